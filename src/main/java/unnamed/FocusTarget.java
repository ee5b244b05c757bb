package unnamed;

/**
 * A focus target node (pq0) under the name the focus order, the key handling of the root node and
 * the focus owner give it; its layout node is the one that takes focus.
 */
public class FocusTarget extends FocusTargetNode implements FocusableTarget {
    public boolean attached;
    public FocusState focusState = FocusState.Inactive;

    @Override
    public FocusState getFocusState() {
        return focusState;
    }

    @Override
    public void onAttach() {
        attached = true;
    }

    @Override
    public void onDetach() {
        attached = false;
    }

    @Override
    public void dispatchFocusCallbacks(FocusState previous, FocusState state) {
        focusState = state;
        if (previous != state) {
            FocusController.tell(this, state);
        }
    }

    /** Takes focus, moving in direction; returns whether it has it. */
    @Override
    public boolean requestFocus(int direction) {
        OwnerView owner = layoutNode != null ? layoutNode.owner : null;
        return owner != null && attached && owner.getFocusOwner().requestFocus(this);
    }

    /** requestFocus under the name a focus search's found-callback calls. */
    public boolean releaseFocusFor(int direction) {
        return requestFocus(direction);
    }
}
