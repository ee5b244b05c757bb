/*
 * An immutable value for one logged network event: when it happened, its event type, how it ended,
 * which route it took, a label, detail text and an optional latency.
 */
package unnamed;

/** One connection log event; a line of connlog.jsonl. */
public final class EventRecord {
    public final long timestamp;
    public final NetEventType level;
    public final FailureReason category;
    public final RouteType route;
    public final String label;
    public final String detail;
    /**
     * A boxed Long, so it may be null when no latency goes with the event.
     */
    public final Long latencyMs;

    public EventRecord(long timestamp, NetEventType level, FailureReason category, RouteType route, String label,
            String detail, Long latencyMs) {
        this.timestamp = timestamp;
        this.level = level;
        this.category = category;
        this.route = route;
        this.label = label;
        this.detail = detail;
        this.latencyMs = latencyMs;
    }
}
