package unnamed

object t40 {
    /** safeApiCall(call) */
    suspend fun <T> w(call: suspend () -> T): ApiResult<T> = safeApiCall(call)

    /** throwIndexOverflow */
    @JvmStatic
    fun V(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
