/*
 * On resumption, stores the result, sets the top bit of label and calls awaitCancellation with
 * itself. It then returns the suspension marker whatever that call returned.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.DelayKt;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        DelayKt.awaitCancellation(this);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    public SuspendingContinuation(Continuation<Object> completion) {
        super(completion);
    }
}
