package unnamed;

/**
 * Where the computer serves on its tailnet, as its snapshot reports it (ChatPanelKt.parseServerEndpoint):
 * the node's name, its tailnet IP, the URL it serves on and its control server's URL (ip and control
 * may be null).
 */
public final class ServerEndpoint {
    public final String name;
    public final String ip;
    public final String url;
    public final String control;

    public ServerEndpoint(String name, String ip, String url, String control) {
        this.name = name;
        this.ip = ip;
        this.url = url;
        this.control = control;
    }
}
