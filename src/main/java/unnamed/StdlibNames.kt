package unnamed

import java.io.Closeable
import java.io.InputStream
import java.io.OutputStream

/** Stream helpers: r closes after a failure (closeFinally), u copies (copyTo). */
object jd1 {
    @JvmStatic
    fun r(closeable: Closeable?, cause: Throwable?) {
        if (closeable == null) return
        if (cause == null) return closeable.close()
        try {
            closeable.close()
        } catch (e: Throwable) {
            cause.addSuppressed(e)
        }
    }

    @JvmStatic
    fun u(input: InputStream, output: OutputStream): Long = input.copyTo(output)
}

/** String helpers: f0 isBlank, q0 take. */
object q73 {
    @JvmStatic
    fun f0(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun q0(text: String, n: Int): String = text.take(n)
}

/** toIntOrNull. */
object x73 {
    @JvmStatic
    fun U(text: String): Int? = text.toIntOrNull()
}

/** The empty map. */
object ms0 {
    @JvmField val d: Map<Any?, Any?> = emptyMap()
}
