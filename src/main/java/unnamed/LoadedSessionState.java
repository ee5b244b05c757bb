package unnamed;

import java.util.Map;

/**
 * The new-session choices last saved (HypernovaUtils.saveClaudeSession/saveCodexSession), as
 * HypernovaUtils.loadSessionState reads them back: the project, the provider with each
 * provider's model, the permission mode, the agent ("claude" or "codex", hasAgent when one was
 * stored) and the Codex model, effort and sandbox mode.
 */
public final class LoadedSessionState extends ModelChoice {
    public final String project;
    public final String provider;
    public final Map<String, String> models;
    public final String mode;
    public final String agent;
    public final String codexModel;
    public final String codexEffort;
    public final String codexMode;
    public final boolean hasAgent;

    public LoadedSessionState(String project, String provider, Map<String, String> models, String mode, String agent,
            String codexModel, String codexEffort, String codexMode, boolean hasAgent) {
        super(hasAgent, agent);
        this.project = project;
        this.provider = provider;
        this.models = models;
        this.mode = mode;
        this.agent = agent;
        this.codexModel = codexModel;
        this.codexEffort = codexEffort;
        this.codexMode = codexMode;
        this.hasAgent = hasAgent;
    }
}
