package unnamed;

/** How a connection log event ended; Info for events that only tell something. */
public enum FailureReason {
    Ok,
    Info,
    Skipped,
    Failed,
    Timeout,
    Http,
    Unreachable,
    Refused,
    Tls,
    PinWrong,
    PinExpired,
    ProxyRefused,
    NoPeer,
    NoName,
    Closed
}
