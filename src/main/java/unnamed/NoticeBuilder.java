package unnamed;

/**
 * Builds the notices of one thing under one key. Kind 13 is a model provider's (NodeStateHandler's
 * provider notices): key "provider:" + its id, so a provider has one notice at a time, and the
 * notice that it is back replaces the one that it stopped. ComposeLambda 13 builds it.
 */
public final class NoticeBuilder {
    public final int kind;
    public final Object subject;

    public NoticeBuilder(int kind, Object subject) {
        this.kind = kind;
        this.subject = subject;
    }

    public final Object build(NotificationKind noticeKind, String title, String message) {
        return new ComposeLambda(13, subject).invoke(noticeKind, title, message);
    }
}
