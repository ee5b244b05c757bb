package unnamed;

import java.util.List;

/** The "start" action: a new agent session in projectPath with this prompt, provider, model and permission mode. */
public final class PromptAction extends ModelSettings implements Action {
    public final String projectPath;
    public final String prompt;
    public final String providerId;
    public final String model;
    public final String permissionMode;
    public final String then;
    public final List<String> allowedTools;
    /** permissionMode under the name Codex's access mode picker reads (a Codex step keeps its access mode there). */
    public final String accessMode;

    /** providerId under the name the run screen reads (the agent a prompt step runs on: "codex" words its status for Codex). */
    public final String runner;

    /** permissionMode and allowedTools under the names an automation's runs section reads (its approval rules). */
    public final String mode;
    public final List<String> options;
    /** allowedTools under the name SwitchTask kind 3 (a tool switched on or off for the step) reads. */
    public final List<String> labels;
    /** allowedTools under the name the permission rules editor (ComposeLambdaHolder 3) lists and adds to. */
    public final List<String> rules;

    public PromptAction(String projectPath, String prompt, String providerId, String model, String permissionMode, String then, List<String> allowedTools) {
        super(allowedTools);
        this.projectPath = projectPath;
        this.prompt = prompt;
        this.providerId = providerId;
        this.model = model;
        this.permissionMode = permissionMode;
        this.accessMode = permissionMode;
        this.runner = providerId;
        this.mode = permissionMode;
        this.options = allowedTools;
        this.labels = allowedTools;
        this.rules = allowedTools;
        this.then = then;
        this.allowedTools = allowedTools;
    }

    /** A copy with the values given; a set bit of mask keeps the action's own value (bit 0 projectPath ... bit 6 allowedTools). */
    public static PromptAction copy$default(PromptAction action, String projectPath, String prompt, String providerId, String model,
            String permissionMode, String then, List<String> allowedTools, int mask) {
        return new PromptAction((mask & 1) != 0 ? action.projectPath : projectPath, (mask & 2) != 0 ? action.prompt : prompt,
                (mask & 4) != 0 ? action.providerId : providerId, (mask & 8) != 0 ? action.model : model,
                (mask & 16) != 0 ? action.permissionMode : permissionMode, (mask & 32) != 0 ? action.then : then,
                (mask & 64) != 0 ? action.allowedTools : allowedTools);
    }

    /** copy$default with allowedTools before then, as the workflow editor and DeferredAction call it (bit 5 allowedTools, bit 6 then). */
    public static PromptAction copy(PromptAction action, String projectPath, String prompt, String providerId, String model,
            String permissionMode, List<String> allowedTools, String then, int mask) {
        return copy$default(action, projectPath, prompt, providerId, model, permissionMode, then, allowedTools, mask & 31 | (mask & 32) << 1 | (mask & 64) >> 1);
    }

    /** copy under the name SwitchTask kind 3 calls. */
    public static PromptAction create(PromptAction action, String projectPath, String prompt, String providerId, String model,
            String permissionMode, List<String> allowedTools, String then, int mask) {
        return copy(action, projectPath, prompt, providerId, model, permissionMode, allowedTools, then, mask);
    }

    /** A prompt that runs a skill: it starts with a slash command. */
    public final boolean isSkill() {
        return prompt.trim().startsWith("/");
    }
}
