package unnamed;

/** The node of qu's element: it is registered with its requester t while it is attached. */
final class tu extends ModifierNode {
    public su t;

    @Override
    public void onAttach() {
        if (this.t != null) {
            this.t.a.b(this);
        }
    }

    @Override
    public void onDetach() {
        if (this.t != null) {
            this.t.a.j(this);
        }
    }
}
