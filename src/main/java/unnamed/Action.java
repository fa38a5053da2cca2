package unnamed;

import kotlin.jvm.functions.Function0;

/** A no-argument Kotlin function. */
public interface Action extends Function0<Object> {
}
