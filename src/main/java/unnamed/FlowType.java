package unnamed;

/** A flow that ComposeSessionUi.processPendingItems keeps in its frame; no member of it is called, so it has none. */
public interface FlowType {
}
