package unnamed;

/** A source with result callbacks (SignalCancelListener's default kind), released by DisposeActions kind 5. */
public final class Source2 {
    public ResultHandler handler;

    /** Drops the callbacks: nothing is told after release. */
    public void release() {
        this.handler = null;
    }
}
