package unnamed;

/**
 * Where a session is in its life (Session.phase): starting, working, waiting for the user, idle, stopped
 * by an error, or ended (ended sessions stay listed without a live agent). The order counts: the session
 * list reads 0 as starting, 4 as error and 5 as ended, and describes the others by the activity.
 */
public enum SessionPhase {
    Starting,
    Working,
    NeedsYou,
    Idle,
    Error,
    Ended;

    /** The phase of a live session that is doing what its activity state says. */
    public static SessionPhase phaseFor(ActivityState state) {
        switch (state) {
            case Working:
                return Working;
            case NeedsYou:
                return NeedsYou;
            default:
                return Idle;
        }
    }
}
