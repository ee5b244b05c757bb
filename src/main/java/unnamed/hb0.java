package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** A DelegatingNode under the short names its subclasses (AbstractInteractiveNode, ContentHolderState) call. */
public abstract class hb0 extends DelegatingNode {
    /** getCoroutineScope. */
    public final CoroutineScope M0() {
        return getCoroutineScope();
    }

    /** addDelegate. */
    public final <T extends ModifierNode> T Y0(T node) {
        return addDelegate(node);
    }

    /** removeDelegate. */
    public final void Z0(ModifierNode node) {
        removeDelegate(node);
    }
}
