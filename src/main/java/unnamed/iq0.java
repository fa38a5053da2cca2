package unnamed;

import kotlin.sequences.Sequence;

/** kotlin.sequences.DropTakeSequence: a(n) is drop(n). */
public interface iq0 {
    Sequence a(int count);
}
