package unnamed

/** String helpers: f0 isBlank, q0 take. */
object q73 {
    @JvmStatic
    fun f0(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun q0(text: String, n: Int): String = text.take(n)
}
