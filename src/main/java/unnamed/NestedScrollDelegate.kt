/*
 * Forwards fling velocity to the nearest enclosing scroll node of exactly the same class and
 * traverse key. Pre-fling goes only to a found parent. Post-fling falls back to lastParentNode,
 * and a missing target yields zero velocity. The search climbs modifier nodes through each
 * ancestor layout node.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.ComposeConstants as LayoutTreeNode
import unnamed.DelegatingNode as DelegatingModifierNode
import unnamed.ObjectVector as NodeVector

/**
 * Kind bit for traversable nodes, tested against both single-node and aggregate kind sets.
 */
private const val TRAVERSABLE_KIND = 0x40000

class DelegatableNestedScrollNode {
    var scrollNode: ScrollNestingNode? = null
    var lastParentNode: ScrollNestingNode? = null
    var scope: CoroutineScope? = null
    /**
     * Defaults to the stored scope, so coroutineScope throws until scope is set or this provider
     * is replaced.
     */
    var scopeProvider: () -> CoroutineScope? = { scope }

    suspend fun dispatchPostFling(
        consumed: FlingVelocity,
        available: FlingVelocity
    ): FlingVelocity {
        val parent = scrollNode.findParentScrollNode()
        return if (parent == null) {
            lastParentNode?.onPostFling(consumed, available) ?: FlingVelocity(0L)
        } else {
            scrollNode.findParentScrollNode()?.onPostFling(consumed, available) ?: FlingVelocity(0L)
        }
    }

    suspend fun dispatchPreFling(available: FlingVelocity): FlingVelocity {
        return scrollNode.findParentScrollNode()?.onPreFling(available) ?: FlingVelocity(0L)
    }

    val coroutineScope: CoroutineScope
        get() = scopeProvider()
            ?: throw IllegalStateException(
                "in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first."
            )
}

/**
 * Walks up the node tree and returns the closest ancestor of exactly this node's
 * class with the same traverse key, or null when this node is missing or detached.
 */
private fun ScrollNestingNode?.findParentScrollNode(): ScrollNestingNode? {
    // A null receiver or a detached node ends the search at once with null.
    if (this == null || !isAttached) return null
    check(node.isAttached) { "visitAncestors called on an unattached node" }
    // Starts just above this node in its own chain, then continues from the tail of each ancestor
    // layout node.
    var current: ModifierNode? = node.parent
    var layoutNode: LayoutTreeNode? = requireLayoutTreeNode()
    while (layoutNode != null) {
        // Layout nodes whose aggregate kind set lacks the bit are skipped whole.
        if (layoutNode.nodes.head.aggregateChildKindSet and TRAVERSABLE_KIND != 0) {
            while (current != null) {
                if (current.kindSet and TRAVERSABLE_KIND != 0) {
                    var candidate: ModifierNode? = current
                    var stack: NodeVector? = null
                    while (candidate != null) {
                        // A match needs the exact class, not a subclass, plus an equal traverse
                        // key.
                        if (candidate is TraversableModifierNode &&
                            traverseKey == candidate.traverseKey &&
                            ScrollNestingNode::class.java == candidate.javaClass
                        ) {
                            return candidate as ScrollNestingNode
                        }
                        // One traversable delegate replaces the candidate and the loop continues
                        // on it. With two or more, the candidate and each further delegate go onto
                        // a stack with initial room for 16.
                        if (candidate.kindSet and TRAVERSABLE_KIND != 0 && candidate is DelegatingModifierNode) {
                            var delegate = candidate.delegate
                            var matches = 0
                            while (delegate != null) {
                                if (delegate.kindSet and TRAVERSABLE_KIND != 0) {
                                    matches++
                                    if (matches == 1) {
                                        candidate = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                        }
                                        if (candidate != null) {
                                            stack.add(candidate)
                                            candidate = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (matches == 1) continue
                        }
                        // Takes the next pending node from the stack.
                        candidate = stack.pop()
                    }
                }
                current = current.parent
            }
        }
        layoutNode = layoutNode.parent
        current = layoutNode?.nodes?.tail
    }
    return null
}
