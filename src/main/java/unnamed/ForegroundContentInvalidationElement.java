/*
 * Singleton modifier element that creates a ForegroundContentInvalidationNode. Its update leaves
 * the node unchanged, and any two instances of the class compare equal and share one fixed hash
 * code.
 */
package unnamed;

final class ForegroundContentInvalidationElement extends UiNodeElement {
    public static final ForegroundContentInvalidationElement INSTANCE;

    static {
        INSTANCE = new ForegroundContentInvalidationElement();
    }

    @Override
    public final boolean equals(Object other) {
        return this == other ? true : other instanceof ForegroundContentInvalidationElement;
    }

    @Override
    public final UiNode create() {
        return new ForegroundContentInvalidationNode();
    }

    @Override
    public final void update(UiNode node) {
        ((ForegroundContentInvalidationNode)node).getClass();
    }

    @Override
    public final int hashCode() {
        return 134442787;
    }

    @Override
    public final String toString() {
        return "ForegroundContentInvalidationElement";
    }
}
