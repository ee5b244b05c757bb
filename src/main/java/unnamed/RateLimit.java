package unnamed;

/** The window resets this many milliseconds from now without running full. */
public final class RateLimit extends UsageLimit {
    public final long until;

    public RateLimit(long until) {
        this.until = until;
    }
}
