package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import unnamed.AlignmentFunction
import unnamed.BiasAlignment
import unnamed.BoxChildInfo
import unnamed.BoxLayouts
import unnamed.Density
import unnamed.ModifierNode
import unnamed.ModifierNodeElement
import unnamed.ParentDataNode

/** What a Box's content can ask of its Box: a place of its own in it. */
interface BoxScope {
    fun Modifier.align(alignment: BiasAlignment): Modifier = andThen(BoxChildElement(alignment))

    /** The child sized to the Box once the other children are measured, taking no part in the Box's size. */
    fun Modifier.matchParentSize(): Modifier = andThen(BoxChildElement(unnamed.Alignment.CENTER, true))
}

private object BoxScopeInstance : BoxScope

/** Its content stacked in one node, each child placed by the alignment (BoxLayouts' measure policy). */
@Composable
fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: BiasAlignment = unnamed.Alignment.TOP_START,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) {
    val composer = currentComposer as unnamed.Composer
    layout(composer, BoxLayouts.resolveStyle(contentAlignment, propagateMinConstraints), modifier) {
        BoxScopeInstance.content()
    }
}

// A child's own alignment in its Box: the BoxChildInfo the Box's measure policy reads as parent data.
private class BoxChildElement(val alignment: AlignmentFunction, val fillsParent: Boolean = false) : ModifierNodeElement() {
    override fun create(): ModifierNode = BoxChildNode(alignment, fillsParent)

    override fun update(node: ModifierNode) {
        (node as BoxChildNode).alignment = alignment
        node.fillsParent = fillsParent
        node.invalidateMeasure()
    }

    override fun equals(other: Any?): Boolean =
        other is BoxChildElement && other.alignment == alignment && other.fillsParent == fillsParent

    override fun hashCode(): Int = alignment.hashCode() * 31 + fillsParent.hashCode()
}

private class BoxChildNode(var alignment: AlignmentFunction, var fillsParent: Boolean) : ModifierNode(), ParentDataNode {
    override fun update(density: Density, data: Any?): Any =
        BoxChildInfo(alignment, fillsParent || (data as? BoxChildInfo)?.fillsParent ?: false)
}
