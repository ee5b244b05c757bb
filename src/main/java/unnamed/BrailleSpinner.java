package unnamed;

/** The session phases under the name StateTransitionTask's chip updates give them. */
public final class BrailleSpinner {
    public static final SessionPhase Working = SessionPhase.Working;
    public static final SessionPhase Idle = SessionPhase.Idle;

    private BrailleSpinner() {
    }
}
