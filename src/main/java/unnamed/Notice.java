package unnamed;

/**
 * A notice the link raises (an error, a limit, an account problem, the backpack ending, a new
 * build): shown as the card of the home screen and posted by NotificationHelper.notice, whose
 * notification is keyed by key. action names the card's chip ("extend"), or is null.
 */
public class Notice {
    public final String key;
    public final NotificationKind kind;
    public final String sessionId;
    public final String title;
    public final String message;
    public final String action;

    public Notice(String key, NotificationKind kind, String sessionId, String title, String message, String action) {
        this.key = key;
        this.kind = kind;
        this.sessionId = sessionId;
        this.title = title;
        this.message = message;
        this.action = action;
    }

    /** key under the name a notice's collector (ChangeCollector kind 1) tells notices apart by. */
    public String getId() {
        return key;
    }

    /** Bit 32 leaves action out (null); the callers' bit 64 has no further argument to replace. */
    public Notice(String key, NotificationKind kind, String sessionId, String title, String message, String action, int defaultsMask) {
        this(key, kind, sessionId, title, message, (defaultsMask & 32) != 0 ? null : action);
    }
}
