package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The composer that the app's compiled Compose code drives: a [Composer] that forwards every call to
 * the real one. [UiComposer] and [t90] add the fields and short names that code reads; they keep the
 * fields in step in [sync], after each group the code opens or closes itself. Composables called with an
 * adapter run on the real composer from their first group on (startRestartGroup hands back [real]).
 */
@OptIn(InternalComposeApi::class)
@Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")
open class ComposerAdapter(@JvmField val real: Composer) : Composer by real {
    open fun sync() {}

    override fun startReplaceGroup(key: Int) = real.startReplaceGroup(key).also { sync() }
    override fun endReplaceGroup() = real.endReplaceGroup().also { sync() }
    override fun startMovableGroup(key: Int, dataKey: Any?) = real.startMovableGroup(key, dataKey).also { sync() }
    override fun endMovableGroup() = real.endMovableGroup().also { sync() }
    override fun startReusableGroup(key: Int, dataKey: Any?) = real.startReusableGroup(key, dataKey).also { sync() }
    override fun endReusableGroup() = real.endReusableGroup().also { sync() }
    override fun startNode() = real.startNode().also { sync() }
    override fun startReusableNode() = real.startReusableNode().also { sync() }
    override fun endNode() = real.endNode().also { sync() }
    override fun startDefaults() = real.startDefaults().also { sync() }
    override fun endDefaults() = real.endDefaults().also { sync() }
    override fun startProviders(values: Array<out ProvidedValue<*>>) = real.startProviders(values).also { sync() }
    override fun endProviders() = real.endProviders().also { sync() }
    override fun startProvider(value: ProvidedValue<*>) = real.startProvider(value).also { sync() }
    override fun endProvider() = real.endProvider().also { sync() }
    override fun skipToGroupEnd() = real.skipToGroupEnd().also { sync() }
    override fun skipCurrentGroup() = real.skipCurrentGroup().also { sync() }
    override fun endToMarker(marker: Int) = real.endToMarker(marker).also { sync() }
}

/** The adapter over [c] that the app's compiled lambdas cast their composer to. */
fun adapt(c: Composer): t90 = c as? t90 ?: t90(c)

/**
 * A compiled composable lambda of the app as Compose calls it (with or without a receiver): it gets the
 * adapter over the composer. One arity per class, as Kotlin's function casts check it.
 */
@Suppress("UNCHECKED_CAST")
data class Adapted2(val fn: Any) : Function2<Composer, Int, Any?> {
    override fun invoke(c: Composer, changed: Int): Any? = (fn as Function2<Any?, Any?, Any?>)(adapt(c), changed)
}
@Suppress("UNCHECKED_CAST")
data class Adapted3(val fn: Any) : Function3<Any?, Composer, Int, Any?> {
    override fun invoke(scope: Any?, c: Composer, changed: Int): Any? =
        (fn as Function3<Any?, Any?, Any?, Any?>)(scope, adapt(c), changed)
}
fun adapted(fn: Any): Any = if (fn is Function3<*, *, *, *>) Adapted3(fn) else Adapted2(fn)

/** A composable lambda instance (group key, lambda, tracked) around a compiled lambda of the app. */
class ComposableBlock(key: Int, fn: Any, tracked: Boolean) :
    Function3<Any?, Composer, Int, Any?> by composableLambdaInstance(key, tracked, adapted(fn))

/** A composable lambda as the compiled code holds it (rememberComposableLambda's result): g calls it without a receiver. */
@Suppress("UNCHECKED_CAST")
class r70(@JvmField val fn: Any) {
    fun g(c: Any?, changed: Any?): Any? = invoke(null, c, changed)
    fun invoke(scope: Any?, c: Any?, changed: Any?): Any? =
        if (fn is Function3<*, *, *, *>) (fn as Function3<Any?, Any?, Any?, Any?>)(scope, c, changed)
        else (fn as Function2<Any?, Any?, Any?>)(c, changed)
}

/** Content written in Kotlin under a compiled lambda's name: Compose calls it as a three-argument lambda. */
abstract class ComposeContent : Function3<Any?, Any?, Any?, Any?> {
    @Composable
    abstract fun Content(scope: Any?)

    override fun invoke(scope: Any?, c: Any?, changed: Any?): Any? = ContentCalls.call(this, scope, c as Composer)
}

/** A [ComposeContent] of one composable block. */
class BlockContent(private val block: @Composable (Any?) -> Unit) : ComposeContent() {
    @Composable
    override fun Content(scope: Any?) = block(scope)
}

/** A lazy list's scope under the name the profile's list builder casts it to. */
class LazyScope(real: LazyListScope) : LazyListScope by real {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun item(scope: LazyScope, content: Any) =
            scope.item(null, null, content as @Composable LazyItemScope.() -> Unit)
    }
}

/** The receiver of one compiled block whose parent is not known. */
interface mk

/** Function types under the names the code uses; s21 and r21 call invoke f and g. */
interface s21 : Function3<Any?, Any?, Any?, Any?> {
    fun f(a: Any?, b: Any?, c: Any?): Any?
    override fun invoke(a: Any?, b: Any?, c: Any?): Any? = f(a, b, c)
}
interface r21 : Function2<Any?, Any?, Any?> {
    fun g(a: Any?, b: Any?): Any?
    override fun invoke(a: Any?, b: Any?): Any? = g(a, b)
}
interface c21 : Function0<Any?>
interface n21 : Function1<Any?, Any?>

/** What the compiled lambdas return for kotlin.Unit (callers drop it). */
class ul3 private constructor() { companion object { @JvmField val a = ul3() } }

/** What the code compares a remembered value with; [t90.O] hands it back for the real composer's empty value. */
open class EmptyMarker
class ep : EmptyMarker()
object RememberSentinel { @JvmField val EMPTY = EmptyMarker() }
object k90 { @JvmField val a = ep() }

/** State types under the code's names; [StateRef] is any of them over a real State or MutableState. */
interface ObservableValue : State<Any?>
interface ReadableState : State<Any?>
interface t63 : State<Any?>
interface MutableValue : ObservableValue, MutableState<Any?>
interface WritableState : ReadableState, MutableState<Any?>
interface j22 : t63, MutableState<Any?>

@Suppress("UNCHECKED_CAST")
class StateRef(@JvmField val state: State<*>) : MutableValue, WritableState, j22 {
    override var value: Any?
        get() = state.value
        set(v) { (state as MutableState<Any?>).value = v }
    override fun component1(): Any? = value
    override fun component2(): (Any?) -> Unit = { value = it }
    override fun equals(other: Any?) = other is StateRef && other.state == state
    override fun hashCode() = state.hashCode()
}
