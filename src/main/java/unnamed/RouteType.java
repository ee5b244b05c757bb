package unnamed;

/** How the phone reaches the computer: its local network, the tailnet, or the pairing's base URL. */
public enum RouteType {
    Local,
    Tailscale,
    Remote
}
