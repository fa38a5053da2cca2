package unnamed;

import kotlin.jvm.functions.Function2;

/** A two-argument Kotlin function (composable lambdas take the composer and the changed flags). */
public interface ComposeFunction2 extends Function2<Object, Object, Object> {
}
