/*
 * Modifier element with no state: every instance equals every other and hashes to 0, g() creates
 * an EmptyModifierNode and h() resets an existing one with null.
 */
package unnamed;

final class EmptyNodeElement extends ms1 {
    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof EmptyNodeElement);
    }

    @Override
    public final gs1 g() {
        return new EmptyModifierNode(null, 1, null);
    }

    @Override
    public final void h(gs1 node) {
        ((EmptyModifierNode) node).reset(null);
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    public EmptyNodeElement() {}
}
