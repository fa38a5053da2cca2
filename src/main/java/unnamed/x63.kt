package unnamed

/** MutableStateFlow(value) as a [w63]. */
object x63 {
    @JvmStatic
    fun <T> a(value: T): w63 = w63(value)
}
