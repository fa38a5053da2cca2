package unnamed

import java.io.IOException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** What a call to the API gives: its data, or the error that stopped it. */
sealed class ApiResult<out T>

data class ApiSuccess<out T>(val data: T) : ApiResult<T>()

data class ApiFailure(val error: ApiError) : ApiResult<Nothing>()

/** The kind of an [ApiError]. */
enum class ErrorKind { NETWORK, AUTH_REQUIRED, HTTP, UNEXPECTED }

/** An answer of the API with an error status, thrown by [ApiClient] and turned into an [ApiFailure]. */
class HttpFailure(val code: Int, val body: String?, val retryAfter: String?) : IOException("HTTP $code")

/** Runs one call to the API: an error status, a network failure or an unreadable answer becomes an [ApiFailure]. */
suspend fun <T> safeApiCall(call: suspend () -> T): ApiResult<T> = try {
    ApiSuccess(call())
} catch (e: HttpFailure) {
    ApiFailure(FailureFactory.build(e.code, e.body, e.retryAfter))
} catch (e: IOException) {
    ApiFailure(ApiError(ErrorKind.NETWORK, 0, e.message, 6))
} catch (e: SerializationException) {
    ApiFailure(ApiError(ErrorKind.UNEXPECTED, 0, e.message, 6))
} catch (e: IllegalArgumentException) {
    ApiFailure(ApiError(ErrorKind.UNEXPECTED, 0, e.message, 6))
}

/** Builds the [ApiError] of an answer with an error status from its body {code, message, champs} and Retry-After. */
object FailureFactory {
    @JvmStatic
    fun build(code: Int, body: String?, retryAfter: String?): ApiError {
        val json = body?.let { runCatching { JsonCodec.json.parseToJsonElement(it).jsonObject }.getOrNull() }
        val champs = (json?.get("champs") as? JsonObject)?.mapValues { it.value.jsonPrimitive.contentOrNull } ?: emptyMap()
        return ApiError(
            if (code == 401) ErrorKind.AUTH_REQUIRED else ErrorKind.HTTP,
            code,
            json?.get("code")?.jsonPrimitive?.contentOrNull,
            json?.get("message")?.jsonPrimitive?.contentOrNull ?: body,
            champs,
            retryAfter?.trim()?.toIntOrNull(),
        )
    }
}
