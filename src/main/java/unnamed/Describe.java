package unnamed;

/** The workflow editor's step descriptions (WorkflowEditorKt's step cards), under the name the editor calls them by. */
public final class Describe {
    private Describe() {
    }

    /** A step card's title: what its action does (RunFormatting.actionLabel, the run screen's step titles). */
    public static String actionLabel(LocalizedContext strings, Action action) {
        return RunFormatting.actionLabel(strings, action);
    }

    /** A step card names no trigger: AutomationSummary.actionSummary reads none, it only asks for one. */
    private static final Trigger NO_TRIGGER = new UnknownPayload("", "");

    /**
     * A step card's summary: what its action does, as an automation's summary says it
     * (AutomationSummary.actionSummary), with project paths named by projectName; session and step
     * references have no names here.
     */
    public static String actionSummary(LocalizedContext strings, Action action, Mapper2 projectName) {
        Mapper2 noName = key -> null;
        return AutomationSummary.actionSummary(strings, action, NO_TRIGGER,
                new SummaryContext(projectName, noName, noName, java.time.ZoneId.systemDefault(), System.currentTimeMillis()));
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
