package unnamed;

/** A run's figures as LambdaContent 5 shows them in a row: its elapsed time (ms) and its tokens. */
public final class UsageSummary {
    public final long elapsed;
    public final long tokens;

    public UsageSummary(long elapsed, long tokens) {
        this.elapsed = elapsed;
        this.tokens = tokens;
    }
}
