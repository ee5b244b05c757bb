package unnamed;

/** ChatPanelKt.buildUpdateNotice's name for the Notice of a new build. */
public class UpdateNotice extends Notice {
    public UpdateNotice(String key, NotificationKind kind, String sessionId, String title, String message, String action, int defaultsMask) {
        super(key, kind, sessionId, title, message, action, defaultsMask);
    }
}
