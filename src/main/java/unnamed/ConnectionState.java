package unnamed;

/**
 * The state of the link to the computer, as the session repository publishes it.
 */
public enum ConnectionState {
    Connected,
    Connecting,
    Reconnecting,
    Unpaired,
    Demo,
    Offline
}
