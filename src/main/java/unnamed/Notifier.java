package unnamed;

/** A chat's notifier (AgentChatUi.getNotifier); DispatchAction2 kind 2 publishes on it as a SharedNotifier. */
public interface Notifier {
}
