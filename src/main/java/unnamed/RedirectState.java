package unnamed;

/**
 * Four redirect outcomes; anything switching on ordinal depends on this order.
 */
public enum RedirectState {
    None,
    Cancelled,
    Redirected,
    RedirectCancelled
}
