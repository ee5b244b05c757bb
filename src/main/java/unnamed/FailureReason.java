package unnamed;

/**
 * How a connection log event ended; Info for events that only tell something. The order is the one
 * AwakeUiKt.describeProbeResult names the outcomes by (answered, refused, no answer, ...).
 */
public enum FailureReason {
    Ok,
    Refused,
    Timeout,
    Unreachable,
    NoName,
    PinWrong,
    PinExpired,
    Tls,
    NoPeer,
    ProxyRefused,
    Http,
    Closed,
    Failed,
    Skipped,
    Info
}
