package unnamed;

/** A scrollable node that may take a scroll capture: its depth in the tree and its viewport's bounds in the window. */
public final class ScrollCaptureCandidate {
    public final int depth;
    public final IntRect viewportBounds;

    public ScrollCaptureCandidate(int depth, IntRect viewportBounds) {
        this.depth = depth;
        this.viewportBounds = viewportBounds;
    }
}
