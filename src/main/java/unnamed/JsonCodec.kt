package unnamed

import kotlinx.serialization.json.Json

/** The app's JSON settings. */
object JsonCodec {
    /** Reads the API's answers and the stored payloads, which may carry keys the app does not know. */
    val json = Json { ignoreUnknownKeys = true }

    /** Writes request bodies whole (defaults included) but leaves nulls out, so a cleared uuid is not sent. */
    val requestJson = Json(json) {
        encodeDefaults = true
        explicitNulls = false
    }
}
