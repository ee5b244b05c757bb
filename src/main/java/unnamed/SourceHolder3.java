package unnamed;

/* Holds a single source value. */
public final class SourceHolder3 {
    public final SourceData source;

    public SourceHolder3(SourceData sourceData) {
        // The given reference is stored as is, and null is accepted.
        this.source = sourceData;
    }
}
