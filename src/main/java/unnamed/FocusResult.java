package unnamed;

/**
 * What a focus target's onEnter or onExit did to a focus move (AppUiHelpers' focus search): nothing (None), stopped it
 * (Cancelled), or moved focus elsewhere (Redirected).
 */
public enum FocusResult {
    None,
    Cancelled,
    Redirected
}
