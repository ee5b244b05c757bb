package unnamed;

/** A node of the tree with its depth, as OrderComparator's kinds 12 and 13 order them. */
public final class ComposeComponent {
    public final WeightedNode node;
    public final int depth;

    public ComposeComponent(WeightedNode node, int depth) {
        this.node = node;
        this.depth = depth;
    }
}
