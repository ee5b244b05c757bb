package unnamed;

/** Which of ApiClient's three node sets a node is queued in (ApiClient.dispatchTo). */
public enum DispatchTarget {
    MAIN,
    FLUSH,
    FOREGROUND,
    STALE_FLUSH
}
