package com.privodex.troptop

import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit
import kotlin.coroutines.ContinuationInterceptor

/** Drives MainActivity under Robolectric through the Compose semantics tree, as a person would. */
class Screen(val activity: MainActivity) {
    companion object {
        fun launch(): Screen {
            resumeComposeDispatch()
            return Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get()).also { it.settle() }
        }

        /**
         * Robolectric empties the main looper after each test. Compose's UI dispatcher, one for the main thread
         * and shared by every test, posts its work there once and waits for it: a post that a change left just
         * before an earlier test ended is gone, and the screen would never change again. Run that work now.
         */
        private fun resumeComposeDispatch() {
            val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
            val callback = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }
            (callback.get(dispatcher) as Choreographer.FrameCallback).doFrame(System.nanoTime())
        }
    }

    fun settle(rounds: Int = 20) {
        // As a device's draw pass does, lay out what changed inside the window without changing its size.
        (rootForTest() as View).requestLayout()
        repeat(rounds) { shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS) }
    }

    private fun rootForTest(): RootForTest {
        fun find(v: View): RootForTest? =
            if (v is RootForTest) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(activity.window.decorView)!!
    }

    private fun root(): SemanticsNode = rootForTest().semanticsOwner.unmergedRootSemanticsNode

    private fun nodes(n: SemanticsNode = root()): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    private fun textOf(n: SemanticsNode): String =
        (n.config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)))
            .joinToString(" ") { it.text }

    /** Every text on screen, top to bottom. */
    fun texts(): List<String> = nodes().map { textOf(it) }.filter { it.isNotEmpty() }

    fun has(text: String): Boolean = texts().any { text in it }

    /** Waits (settling the UI) until a text shows; the API stand-in answers on its own threads. */
    fun waitFor(text: String): Screen {
        repeat(100) { if (has(text)) return this; Thread.sleep(50); settle(2) }
        error("\"$text\" never showed: ${texts()}")
    }

    /** Waits (settling the UI) until a text no longer shows. */
    fun waitGone(text: String): Screen {
        repeat(100) { if (!has(text)) return this; Thread.sleep(50); settle(2) }
        error("\"$text\" still shows: ${texts()}")
    }

    private fun described(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** Clicks what shows this text or description (or the clickable that holds it). */
    fun click(text: String): Screen {
        var node: SemanticsNode? = nodes().first { textOf(it) == text || text in described(it) }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        return this
    }

    /** Types into the n-th text field on screen. */
    fun type(text: String, field: Int = 0): Screen {
        nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }[field]
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
        return this
    }
}
