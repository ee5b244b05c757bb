package unnamed;

/** The server an answer came from, as NodeStateHandler label 0 names it when the answer's JSON does not parse: its port goes into the error. */
public final class ServerConfig {
    public final int port;

    public ServerConfig(int port) {
        this.port = port;
    }
}
