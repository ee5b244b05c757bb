package unnamed;

/** What a session is doing, as its row, the widgets and the lens show it. */
public enum ActivityState {
    Idle,
    Working,
    NeedsYou
}
