package unnamed;

/**
 * Holds a HostEntry as a SourceWrapper. It has no behaviour of its own.
 */
public final class SourceHolder implements SourceWrapper {
    public final HostEntry delegate;

    public SourceHolder(HostEntry hostEntry) {
        this.delegate = hostEntry;
    }
}
