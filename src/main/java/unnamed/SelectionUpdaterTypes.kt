package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.util.packInts
import androidx.compose.ui.util.unpackInt1
import androidx.compose.ui.util.unpackInt2
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A text selection session: a is the context the platform is asked in, suggest the platform's
 * smart selection for a long press or double tap (PlatformSelectionBehaviors).
 */
class bj2(@JvmField val a: CoroutineContext, @JvmField val suggest: suspend (CharSequence, TextRange) -> TextRange?)

/** A Compose TextRange, boxed: start in the high 32 bits, end in the low 32 bits. */
class we3(@JvmField val a: Long) {
    companion object {
        /** Whether the range is collapsed. */
        @JvmStatic
        fun c(range: Long): Boolean = unpackInt1(range) == unpackInt2(range)

        /** Whether the range equals the boxed one. */
        @JvmStatic
        fun a(range: Long, other: we3?): Boolean = other != null && other.a == range
    }
}

/** TextRange(start, end), packed. */
object wv1 {
    @JvmStatic
    fun c(start: Int, end: Int): Long = packInts(start, end)
}

/** A Compose OffsetMapping: n maps a transformed offset to the original text. */
class c82(@JvmField val mapping: OffsetMapping) {
    fun n(offset: Int): Int = mapping.transformedToOriginal(offset)
}

/** The platform's request for a smart selection of the text around a range. */
class aj2(@JvmField val range: Long, continuation: Any?, @JvmField val session: bj2, @JvmField val text: String) {
    suspend fun run(): we3? {
        val suggested = session.suggest(text, TextRange(unpackInt1(range), unpackInt2(range))) ?: return null
        return we3(packInts(suggested.start, suggested.end))
    }
}

/** The suspend block that runs a request in its session's context. */
class ah(@JvmField val session: bj2, @JvmField val request: aj2, continuation: Any?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        request::run.startCoroutineUninterceptedOrReturn(continuation as Continuation<we3?>)
}

/**
 * foundation TextFieldSelectionManager, reduced to applying a suggested selection: m() is the
 * value, b the offset mapping, c the value change callback, w the last applied selection.
 */
class td3(@JvmField var b: c82?, @JvmField val c: (TextFieldValue) -> Unit, private val value: () -> TextFieldValue) {
    @JvmField var w: we3? = null

    fun m(): TextFieldValue = value()

    companion object {
        /** The text with the packed selection. */
        @JvmStatic
        fun e(text: AnnotatedString, range: Long): TextFieldValue = TextFieldValue(text, TextRange(unpackInt1(range), unpackInt2(range)))
    }
}

val TextFieldValue.a: AnnotatedString get() = annotatedString

val AnnotatedString.e: String get() = text

fun ((TextFieldValue) -> Unit).k(value: TextFieldValue) = invoke(value)
