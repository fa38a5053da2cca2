package unnamed;

import kotlin.sequences.Sequence;

/** kotlin.sequences.Sequence under its short name. */
public interface q03 extends Sequence<Object> {
}
