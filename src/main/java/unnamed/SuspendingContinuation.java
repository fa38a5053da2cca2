package unnamed;

public final class SuspendingContinuation extends BaseContinuation {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps the other bits.
        this.label |= Integer.MIN_VALUE;
        CancellationAwaiter.awaitCancellation(this);
        // Always reports suspension, whatever awaitCancellation does.
        return SuspensionState.COROUTINE_SUSPENDED;
    }

    public SuspendingContinuation(CoroutineContinuation completion) {
        super(completion);
    }
}
