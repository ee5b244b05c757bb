/*
 * Modifier element holding a CompositionHolder. create makes a SessionController holding it, and
 * update, when the node's holder differs from the element's, releases the controller's session
 * before switching holders. Equality and hash follow the holder.
 */
package unnamed;

final class StateNodeElement extends ModifierNodeElement {
    public final CompositionHolder state;

    public StateNodeElement(CompositionHolder state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StateNodeElement)) {
            return false;
        }
        return Equality.equal(((StateNodeElement) other).state, this.state);
    }

    @Override
    public final ModifierNode create() {
        SessionController controller = new SessionController();
        controller.sessionStarter = this.state;
        return controller;
    }

    @Override
    public final void update(ModifierNode node) {
        SessionController controller = (SessionController) node;
        CompositionHolder state = this.state;
        // The old session is released before the new holder is stored, so no session stays tied to
        // a holder the node no longer holds.
        if (!Equality.equal(controller.sessionStarter, state)) {
            controller.releaseSession();
            controller.sessionStarter = state;
        }
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode() * 31;
    }
}
