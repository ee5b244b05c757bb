package unnamed;

/**
 * Where a session is in its life (Session.phase): starting, working, waiting for the user, stopped by
 * an error, or ended (ended sessions stay listed without a live agent).
 */
public enum SessionPhase {
    Starting,
    Working,
    NeedsYou,
    Error,
    Ended
}
