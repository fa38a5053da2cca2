package unnamed

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction

/** Compose TraverseDescendantsAction values. */
object TraversalResult {
    @JvmField
    val SkipSubtreeAndContinueTraversal = TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
}
