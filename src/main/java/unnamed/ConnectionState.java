package unnamed;

/**
 * The state of the link to the computer, as the session repository publishes it. The order is the
 * one ActionDispatcher3's notification text switches on by ordinal: Connecting, Connected,
 * Reconnecting and Offline at 1 to 4, Unpaired (no notification) last.
 */
public enum ConnectionState {
    Demo,
    Connecting,
    Connected,
    Reconnecting,
    Offline,
    Unpaired
}
