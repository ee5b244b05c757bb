package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** A modifier node's coroutine scope (ModifierNode.getCoroutineScope): it lives while the node is attached. */
public interface NodeScope extends CoroutineScope {
}
