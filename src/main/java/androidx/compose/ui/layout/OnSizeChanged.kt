/*
 * Reports a child's measured size to a callback without changing layout. onSizeChanged appends an
 * element. The element creates a node once, and later updates hand the node the newest callback.
 * The node measures its child, reports any size that differs from the last one it reported, and
 * lays the child out unchanged.
 */
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
import unnamed.LayoutFactory
import unnamed.LayoutModifierNode
import unnamed.Mapper2
import unnamed.MeasurableChild
import unnamed.ModifierNode
import unnamed.ModifierNodeElement
import unnamed.OffsetWriter
import unnamed.TextSource

/** onSizeChanged gets the content's size in pixels when it is first measured and whenever it changes. */
fun Modifier.onSizeChanged(onSizeChanged: (IntSize) -> Unit): Modifier = andThen(OnSizeChangedElement(onSizeChanged))

private class OnSizeChangedElement(val onSizeChanged: (IntSize) -> Unit) : ModifierNodeElement() {
    override fun create(): ModifierNode = OnSizeChangedNode(onSizeChanged)

    override fun update(node: ModifierNode) {
        (node as OnSizeChangedNode).onSizeChanged = onSizeChanged
    }

    // The lambda is compared by identity, so a new lambda instance makes the element differ and
    // update swaps the callback on the node, which keeps lastSize.
    override fun equals(other: Any?): Boolean = other is OnSizeChangedElement && other.onSizeChanged === onSizeChanged

    override fun hashCode(): Int = onSizeChanged.hashCode()
}

private class OnSizeChangedNode(var onSizeChanged: (IntSize) -> Unit) : ModifierNode(), LayoutModifierNode {
    /**
     * Null until the first measure, so the first measure always reports.
     */
    private var lastSize: IntSize? = null

    override fun measure(scope: LayoutFactory, measurable: MeasurableChild, constraints: Long): TextSource {
        val placeable = measurable.measure(constraints)
        val size = IntSize(placeable.width, placeable.height)
        // IntSize is a data class and compares width and height, so measuring 100x40 twice reports
        // only once.
        if (size != lastSize) {
            lastSize = size
            onSizeChanged(size)
        }
        // The layout takes the child's own size and places the child at 0,0.
        return scope.createLayoutWithoutOverride(placeable.width, placeable.height, emptyMap<Any, Any>(), object : Mapper2 {
            override fun map(obj: Any?): Any? {
                OffsetWriter.place(obj, placeable, 0, 0)
                return Unit
            }
        })
    }
}
