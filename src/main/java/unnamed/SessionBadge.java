package unnamed;

/**
 * What an automation card's badge tells (SessionComposables.badge): how many sessions a run starts (shown above one), the
 * permission mode it asks in (null: none), and whether it runs only once.
 */
public final class SessionBadge {
    public final int sessionCount;
    public final String askMode;
    public final boolean flagged;

    public SessionBadge(int sessionCount, String askMode, boolean flagged) {
        this.sessionCount = sessionCount;
        this.askMode = askMode;
        this.flagged = flagged;
    }
}
