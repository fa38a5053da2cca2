/*
 * Checks the plain logic of several small helpers in one test. It covers Interval's bounds checks,
 * IntPair packing two Ints into one Long and DropSequence's argument check. It also covers
 * MaxCombinedMeasure taking the larger inset on each side and how BooleanArrayBuilder grows.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The plain-logic library copies in unnamed: Interval, IntPair, DropSequence, MaxCombinedMeasure, BooleanArrayBuilder. */
@RunWith(RobolectricTestRunner::class)
class InternalsTest {
    /**
     * Left and right swap in right-to-left layout, as real insets do.
     */
    private fun insets(left: Int, top: Int, right: Int, bottom: Int) = object : WindowInsets {
        override fun getLeft(density: Density, layoutDirection: LayoutDirection) = if (layoutDirection == LayoutDirection.Ltr) left else right
        override fun getRight(density: Density, layoutDirection: LayoutDirection) = if (layoutDirection == LayoutDirection.Ltr) right else left
        override fun getTop(density: Density) = top
        override fun getBottom(density: Density) = bottom
    }

    @Test
    fun plainLogicCopies() {
        assertEquals("Interval(start=3, end=3)", Interval(3, 3).toString())
        // An end before the start, or a negative start, is refused.
        assertThrows(IllegalArgumentException::class.java) { Interval(3, 2) }
        assertThrows(IllegalArgumentException::class.java) { Interval(-1, 0) }

        // The first Int fills the high 32 bits and the second the low ones: 1 gives 0x00000001,
        // and -1 gives 0xFFFFFFFF because only its low bits are kept.
        assertEquals(0x00000001FFFFFFFFL, IntPair.pack(1, -1))
        // Both halves keep their sign when unpacked.
        assertEquals("(-2, -1)", IntPair(IntPair.pack(-2, -1)).toString())

        val numbers = Sequence { listOf<Any>(1, 2, 3, 4).iterator() }
        assertEquals(listOf(3, 4), DropSequence(numbers, 1).a(1).toList())
        // A negative count is refused.
        assertThrows(IllegalArgumentException::class.java) { DropSequence(numbers, -1) }

        // Each side takes the larger value: left max(4, 7) = 7, top max(1, 0) = 1, right max(0, 3)
        // = 3, bottom max(2, 5) = 5.
        val union = MaxCombinedMeasure(insets(4, 1, 0, 2), insets(7, 0, 3, 5))
        val density = Density(1f)
        assertEquals(7, union.getLeft(density, LayoutDirection.Ltr))
        assertEquals(3, union.getRight(density, LayoutDirection.Ltr))
        assertEquals(1, union.getTop(density))
        assertEquals(5, union.getBottom(density))

        // count 3 means only the first three values are in use, and the fourth slot is spare.
        val list = BooleanArrayBuilder().apply { values = booleanArrayOf(true, false, true, false); count = 3 }
        // Growing from 4 to fit 5 doubles to 8. A request for 20, more than double 8, then takes
        // exactly 20.
        list.ensureCapacity(5)
        assertEquals(8, list.values.size)
        list.ensureCapacity(20)
        assertEquals(20, list.values.size)
        // toArray copies only the first count entries, dropping the spare slots.
        assertArrayEquals(booleanArrayOf(true, false, true), list.toArray() as BooleanArray)
    }
}
