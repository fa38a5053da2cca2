package unnamed

import android.content.Context
import com.privodex.troptop.core.network.OffreEspace
import com.privodex.troptop.core.network.Rapport
import java.io.File
import kotlinx.coroutines.Dispatchers

/** The period's report, the space's offer (kept in the cache row "offre") and the report's export. */
class OffreRepository(@JvmField val httpClient: ApiClient, @JvmField val context: Context, private val cache: CacheDao) {
    suspend fun rapport(periode: String): ApiResult<Rapport> = safeApiCall { httpClient.rapport(periode) }

    /** Fetches the offer and keeps it in the cache, where the view model reads it. */
    suspend fun refreshOffre(): ApiResult<OffreEspace> = safeApiCall { httpClient.offre() }.also {
        if (it is ApiSuccess) cache.upsert(CacheRow("offre", JsonCodec.json.encodeToString(OffreEspace.serializer(), it.data), System.currentTimeMillis()))
    }

    /** Downloads the report of [periode] in [format] into the cache folder (ExportCoroutine case 8): an [ExportResult] or an [ApiFailure]. */
    suspend fun export(format: String, periode: String): Any? = ov3.P(Dispatchers.IO, ExportCoroutine(format, periode, this, null, 8))
}

/** An export written to the cache folder: the file, its name, its MIME type and its line count when the server gave one. */
open class ExportFile(@JvmField val file: File, @JvmField val name: String, @JvmField val mime: String, @JvmField val lines: Int?)

/** A successful export: the file itself, whose line count the export panel reads. */
class ExportResult(export: ExportFile) : ExportFile(export.file, export.name, export.mime, export.lines)

object FileNames {
    /** The file name Content-Disposition gives, else troptop-<periode>.<format>. */
    @JvmStatic
    fun exportFileName(contentDisposition: String?, format: String, periode: String): String =
        contentDisposition?.let { Regex("filename=\"?([^\";]+)").find(it)?.groupValues?.get(1) }?.let { File(it).name }
            ?: "troptop-$periode.$format"
}
