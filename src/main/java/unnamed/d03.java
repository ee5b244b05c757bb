package unnamed;

/** A usage summary as StatsScreenKt.statsContent (ContentLambda2 10) takes it: UsageStats is one. */
public interface d03 {
}
