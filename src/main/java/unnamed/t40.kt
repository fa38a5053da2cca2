package unnamed

object t40 {
    /** safeApiCall(call) */
    suspend fun <T> w(call: suspend () -> T): ApiResult<T> = safeApiCall(call)
}
