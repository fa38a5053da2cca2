package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * A suspend lambda (SuspendLambda) under the compiled code's names: s is invokeSuspend, q(completion,
 * value) is create(value, completion) and g is invoke. The library's continuation reaches them as an
 * hd0, its receiver as an se0 (a CoroutineScope) or an x12 (MutablePreferences).
 */
public abstract class r93 extends SuspendLambda implements hd0, r21 {
    public r93(int arity, hd0 completion) {
        super(arity, completion);
    }

    public abstract Object s(Object result);

    public abstract hd0 q(hd0 completion, Object value);

    @Override
    protected final Object invokeSuspend(Object result) {
        return s(result);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Object) q(hd0.of(completion), receiver(value));
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return g(receiver(value), hd0.of(completion));
    }

    private static Object receiver(Object value) {
        if (value instanceof MutablePreferences) return new x12((MutablePreferences) value);
        if (value instanceof CoroutineScope) return se0.of((CoroutineScope) value);
        return value;
    }
}
