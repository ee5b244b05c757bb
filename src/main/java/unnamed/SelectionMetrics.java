package unnamed;

/** A text field's selection as its handles read it (Source2.getMetrics): the packed range, start high, end low. */
public final class SelectionMetrics {
    public final long rangeBits;

    public SelectionMetrics(long rangeBits) {
        this.rangeBits = rangeBits;
    }
}
