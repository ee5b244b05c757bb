package unnamed;

/** What a stats fetch asks for: the range (ReportPeriod is one), as SuspendContinuation15, fetchStats' frame, keeps it. */
public interface StatsRequest {
}
