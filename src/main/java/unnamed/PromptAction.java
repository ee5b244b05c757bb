package unnamed;

import java.util.List;

/** The "start" action: a new agent session in projectPath with this prompt, provider, model and permission mode. */
public final class PromptAction implements Action {
    public final String projectPath;
    public final String prompt;
    public final String providerId;
    public final String model;
    public final String permissionMode;
    public final String then;
    public final List<String> allowedTools;

    public PromptAction(String projectPath, String prompt, String providerId, String model, String permissionMode, String then, List<String> allowedTools) {
        this.projectPath = projectPath;
        this.prompt = prompt;
        this.providerId = providerId;
        this.model = model;
        this.permissionMode = permissionMode;
        this.then = then;
        this.allowedTools = allowedTools;
    }

    /** A prompt that runs a skill: it starts with a slash command. */
    public final boolean isSkill() {
        return prompt.trim().startsWith("/");
    }
}
