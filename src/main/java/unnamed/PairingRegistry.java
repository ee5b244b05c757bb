package unnamed;

/** The computer this phone is paired with, as the share page asks for it: the session's link, or null while unpaired. */
public final class PairingRegistry {
    public static final PairingRegistry INSTANCE = new PairingRegistry();

    private PairingRegistry() {
    }

    public static AgentSessionRepository current() {
        AgentSessionRepository session = ConnectionController.getSession();
        return session == null || session.state().state == ConnectionState.Unpaired ? null : session;
    }
}
