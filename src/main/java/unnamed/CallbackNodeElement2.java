/*
 * Modifier element carrying one callback: create builds a ViewNodeHandler targeting it, and update
 * retargets an existing node instead of rebuilding it.
 */
package unnamed;

final class CallbackNodeElement2 extends ModifierNodeElement {
    public final Mapper2 callback;

    public CallbackNodeElement2(Mapper2 mapper2) {
        this.callback = mapper2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equality is by callback identity; equal elements share the same callback object, so
            // hashCode stays consistent with equals.
            return (obj instanceof CallbackNodeElement2) && this.callback == ((CallbackNodeElement2) obj).callback;
        }
        return true;
    }

    @Override
    public final ModifierNode create() {
        ViewNodeHandler viewNodeHandler = new ViewNodeHandler();
        viewNodeHandler.target = this.callback;
        return viewNodeHandler;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        ((ViewNodeHandler) modifierNode).target = this.callback;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
