package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines AbstractCoroutineContextElement. */
public abstract class BaseScope extends AbstractCoroutineContextElement {
    protected BaseScope(CoroutineContext.Key<?> key) {
        super(key);
    }
}
