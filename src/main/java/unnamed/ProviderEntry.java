package unnamed;

/** A provider's notice as ComposeLambda 13 builds it: a Notice of its ProviderKind (a NotificationKind). */
public final class ProviderEntry extends Notice {
    public ProviderEntry(String key, ProviderKind kind, String sessionId, String title, String message, String action, int defaultsMask) {
        super(key, (NotificationKind) kind, sessionId, title, message, action, defaultsMask);
    }
}
