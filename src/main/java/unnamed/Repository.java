package unnamed;

/**
 * A one-argument function chosen by kind, as its callers construct it: 2 SessionManager's executor,
 * 5 a diff's item keys (StepRunner), 6 a changed file's label (ChangesViewKt), 10-14 the command
 * list's sort keys (ComposeLambda3), 20 AgentSessionRepository's sessionHook, 22-25 modifier blocks
 * (SkyStatusUi, VoiceInputKt). None of them is called yet by a file in the build, and the code shows
 * no body for them: each is written here when the file that calls it comes in.
 */
public final class Repository implements Mapper2 {
    public final int kind;

    public Repository(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object map(Object obj) {
        throw new UnsupportedOperationException("Repository kind " + kind);
    }
}
