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

    /**
     * A step condition as the condition picker and the step card name it: its kind (the picker's presets failed, ok,
     * not_quiet, quiet, contains and each answer of an earlier question step), with the words or the answer it tests;
     * null is the picker's "no condition" entry.
     */
    public static String conditionLabel(LocalizedContext strings, StepCondition condition) {
        if (condition == null) {
            return strings.getString(com.pelritra.hypernova.R.string.wf_condition_none);
        }
        String text = condition.text == null ? "" : condition.text;
        switch (condition.on) {
            case "failed":
                return strings.getString(com.pelritra.hypernova.R.string.wf_condition_failed);
            case "ok":
                return strings.getString(com.pelritra.hypernova.R.string.wf_condition_ok);
            case "not_quiet":
                return strings.getString(com.pelritra.hypernova.R.string.wf_condition_not_quiet);
            case "quiet":
                return strings.getString(com.pelritra.hypernova.R.string.wf_condition_quiet);
            case "contains":
                return strings.getString(com.pelritra.hypernova.R.string.wf_condition_contains, text);
            case "answer":
                return strings.getString(com.pelritra.hypernova.R.string.wf_condition_answer, text);
            default:
                return condition.on;
        }
    }
}
