package unnamed

/**
 * The nested-scroll node of a scrollable area: its connection takes its part of a fling after its child, and what is
 * left goes on to the nearest ancestor of its kind, which its dispatcher (NestedScrollDelegate.kt's
 * DelegatableNestedScrollNode) finds; before a fling the ancestors take their part first.
 */
class ScrollNestingNode(val connection: ScrollConnection) : ModifierNode(), TraversableModifierNode {
    override val traverseKey: Any get() = TRAVERSE_KEY

    /** Finds this node's parent of its kind for the calls below. */
    val dispatcher = DelegatableNestedScrollNode().also { it.scrollNode = this }

    suspend fun onPreFling(available: FlingVelocity): FlingVelocity = dispatcher.dispatchPreFling(available)

    suspend fun onPostFling(consumed: FlingVelocity, available: FlingVelocity): FlingVelocity {
        val selfConsumed = connection.onPostFling(consumed, available)
        val parentConsumed = dispatcher.dispatchPostFling(consumed + selfConsumed, available - selfConsumed)
        return selfConsumed + parentConsumed
    }

    companion object {
        const val TRAVERSE_KEY = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"
    }
}

/** The two velocities added axis by axis. */
operator fun VelocityValue.plus(other: VelocityValue): VelocityValue =
    VelocityValue(VelocityFactory.packVelocity(VelocityValue.x(packedValue) + VelocityValue.x(other.packedValue),
        VelocityValue.y(packedValue) + VelocityValue.y(other.packedValue)))

/** The layout node the modifier node is attached to; it must be attached. */
fun ModifierNode.requireLayoutTreeNode(): ComposeConstants = checkNotNull(layoutNode) { "Node is not attached" }

/** The last node pushed, taken off (null when there is none): a tree walk's stack of nodes still to visit. */
fun ObjectVector?.pop(): ModifierNode? =
    if (this == null || size == 0) null else (elements[--size] as ModifierNode).also { elements[size] = null }
