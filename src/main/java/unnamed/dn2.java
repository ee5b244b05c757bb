package unnamed;

/**
 * A node that can be scrolled for a long screenshot (TailscaleHelpers.collectScrollCandidates; Compose's
 * ScrollCaptureCandidate): the semantics node, how deep it is nested among such nodes, its bounds in the root and its
 * coordinates.
 */
public final class dn2 {
    public final ItemNode node;
    public final int depth;
    public final u61 viewportBounds;
    public final yx1 coordinates;

    public dn2(ItemNode node, int depth, u61 viewportBounds, yx1 coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBounds = viewportBounds;
        this.coordinates = coordinates;
    }
}
