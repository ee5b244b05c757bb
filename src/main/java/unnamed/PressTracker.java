package unnamed;

/**
 * The tap that an AbstractInteractiveNode (f) is tracking: g is the down change it started with,
 * null while no tap is tracked. H() gives the tap up: the press it started is released without a
 * click.
 */
public final class PressTracker {
    public final Object f;
    public Object g;

    public PressTracker(AbstractInteractiveNode node) {
        this.f = node;
    }

    public final void H() {
        if (g != null) {
            g = null;
            ((AbstractInteractiveNode) f).releasePress(true);
        }
    }
}
