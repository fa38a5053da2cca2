package com.privodex.troptop

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** Drives MainActivity under Robolectric through the Compose semantics tree, as a person would. */
class Screen(val activity: MainActivity) {
    companion object {
        fun launch(): Screen = Screen(Robolectric.buildActivity(MainActivity::class.java).setup().get()).also { it.settle() }
    }

    fun settle(rounds: Int = 20) {
        repeat(rounds) { shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS) }
    }

    private fun root(): SemanticsNode {
        fun find(v: View): RootForTest? =
            if (v is RootForTest) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    private fun nodes(n: SemanticsNode = root()): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    private fun textOf(n: SemanticsNode): String =
        (n.config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)))
            .joinToString(" ") { it.text }

    /** Every text on screen, top to bottom. */
    fun texts(): List<String> = nodes().map { textOf(it) }.filter { it.isNotEmpty() }

    fun has(text: String): Boolean = texts().any { text in it }

    /** Settles until [text] shows (the app's network calls run on their own threads). */
    fun waitFor(text: String, timeoutMs: Long = 10_000): Screen {
        val end = System.currentTimeMillis() + timeoutMs
        while (!has(text) && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            settle(2)
        }
        return this
    }

    private fun labelled(label: String) = nodes().first {
        textOf(it) == label || it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true
    }

    /** Clicks what shows [label] (as its text or its description), or the nearest clickable around it. */
    fun click(label: String) {
        var node: SemanticsNode? = labelled(label)
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!()
        settle()
    }

    /** Types [text] into the field that shows [label] (its label, placeholder or text). */
    fun type(label: String, text: String) {
        val field = nodes().first { n -> n.config.getOrNull(SemanticsActions.SetText) != null && nodes(n).any { textOf(it) == label } }
        field.config[SemanticsActions.SetText].action!!(androidx.compose.ui.text.AnnotatedString(text))
        settle()
    }
}
