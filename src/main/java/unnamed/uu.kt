package unnamed

/**
 * The rectangle MultiStepCoroutine 5 asks its scrolling node to show: the child's bounds (its provider's tf2, in the
 * child's coordinates) in the node's content, or null while the node or the child is detached or the provider gives
 * none.
 */
class uu(private val node: ModifierNode, private val child: yx1, private val bounds: ks0) : ks0 {
    override fun a(): Any? {
        val childNode = child.layoutNode
        if (!node.isAttached || childNode == null || !childNode.isAttached) return null
        val rect = bounds.a() as tf2? ?: return null
        val at = ComposeUtils.requireLayer(node, 2).localPositionOf(CoordinatorLayer(childNode, childNode.outer), 0L)
        // The content is placed at minus the scroll value along the axis: the content's coordinates add it back.
        val scroll = node as? Scroll.ScrollNode
        val x = OffsetMath.x(at) + if (scroll != null && scroll.horizontal) scroll.state.value.toFloat() else 0f
        val y = OffsetMath.y(at) + if (scroll != null && !scroll.horizontal) scroll.state.value.toFloat() else 0f
        return tf2(rect.a + x, rect.b + y, rect.c + x, rect.d + y)
    }
}
