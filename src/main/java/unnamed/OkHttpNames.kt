package unnamed

import java.io.Closeable
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody

// OkHttp under the compiled code's names (ExportCoroutine): each holds the real object and carries
// the members the code calls.

/** An OkHttpClient; a() is newBuilder(). */
open class l82(@JvmField val client: OkHttpClient) {
    constructor(builder: k82) : this(builder.build())

    fun a(): k82 = k82(client.newBuilder(), client.callTimeoutMillis, client.readTimeoutMillis)
}

/** An OkHttpClient.Builder with its call (v) and read (x) timeouts in milliseconds. */
class k82(private val builder: OkHttpClient.Builder, @JvmField var v: Int, @JvmField var x: Int) {
    fun build(): OkHttpClient =
        builder.callTimeout(v.toLong(), TimeUnit.MILLISECONDS).readTimeout(x.toLong(), TimeUnit.MILLISECONDS).build()
}

/** checkDuration: a timeout in milliseconds. */
object dn3 {
    @JvmStatic
    fun b(duration: Long, unit: TimeUnit): Int = unit.toMillis(duration).toInt()
}

/** An HttpUrl.Builder: d(base, url) parses url, a(name, value) adds a query parameter, b() builds. */
class l81(private var builder: HttpUrl.Builder = HttpUrl.Builder()) {
    fun d(base: m81?, url: String): l81 = apply { builder = (base?.url?.resolve(url) ?: url.toHttpUrl()).newBuilder() }

    fun a(name: String, value: String?): l81 = apply { builder.addQueryParameter(name, value) }

    fun b(): m81 = m81(builder.build())
}

/** An HttpUrl; f() is newBuilder(). */
class m81(@JvmField val url: HttpUrl) {
    fun f(): l81 = l81(url.newBuilder())
}

/** Headers from alternating names and values. */
class t51(namesAndValues: Array<String>) {
    @JvmField val headers = Headers.headersOf(*namesAndValues)
}

/** A Request.Builder: s(url) sets the URL, e() builds. */
class jj1 {
    private val builder = Request.Builder()

    fun s(url: String): jj1 = apply { builder.url(url) }

    fun e(): zn2 = zn2(builder.build())
}

/** A Request, or one built from its URL, method, headers, body and tags. */
class zn2(@JvmField val request: Request) {
    constructor(url: m81, method: String, headers: t51, body: RequestBody?, tags: Map<Class<*>, Any>) : this(
        Request.Builder().url(url.url).method(method, body).headers(headers.headers)
            .apply { tags.forEach { (type, tag) -> @Suppress("UNCHECKED_CAST") tag(type as Class<Any>, tag) } }.build(),
    )
}

/** A call of a request on a client; e() executes it. */
class wp2(private val client: l82, private val request: zn2) {
    fun e(): ss2 = ss2(client.client.newCall(request.request).execute())
}

/** A Response: f() isSuccessful, g the code, j the body, b(response, name) a header. */
class ss2(private val response: Response) : Closeable {
    @JvmField val g: Int = response.code

    @JvmField val j: ts2? = response.body?.let(::ts2)

    fun f(): Boolean = response.isSuccessful

    override fun close() = response.close()

    companion object {
        @JvmStatic
        fun b(response: ss2, name: String): String? = response.response.header(name)
    }
}

/** A ResponseBody: b() its bytes, r() its text, n().X() its stream (source().inputStream()). */
class ts2(private val body: ResponseBody) {
    fun b(): ByteArray = body.bytes()

    fun r(): String = body.string()

    fun n(): ts2 = this

    fun X(): InputStream = body.byteStream()
}
