package unnamed;

/** What ServiceRepository.createSession starts a session from; its implementations give it members as their callers need them. */
public interface SessionRequest {
}
