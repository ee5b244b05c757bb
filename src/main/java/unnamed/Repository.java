package unnamed;

/**
 * A one-argument function chosen by kind, as its callers construct it: 5 keys a diff's lines by
 * their index (StepRunner), 6 names a changed file by its path in the commit prompt (ChangesViewKt).
 * 10-14 are the "/" list's sort keys (ComposeLambda3) over a command and its match rank (a ValuePair): 12 the rank
 * (a better match first), 10 and 13 whether the command is the agent's built-in one (the user's own commands first),
 * 11 and 14 its name. The other kinds have no body in the code yet: 2 SessionManager's executor, 20
 * AgentSessionRepository's sessionHook (which nothing calls). 22 is the sky panel's
 * semantics, which says nothing (the sky is drawn only). 23-25 are the voice panel's (VoiceInputKt): 23 its default
 * exit's slide, half its height down, 24 its pill's drawing over the glow (the content as it is), 25 its row's
 * semantics, which say nothing more than its texts.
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
            case 10:
            case 13:
                return ((SlashCommand) ((ValuePair) obj).first).builtin;
            case 11:
            case 14:
                return ((SlashCommand) ((ValuePair) obj).first).name.toLowerCase(java.util.Locale.ROOT);
            case 12:
                return (Integer) ((ValuePair) obj).second;
            case 22:
            case 25:
                return UnitSingleton.INSTANCE;
            case 23:
                return ((Number) obj).intValue() / 2;
            case 24:
                ((DrawScope) obj).drawContent();
                return UnitSingleton.INSTANCE;
            default:
                throw new UnsupportedOperationException("Repository kind " + kind);
        }
    }
}
