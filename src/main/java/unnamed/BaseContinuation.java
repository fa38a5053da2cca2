package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** kotlin.coroutines ContinuationImpl: the state machine of a suspend function. */
public abstract class BaseContinuation extends ContinuationImpl {
    protected BaseContinuation(CoroutineContinuation completion) {
        super(completion);
    }
}
