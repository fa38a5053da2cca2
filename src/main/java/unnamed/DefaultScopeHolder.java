/*
 * A coroutine context element with no state of its own, stored under whichever key the caller
 * passes in.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext.Key;

public final class DefaultScopeHolder extends AbstractCoroutineContextElement {
    public static final ScopeKey KEY = new ScopeKey();

    public DefaultScopeHolder(Key key) {
        super(key);
    }
}
