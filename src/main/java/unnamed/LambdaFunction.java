package unnamed;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under the name the decompiled lambdas implement. */
public interface LambdaFunction extends Function1<Object, Object> {
}
