package unnamed;

import androidx.compose.runtime.MonotonicFrameClock;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Compose MonotonicFrameClock: withFrame is withFrameNanos, fold takes the operation first. */
public interface FrameClock extends MonotonicFrameClock {
    Object withFrame(LambdaFunction onFrame, Continuation continuation);

    Object fold(ComposeFunction2 operation, Object initial);

    @Override
    default <R> Object withFrameNanos(Function1<? super Long, ? extends R> onFrame, Continuation<? super R> continuation) {
        return withFrame(time -> onFrame.invoke((Long) time), continuation);
    }

    @Override
    @SuppressWarnings("unchecked")
    default <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return (R) fold((ComposeFunction2) (acc, element) -> operation.invoke((R) acc, (Element) element), initial);
    }
}
