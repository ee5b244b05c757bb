package unnamed;

/**
 * The state of the link to the computer, as the session repository publishes it. The order is the
 * one the first commit switches on by ordinal (LinkComposablesKt's link texts, ActionDispatcher3's
 * service notification): demo, connecting, connected, reconnecting, offline, unpaired.
 */
public enum ConnectionState {
    Demo,
    Connecting,
    Connected,
    Reconnecting,
    Offline,
    Unpaired
}
