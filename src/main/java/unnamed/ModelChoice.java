package unnamed;

/**
 * The agent a new session starts with, as DeferredAction kind 1 reads the saved choices (LoadedSessionState is one):
 * whether one was saved (hasPending) and which ("claude" or "codex").
 */
public abstract class ModelChoice {
    public final boolean hasPending;
    public final String pendingModelId;

    protected ModelChoice(boolean hasPending, String pendingModelId) {
        this.hasPending = hasPending;
        this.pendingModelId = pendingModelId;
    }
}
