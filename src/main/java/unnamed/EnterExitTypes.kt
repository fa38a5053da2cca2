package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.util.packInts

/** animation ChangeSize: the size function of an expand or shrink. */
class SizeChange(@JvmField val sizeFunction: LambdaFunction)

/** animation Slide: the offset function of a slide. */
class SlideSpec(@JvmField val offsetFunction: LambdaFunction)

/** animation TransitionData: the size change and slide of an enter or exit transition. */
class TransitionData(@JvmField val changeSize: SizeChange? = null, @JvmField val slide: SlideSpec? = null)

/** animation EnterTransition or ExitTransition. */
class TransitionSpec(@JvmField val data: TransitionData)

/** A Compose Alignment over packed sizes. */
class Aligner(@JvmField val alignment: Alignment) {
    fun align(size: Long, space: Long, direction: LayoutDir): Long {
        val offset: IntOffset = alignment.align(
            IntSize((size shr 32).toInt(), size.toInt()),
            IntSize((space shr 32).toInt(), space.toInt()),
            direction.direction(),
        )
        return packInts(offset.x, offset.y)
    }
}

/** animation EnterExitTransitionModifierNode: its transitions and alignments. */
class TransitionNode(
    @JvmField val enter: TransitionSpec,
    @JvmField val exit: TransitionSpec,
    @JvmField var currentAlignment: Aligner? = null,
    private val target: () -> Aligner? = { null },
) {
    fun targetAlignment(): Aligner? = target()
}
