package unnamed;

/** The workflow editor's small composables under the holder name the webhook trigger's section calls (HypernovaUiHelpers). */
public final class RnWorkflow {
    private RnWorkflow() {
    }

    /**
     * A stored key shown by its end only (a webhook's secret: the phone knows its last characters, WebhookTrigger.token),
     * after a mask, in the monospace style.
     */
    public static void KeyField(String key, Modifier modifier, Composer composer, int changed) {
        TextComposables.text("\u2022\u2022\u2022\u2022 " + key, modifier, Typography.mono, ColorPalette.text, 1, 0, composer, 0, modifier == null ? 2 : 0);
    }
}
