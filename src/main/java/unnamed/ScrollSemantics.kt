package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyKey

/** What scrolls a semantics node for a caller outside the composition (FloatInvokeCoroutine): the node. */
interface ScrollSemanticsHost {
    val node: ItemNode
}

/** A scrollable node's action: scroll by a packed offset, answering the offset it scrolled by. */
object SemanticActionKeys {
    @JvmField val scrollByOffset = SemanticsPropertyKey<suspend (Bounds2) -> Bounds2>("ScrollByOffset")
}

/** A scrollable node's vertical range. */
object SemanticPropertyKeys {
    @JvmField val verticalScrollRange = SemanticsPropertyKey<AxisRange>("VerticalScrollAxisRange")
}

/** How far a node is scrolled along an axis (value) of how far it can be (maxValue, a ScrollRange's provider). */
class AxisRange(val value: () -> Float, val maxValue: () -> Float) : ScrollRange(Provider2 { maxValue() })
