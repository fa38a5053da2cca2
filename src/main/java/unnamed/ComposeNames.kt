package unnamed

import android.content.Context
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.Density

// Compose names in the library lambdas R8 merged into SqlQueryFunction and ValueDecoder: semantics
// blocks, an overscroll factory, rotation keyframes and text Saver restores. Nothing in the app
// runs these kinds; where the real type is final or internal, a small holder stands for it.

/** Receiver of a semantics { } block. */
interface SqlBuilder : SemanticsPropertyReceiver

/** An element of a file's delegated-property array (KProperty), which R8 left as a bare read. */
interface Brush

object SqlExtensions {
    @JvmField val properties = arrayOfNulls<Brush>(1)
    @JvmField val brushes = arrayOfNulls<Brush>(2)

    /** liveRegion: 0 polite, 1 assertive. */
    @JvmStatic fun setMode(receiver: SemanticsPropertyReceiver, mode: Int) {
        receiver.liveRegion = if (mode == 1) LiveRegionMode.Assertive else LiveRegionMode.Polite
    }

    @JvmStatic fun setLabel(receiver: SemanticsPropertyReceiver, label: String) {
        receiver.contentDescription = label
    }

    @JvmStatic fun setDescription(receiver: SemanticsPropertyReceiver, description: String) {
        receiver.stateDescription = description
    }

    /** role by its number: 0 Button ... 5 Image. */
    @JvmStatic fun setRole(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image)[role]
    }

    @JvmStatic fun setIndex(receiver: SemanticsPropertyReceiver, index: Float) {
        receiver.traversalIndex = index
    }

    @JvmStatic fun applyDefaults(receiver: SemanticsPropertyReceiver) = receiver.heading()
}

object DrawKeys {
    @JvmField val TEXT = SemanticsProperties.Text
    @JvmField val flag = SemanticsProperties.Disabled
    /** ProgressBarRangeInfo, whose indeterminate value is [Linear.DEFAULT]. */
    @JvmField val mode = SemanticsPropertyKey<Linear>("ProgressBarRangeInfo")
}

class Linear private constructor() {
    companion object {
        @JvmField val DEFAULT = Linear()
    }
}

interface Marker

object Constants {
    @JvmField val value = 0
}

object Flags {
    @JvmField val value = 0
}

/** A half-open interval, shown as "[start, end)". */
class Range(@JvmField val start: Int, @JvmField val end: Int)

/** Where a composition-local default is computed. */
interface ComposeScope : CompositionLocalAccessorScope

interface DensityInfo : Density

object CompositionLocals {
    @JvmStatic fun read(scope: CompositionLocalAccessorScope, local: CompositionLocal<*>): Any? =
        with(scope) { local.currentValue }

    @JvmStatic fun toColor(argb: Int) = Color(argb).value.toLong()
}

object DensityLocals {
    @JvmField val localDensity = LocalDensity
}

/** OverscrollConfiguration: glow colour and draw padding. */
class PolicyValue(@JvmField val duration: Long, @JvmField val policy: PaddingValues)

@OptIn(ExperimentalFoundationApi::class)
object PolicyKey {
    @JvmField val local = LocalOverscrollConfiguration
}

/** The edge-effect overscroll factory (internal in Compose). */
class FileChooser(val context: Context, val density: DensityInfo, val glowColor: Long, val drawPadding: PaddingValues)

/** Keyframes of a float animation. */
class AnimationBuilder {
    @JvmField var durationMillis = 0
    val keyframes = mutableListOf<Keyframe>()

    fun at(value: Float, timeMillis: Int) = Keyframe(value, timeMillis).also { keyframes += it }

    class Keyframe(val value: Float, val timeMillis: Int) {
        @JvmField var easing: Easing = LinearEasing
    }
}

object Easings {
    @JvmField val standard = FastOutSlowInEasing
}

/** A Saver: [restore] rebuilds a value from its saved form. */
class ItemParser(@JvmField val restore: LambdaFunction)

object Serializers {
    @JvmField val shapeSaver = ItemParser(object : LambdaFunction { override fun invoke(saved: Any?) = Shape(saved) })
    @JvmField val listSaver = ItemParser(object : LambdaFunction { override fun invoke(saved: Any?) = saved })
    @JvmField val sizeSaver = ItemParser(ValueDecoder(28))
    @JvmField val spanSaver = ItemParser(object : LambdaFunction {
        override fun invoke(saved: Any?) = (saved as List<*>).let { SpanValue(Offset(it[0] as Float, it[1] as Float).packedValue) }
    })
    @JvmField val rangeSaver = ItemParser(ValueDecoder(19))
}

/** SpanStyle, in its saved form. */
class Shape(val saved: Any?)

/** TextLinkStyles. */
class RangeTuple(val style: Shape?, val focusedStyle: Shape?, val hoveredStyle: Shape?, val pressedStyle: Shape?)

/** LinkAnnotation.Url. */
class RowValue(val url: String?, val styles: RangeTuple?)

/** A saveable state holder's saved states. */
class MapWrapper(val savedStates: Map<*, *>)

/** FontWeight. */
class IntWrapper(val weight: Int)

/** TextGeometricTransform. */
class FloatPair(val scaleX: Float, val skewX: Float)

/** TextIndent, its two TextUnits packed. */
class OffsetPair(val firstLine: Long, val restLine: Long) {
    companion object {
        @JvmField val DEFAULT = OffsetPair(0, 0)
    }
}

/** TextUnitType. */
class OffsetValue(@JvmField val value: Long)

/** TextUnit, packed. */
class SizeValue(@JvmField val packedValue: Long) {
    companion object {
        @JvmField val DEFAULT = 0L
        @JvmField val valueTypes = arrayOf(OffsetValue(0), OffsetValue(1L shl 32), OffsetValue(2L shl 32))
    }
}

/** TextDecoration. */
class ColorWrapper(val mask: Int) {
    companion object {
        @JvmField val DEFAULT = ColorWrapper(0)
    }
}

/** BaselineShift. */
class FloatWrapper(val multiplier: Float)

/** TextRange, packed. */
class LongWrapper(val packedValue: Long)

/** Color, packed. */
class ColorValue(@JvmField val value: Long) {
    companion object {
        @JvmField val DEFAULT = Color.Unspecified.value.toLong()
        @JvmField val flags = 0
    }
}

/** Offset, packed. */
class SpanValue(@JvmField val value: Long)

/** Shadow: colour, offset, blur radius. */
class TripleValue(val color: Long, val offset: Long, val blurRadius: Float) {
    companion object {
        @JvmField val DEFAULT = TripleValue(ColorValue.DEFAULT, 0, 0f)
    }
}
