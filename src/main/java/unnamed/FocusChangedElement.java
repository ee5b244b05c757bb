package unnamed;

/**
 * Modifier.onFocusChanged (LayoutDefaults.onFocusChanged): its node is told the focus state of the focus target that
 * follows it in its layout node's chain (FocusController tells it with the target), and hands each changed state to
 * onFocusChanged.
 */
final class FocusChangedElement extends ModifierNodeElement {
    final Mapper2 onFocusChanged;

    FocusChangedElement(Mapper2 onFocusChanged) {
        this.onFocusChanged = onFocusChanged;
    }

    @Override
    public ModifierNode create() {
        Node node = new Node();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((Node) node).onFocusChanged = onFocusChanged;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FocusChangedElement && ((FocusChangedElement) other).onFocusChanged == onFocusChanged;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(onFocusChanged);
    }

    static final class Node extends ModifierNode implements FocusEventNode {
        Mapper2 onFocusChanged;
        FocusState last;

        @Override
        public void onFocusEvent(FocusState state) {
            if (state != last) {
                last = state;
                onFocusChanged.map(state);
            }
        }
    }
}
