package unnamed;

import java.util.List;

/**
 * A prompt step's settings as SkyScene's default kind reads them (PromptAction is one): recentModels are its allowed
 * tools, and copy is PromptAction.copy (the same values and mask).
 */
public abstract class ModelSettings {
    public final List<String> recentModels;

    protected ModelSettings(List<String> recentModels) {
        this.recentModels = recentModels;
    }

    public static PromptAction copy(ModelSettings settings, String projectPath, String prompt, String providerId, String model,
            String permissionMode, List<String> allowedTools, String then, int mask) {
        return PromptAction.copy((PromptAction) settings, projectPath, prompt, providerId, model, permissionMode, allowedTools, then,
                mask);
    }
}
