/*
 * A cancellable continuation that also accepts a FailureResult wrapper: resumeWith swaps it for a
 * real Result failure before the base class sees it.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/** kotlinx-coroutines CancellableContinuationImpl, built with (resumeMode, delegate). */
public final class Continuation2 extends CancellableContinuationImpl<Object> {
    public Continuation2(int resumeMode, Continuation<Object> delegate) {
        // The base class takes the same two arguments in the reverse order.
        super(delegate, resumeMode);
    }

    @Override
    public void resumeWith(Object result) {
        // Any other value, including a success result, passes through unchanged.
        super.resumeWith(result instanceof FailureResult failure ? ResultKt.createFailure(failure.exception) : result);
    }
}
