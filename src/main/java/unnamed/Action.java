package unnamed;

import kotlin.jvm.functions.Function0;

/** A Function0 whose body is written as run(). */
public interface Action extends Function0<Object> {
    Object run();

    @Override
    default Object invoke() {
        return run();
    }
}
