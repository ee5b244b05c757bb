package unnamed;

/** What a ContentLoader loads a request with: a WebSocket's listener (SocketListenerBase is one). */
public interface RequestContext {
}
