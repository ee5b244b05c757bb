package unnamed;

/** A chat's UI side as DispatchAction2 kind 2 reads it: its notifier, or null when it has none. */
public final class AgentChatUi {
    private final Notifier notifier;

    public AgentChatUi(Notifier notifier) {
        this.notifier = notifier;
    }

    public Notifier getNotifier() {
        return notifier;
    }
}
