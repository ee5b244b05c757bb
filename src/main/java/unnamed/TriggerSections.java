package unnamed;

import java.time.ZoneId;

/**
 * The trigger editors of the trigger card's options panel (UsagePanelContent), under the names it calls them by: the
 * first commit's editors in HypernovaUiHelpers, handed the repository that the panel holds as its project store.
 */
public final class TriggerSections {
    private TriggerSections() {
    }

    public static void CronSection(ProjectStore projects, CronTrigger trigger, ZoneId zone, long now, LocalizedContext strings, String errorField,
            Mapper2 onUpdate, Composer composer, int changed) {
        HypernovaUiHelpers.CronTriggerEditor((ServiceRepository) projects, trigger, zone, now, strings, errorField, onUpdate, composer, changed);
    }

    public static void WebhookSection(ProjectStore projects, WebhookTrigger trigger, String secret, LocalizedContext strings, ZoneId zone, long now,
            Composer composer, int changed) {
        HypernovaUiHelpers.WebhookTokenSection((ServiceRepository) projects, trigger, secret, strings, zone, now, composer, changed);
    }

    public static void FileWatchSection(ProjectStore projects, FileWatch trigger, String errorField, Mapper2 onUpdate, Composer composer, int changed) {
        HypernovaUiHelpers.FileWatchEditor((ServiceRepository) projects, trigger, errorField, onUpdate, composer, changed);
    }

    public static void GitHubSection(ProjectStore projects, GithubSource trigger, String errorField, Mapper2 onUpdate, Composer composer, int changed) {
        HypernovaUiHelpers.GithubTriggerEditor((ServiceRepository) projects, trigger, errorField, onUpdate, composer, changed);
    }

    public static void HookEventSection(ProjectStore projects, Hook trigger, Mapper2 onUpdate, Composer composer, int changed) {
        HypernovaUiHelpers.HookTriggerEditor((ServiceRepository) projects, trigger, onUpdate, composer, changed);
    }
}
