package unnamed;

/**
 * Four redirect outcomes of a focus move (AppUiHelpers' focus walk); anything switching on ordinal
 * depends on this order.
 */
public enum FocusResult {
    None,
    Cancelled,
    Redirected,
    RedirectCancelled
}
