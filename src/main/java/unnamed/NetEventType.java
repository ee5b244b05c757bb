package unnamed;

/** What a connection log event is about: the link, the live socket, a route probe, a wait, the chosen route, the network, the computer, the built-in tailnet node. */
public enum NetEventType {
    Link,
    Socket,
    Probe,
    Wait,
    Route,
    Network,
    Mac,
    Node
}
