package unnamed;

/** A failed fetch as the stats' error card (StatsScreenKt.errorBanner, LambdaContent 6) takes it: a FetchException is one. */
public interface ApiError {
}
