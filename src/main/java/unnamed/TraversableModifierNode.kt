package unnamed

/** A modifier node that the tree walks find by its traverseKey among the nodes of its kind (ModifierNode.TRAVERSABLE). */
interface TraversableModifierNode {
    val traverseKey: Any
}
