package unnamed;

import com.pelritra.hypernova.R;

/** The run screen's text steps (HypernovaUiUtils' budget bars; a step's action label), over the project's string helpers. */
public final class RunFormatting {
    private RunFormatting() {
    }

    /** value kept within min and max (a budget bar's filled fraction). */
    public static float coerceIn(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /**
     * The label of what an automation step's action does, as the run screen's step rows and the workflow editor's step
     * cards title it (the same labels as the step kinds: notify, say, ask, shell, start, continue; unknown otherwise).
     */
    public static String actionLabel(LocalizedContext strings, Action action) {
        int label;
        if (action instanceof Notify) {
            label = R.string.au_d_notify;
        } else if (action instanceof SayMessage) {
            label = R.string.au_d_say;
        } else if (action instanceof AskAction) {
            label = R.string.wf_d_ask;
        } else if (action instanceof Shell) {
            label = R.string.wf_d_shell;
        } else if (action instanceof PromptAction) {
            label = R.string.au_d_start;
        } else if (action instanceof ContinueAction) {
            label = R.string.au_d_continue;
        } else {
            label = R.string.wf_d_unknown;
        }
        return strings.text(label);
    }
}
