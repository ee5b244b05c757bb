package unnamed;

/** The activity states under the name StateTransitionTask's chip updates give them. */
public final class ActivityMessage {
    public static final ActivityState Idle = ActivityState.Idle;
    public static final ActivityState Working = ActivityState.Working;
    public static final ActivityState NeedsYou = ActivityState.NeedsYou;

    private ActivityMessage() {
    }
}
