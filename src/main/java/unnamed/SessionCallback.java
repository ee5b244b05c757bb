package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A check on one session of the link. Kind 8: the session still needs the user (its state on the
 * computer is still "needs_you"), so that its Waiting notice is still due when it is posted.
 */
public final class SessionCallback implements Function0<Object> {
    public final int kind;
    public final AgentSessionRepository repository;
    public final String sessionId;

    public SessionCallback(int kind, AgentSessionRepository repository, String sessionId) {
        this.kind = kind;
        this.repository = repository;
        this.sessionId = sessionId;
    }

    @Override
    public Object invoke() {
        WSession session = (WSession) repository.sessionsById.get(sessionId);
        return session != null && "needs_you".equals(session.state);
    }
}
