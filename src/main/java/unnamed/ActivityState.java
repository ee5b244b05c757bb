package unnamed;

/**
 * What a session is doing, as its row, the widgets and the lens show it. The order counts: the
 * session list and the orbit read it by ordinal (0 working, 1 needs you, 2 idle).
 */
public enum ActivityState {
    Working,
    NeedsYou,
    Idle;

    /** The flow kept on it once made (TaggedFunction 20, a Function1 of the state that makes it the first time). */
    public Flow2 flow;
}
