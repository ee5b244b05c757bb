/*
 * Traversal visitor that records into a shared Ref, chosen by kind. Kinds 0 and 2 store the
 * visited value, and kind 1 keeps the first pressed node. Kind 3 stores an attached provider and
 * returns false. Any other kind collects prefetch states in a list and returns
 * SkipSubtreeAndContinueTraversal.
 */
package unnamed;

import java.util.List;

public final class StateUpdateAction implements Mapper2 {
    public final int kind;
    public final Ref holder;

    public StateUpdateAction(int i, Ref ag) {
        this.kind = i;
        this.holder = ag;
    }

    @Override
    public final Object map(Object obj) {
        int kind = this.kind;
        Ref holder = this.holder;
        switch (kind) {
            case 0:
                holder.value = (PassRoute) obj;
                return Boolean.TRUE;
            case 1: {
                FocusableNode r = (FocusableNode) obj;
                Object f1 = holder.value;
                // Only the first node with wasPressed set is kept, later ones are passed over, and
                // true is returned either way.
                if (f1 == null && r.wasPressed) {
                    holder.value = r;
                }
                return Boolean.TRUE;
            }
            case 2:
                holder.value = (String) obj;
                return UnitSingleton.INSTANCE;
            case 3: {
                ValueProvider ib;
                ValueProvider ib1 = ib = (ValueProvider) obj;
                boolean z;
                // A detached provider leaves the holder as it was and returns true; an attached
                // one is stored and returns false.
                if (((ModifierNode) ib).node.isAttached) {
                    holder.value = ib1;
                    z = false;
                } else {
                    z = true;
                }
                return Boolean.valueOf(z);
            }
            default: {
                ValueProvider ib = (ValueProvider) obj;
                NodeQueue t = ((TraversablePrefetchStateNode) ib).prefetchState;
                List f1 = (List) holder.value;
                // The first prefetch state starts a one-element list from ListUtils.listOf, and
                // later ones are appended to the list already held.
                if (f1 != null) {
                    f1.add(t);
                } else {
                    f1 = ListUtils.listOf(new NodeQueue[]{t});
                }
                holder.value = f1;
                return TraversalResult.SkipSubtreeAndContinueTraversal;
            }
        }
    }
}
