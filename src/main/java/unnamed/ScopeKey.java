package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The context key of DefaultScopeHolder. */
public final class ScopeKey implements CoroutineContext.Key<DefaultScopeHolder> {
}
