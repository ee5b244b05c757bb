package unnamed;

/**
 * A message the computer sends over the session's WebSocket, one JSON object whose type is in "t":
 * AgentSessionRepository.parseMessage reads it, NodeStateHandler (kind 4) applies it.
 */
public interface AgentMessage {
}
