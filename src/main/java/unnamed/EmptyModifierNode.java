package unnamed;

/** The node of EmptyNodeElement: a modifier node holding one optional value, which the element resets to none. */
public final class EmptyModifierNode extends ModifierNode {
    public Object value;

    /** Kotlin's default-argument constructor: bit 0 of mask leaves value out (none). */
    public EmptyModifierNode(Object value, int mask, Object marker) {
        this.value = (mask & 1) != 0 ? null : value;
    }

    public void reset(Object value) {
        this.value = value;
    }
}
