package unnamed;

/** A source with result callbacks (SignalCancelListener's default kind), released by DisposeActions kind 5. */
public final class Source2 {
    public ResultHandler handler;

    /**
     * The packed position (x's float bits high, y's low) of the start handle, or the end handle when start is false
     * (BoundedSource). A Source2 holds no layout, so it gives the unspecified position (NaN, NaN).
     */
    public long timestamp(boolean start) {
        return 0x7fc000007fc00000L;
    }

    /** Drops the callbacks: nothing is told after release. */
    public void release() {
        this.handler = null;
    }
}
