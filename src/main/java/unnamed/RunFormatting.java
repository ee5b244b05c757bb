package unnamed;

import com.pelritra.hypernova.R;

/** The run screen's text steps (HypernovaUiUtils' budget bars and step rows), over the project's string helpers. */
public final class RunFormatting {
    private RunFormatting() {
    }

    /** value kept within min and max (a budget bar's filled fraction). */
    public static float coerceIn(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** The first count characters of text (a step's title from its command). */
    public static String truncate(int count, String text) {
        return StringUtils.truncate(count, text);
    }

    /** The first line of a step's output that says something, trimmed; null when there is none. */
    public static String firstLine(String output) {
        for (String line : output.split("\n")) {
            String trimmed = line.trim();
            if (!trimmed.isEmpty()) {
                return trimmed;
            }
        }
        return null;
    }

    /**
     * A run step's title from the text its action runs: a shell step's command, a prompt or continue step's prompt, an
     * ask step's question, as format gives it (one display line); null when there is none (the action label titles it).
     */
    public static String commandPreview(LocalizedContext strings, Action action, Mapper2 format) {
        String text;
        if (action instanceof Shell) {
            text = ((Shell) action).command;
        } else if (action instanceof PromptAction) {
            text = ((PromptAction) action).prompt;
        } else if (action instanceof ContinueAction) {
            text = ((ContinueAction) action).prompt;
        } else if (action instanceof AskAction) {
            text = ((AskAction) action).question;
        } else {
            return null;
        }
        String line = text == null ? null : (String) format.map(text);
        return line == null || line.isEmpty() ? null : line;
    }

    /**
     * A run's output row's target: the automation's output it went to, named by its kind as the output picker names it;
     * with no such output (it was removed since), the kind the run stored, named the same way, or as it is.
     */
    public static String targetLabel(LocalizedContext strings, IdentifiedText target, String kind) {
        if (target != null) {
            return Describe.outputLabel(strings, target, kind);
        }
        switch (kind) {
            case "notify":
                return strings.text(R.string.wf_ot_notify);
            case "say":
                return strings.text(R.string.wf_ot_say);
            case "webhook":
                return strings.text(R.string.wf_ot_webhook);
            case "file":
                return strings.text(R.string.wf_ot_file);
            default:
                return kind;
        }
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
