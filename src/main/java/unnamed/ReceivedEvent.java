package unnamed;

/** An event an EventReceiverNode is handed; no file reads a member of it. */
public final class ReceivedEvent {
}
