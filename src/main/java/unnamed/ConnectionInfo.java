package unnamed;

/** A session's connection details (NodeStateHandler 9 ends the connection when there are none). No file builds one yet. */
public final class ConnectionInfo {
}
