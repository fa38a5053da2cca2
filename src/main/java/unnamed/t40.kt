package unnamed

object t40 {
    /** throwIndexOverflow */
    @JvmStatic
    fun V(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
