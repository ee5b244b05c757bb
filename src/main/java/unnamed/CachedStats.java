package unnamed;

/** Stats of one computer and range as last fetched, with the time of the fetch. */
public final class CachedStats {
    public final UsageStats stats;
    public final long fetchedAt;

    public CachedStats(UsageStats stats, long fetchedAt) {
        this.stats = stats;
        this.fetchedAt = fetchedAt;
    }
}
