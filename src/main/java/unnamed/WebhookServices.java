package unnamed;

import java.util.List;

/** The webhook services (NotifyChannels) and their shown names (AutomationSummary.webhookPresetName), as the workflow editor names them. */
public final class WebhookServices {
    public static final List ALL = NotifyChannels.CHANNELS;

    private WebhookServices() {
    }

    public static String displayName(LocalizedContext strings, String service) {
        return AutomationSummary.webhookPresetName(strings, service);
    }
}
