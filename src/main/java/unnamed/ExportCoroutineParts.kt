package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

// What ExportCoroutine's cases other than the export and the settings take.

/** Case 0: navigation's DialogNavigator (navigation is not served here): b() its state, e the entries in transition, b(entry) marks one's transition complete. */
class gm0 {
    @JvmField val e = MutableStateFlow(emptyList<i32>())

    fun b(): gm0 = this

    fun b(entry: i32) {
        e.value -= entry
    }
}

/** Case 0: a back stack entry (NavBackStackEntry). */
class i32

/** Case 0: the dialogs to dispose. */
class k53 : ArrayList<i32>()

/** Case 1: the source and the sink its two [ProgressCoroutine] jobs share. */
interface wj2

interface fc3

/** Case 1: one of the two jobs on a source and a sink; what they run is not known, so this one runs nothing. */
class ProgressCoroutine(val source: wj2, val sink: fc3, completion: hd0?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}

/** Case 3: what a form's view model is told: kind 1, a picture file taken for the entry. */
data class ResultEvent(val kind: Int, val file: File)

object FileUtils {
    /** A copy of the content at [uri] in the cache folder, or null when it cannot be read. */
    @JvmStatic
    fun fileFromUri(context: Context, uri: Uri): File? = runCatching {
        val file = File(context.cacheDir, "photo-${System.currentTimeMillis()}.jpg")
        context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        file
    }.getOrNull()
}

/** Case 9: whether the block ran before. */
class Flag {
    @JvmField var value: Any? = null
}

/** Case 9: takes the two values of a [Payload] on every run after the first. */
class Listener {
    var first: Any? = null
    var second: Any? = null
}

/** Case 9: two values. */
class Payload(val first: Any?, val second: Any?)
