/*
 * Lists the ten states a connection can report, from unavailable or off, through login and
 * approval steps, to running or failed.
 */
package unnamed;

public enum ConnectionState3 {
    Unavailable,
    Off,
    Starting,
    NeedsLogin,
    Finishing,
    Again,
    NeedsApproval,
    Connecting,
    Running,
    Failed;
}
