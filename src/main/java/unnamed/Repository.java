package unnamed;

/**
 * A one-argument function chosen by kind, as its callers construct it: 5 keys a diff's lines by
 * their index (StepRunner), 6 names a changed file by its path in the commit prompt (ChangesViewKt).
 * The other kinds have no body in the code yet: 2 SessionManager's executor, 10-14 the command list's
 * sort keys (ComposeLambda3), 20 AgentSessionRepository's sessionHook (which nothing calls), 23-25
 * modifier blocks (VoiceInputKt). 22 is the sky panel's semantics, which says nothing (the sky is drawn only).
 */
public final class Repository implements Mapper2 {
    public final int kind;

    public Repository(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object map(Object obj) {
        switch (kind) {
            case 5:
                return obj;
            case 6:
                return ((FileChange) obj).path;
            case 22:
                return UnitSingleton.INSTANCE;
            default:
                throw new UnsupportedOperationException("Repository kind " + kind);
        }
    }
}
