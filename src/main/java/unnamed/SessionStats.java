package unnamed;

/** A usage summary as the stats screen's hero card takes it (ComposableLambda2 25, StatsScreenKt.SessionStatsCard): UsageStats is one. */
public interface SessionStats {
}
