package unnamed;

/** The workflow editor's step descriptions (WorkflowEditorKt's step cards), under the name the editor calls them by. */
public final class Describe {
    private Describe() {
    }

    /** A step card's title: what its action does (RunFormatting.actionLabel, the run screen's step titles). */
    public static String actionLabel(LocalizedContext strings, Action action) {
        return RunFormatting.actionLabel(strings, action);
    }

    /**
     * An output card's title: its kind as the output picker names it, or fallback for an output of no kind.
     */
    public static String outputLabel(LocalizedContext strings, IdentifiedText output, String fallback) {
        if (output instanceof NotifyEvent) {
            return strings.getString(com.pelritra.hypernova.R.string.wf_ot_notify);
        }
        if (output instanceof SayMessage2) {
            return strings.getString(com.pelritra.hypernova.R.string.wf_ot_say);
        }
        if (output instanceof Webhook) {
            return strings.getString(com.pelritra.hypernova.R.string.wf_ot_webhook);
        }
        if (output instanceof FileOutput) {
            return strings.getString(com.pelritra.hypernova.R.string.wf_ot_file);
        }
        return fallback;
    }
}
