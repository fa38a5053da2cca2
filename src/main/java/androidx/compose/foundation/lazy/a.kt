package androidx.compose.foundation.lazy

/** The lazy list item's scope under the name the compiled item lambdas cast it to. */
class a(real: LazyItemScope) : LazyItemScope by real
