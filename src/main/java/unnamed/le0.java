/*
 * Routes the library's CoroutineDispatcher entry points to short-named hooks. dispatch wraps the
 * context in a je0 and calls Y, and dispatchYield does the same through Z. limitedParallelism goes
 * through b0 and then namedOrThis. Subclasses must implement Y, and Z falls back to it. Limited
 * turns any library dispatcher back into an le0 and forwards calls to it; it can pass the je0 on
 * because je0 is itself a CoroutineContext.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.LimitedDispatcherKt;

/** kotlinx-coroutines CoroutineDispatcher under its short names: Y dispatch, Z dispatchYield, b0 limitedParallelism. */
public abstract class le0 extends CoroutineDispatcher {

    public abstract void Y(je0 context, Runnable block);

    public void Z(je0 context, Runnable block) {
        Y(context, block);
    }

    /**
     * Asks the library's own limitedParallelism with no name and wraps the result, so the returned
     * le0 still routes through Y and Z. Any name is applied once, later, in limitedParallelism.
     */
    public le0 b0(int parallelism) {
        return new Limited(super.limitedParallelism(parallelism, null));
    }

    /**
     * This is final, so every dispatch reaches Y. Each call allocates a new je0 around the
     * context.
     */
    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        Y(new je0(context), block);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable block) {
        Z(new je0(context), block);
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int parallelism, String name) {
        // namedOrThis returns b0's result unchanged when name is null, and otherwise wraps it
        // under that name.
        return LimitedDispatcherKt.namedOrThis(b0(parallelism), name);
    }

    /** The library's LimitedDispatcher seen as an le0. */
    static final class Limited extends le0 {
        final CoroutineDispatcher dispatcher;

        Limited(CoroutineDispatcher dispatcher) {
            this.dispatcher = dispatcher;
        }

        @Override
        public void Y(je0 context, Runnable block) {
            dispatcher.dispatch(context, block);
        }

        @Override
        public void Z(je0 context, Runnable block) {
            dispatcher.dispatchYield(context, block);
        }

        @Override
        public le0 b0(int parallelism) {
            // Narrowing again asks the wrapped dispatcher rather than the original, so each level
            // builds on the limit already in place.
            return new Limited(dispatcher.limitedParallelism(parallelism, null));
        }

        @Override
        public String toString() {
            return dispatcher.toString();
        }
    }
}
