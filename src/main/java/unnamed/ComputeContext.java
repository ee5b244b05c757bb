package unnamed;

/** A connection's address as LazyComputation reads it: its URL (holder), whose key is the host name. */
public final class ComputeContext {
    public final Url holder;

    public ComputeContext(Url holder) {
        this.holder = holder;
    }

    /** An address's URL: key is its host. */
    public static final class Url {
        public final String key;

        public Url(String key) {
            this.key = key;
        }
    }
}
