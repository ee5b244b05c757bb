package unnamed;

/**
 * The agent setup rows under the names the agents screen calls them by (AgentSectionContent): they are the provider
 * screen's (ProviderUiKt), so each hands on to it. Waits in pending/ with ProviderUiKt.
 */
public abstract class AgentSetupUi {
    /** A label over a command the user copies (install, update, sign in). */
    public static void CommandRow(String label, String command, Composer composer, int changed) {
        ProviderUiKt.showCopyRow(label, command, composer, changed);
    }

    /** The plan's display name (Pro, Plus, ...), null when there is none. */
    public static String planDisplayName(String plan) {
        return ProviderUiKt.planDisplayName(plan);
    }
}
