package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/** The layout node's factory and setters (ComposeUiNode.Constructor, SetMeasurePolicy ... in [UiNodeSetters]). */
open class NodeConstructor(private val factory: Function0<*>) : Function0<Any?> {
    override fun invoke(): Any? = factory()
}
class ha0(factory: Function0<*>) : NodeConstructor(factory)

open class NodeSetter(@JvmField val block: Function2<*, *, Unit>)
class zj(block: Function2<*, *, Unit>) : NodeSetter(block)

@Suppress("UNCHECKED_CAST")
/** Updater.set: applies [setter] to the node when inserting or when [value] differs from the remembered one. */
object NodeUpdater {
    @JvmStatic
    fun set(c: Composer, setter: NodeSetter, value: Any?) {
        val v = when (value) {
            is Policy -> value.policy
            is LocalValueMap -> value.map
            is Mod -> value.m
            else -> value
        }
        if (c.inserting || c.rememberedValue() != v) {
            c.updateRememberedValue(v)
            c.apply(v, setter.block as Any?.(Any?) -> Unit)
        }
    }
}

/** Remembers the compound key hash and sets it on the node (s); a string resource in its own replace group (h). */
@Suppress("UNCHECKED_CAST")
object jb2 {
    @JvmStatic
    fun s(hash: Int, c: Composer, value: Int, setter: NodeSetter) {
        c.updateRememberedValue(hash)
        c.apply(value, setter.block as Any?.(Any?) -> Unit)
    }

    @JvmStatic
    fun h(c: Composer, key: Int, id: Int, c2: Composer, unused: Boolean): String {
        c.startReplaceGroup(key)
        val s = StringResources.get(id, c2)
        c.endReplaceGroup()
        return s
    }
}

/** The composition locals the node gets (getCurrentCompositionLocalMap). */
open class LocalValueMap(@JvmField val map: CompositionLocalMap)
class qh2(map: CompositionLocalMap) : LocalValueMap(map)

/** A measure policy under the names the code gives the column, row and box policies. */
interface ColumnPolicy
interface RowPolicy
interface LayoutPolicy
interface o50
interface qu2
interface ew1
class Policy(@JvmField val policy: MeasurePolicy) : ColumnPolicy, RowPolicy, LayoutPolicy, o50, qu2, ew1

/** A Modifier under the code's names: it is the modifier it holds. */
interface UiModifier : Modifier
interface pz1 : UiModifier
interface FillElement : pz1

open class Mod(@JvmField val m: Modifier) : FillElement, Modifier by m {
    override fun equals(other: Any?) = other is Mod && other.m == m
    override fun hashCode() = m.hashCode()
}
object EmptyModifier : Mod(Modifier)
class mz1 private constructor() : Mod(Modifier) { companion object { @JvmField val a = mz1() } }

fun mod(m: Modifier): Mod = m as? Mod ?: Mod(m)
