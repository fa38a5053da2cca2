package unnamed

import androidx.compose.ui.unit.Constraints

/** Compose Constraints held as their packed long. */
object ConstraintsUtil {
    @JvmStatic
    fun equalsConstraints(first: Long, second: Long): Boolean = Constraints(first) == Constraints(second)

    @JvmStatic
    fun describe(constraints: Long): String = Constraints(constraints).toString()
}
