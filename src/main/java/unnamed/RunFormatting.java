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
     * A stopped, failed or skipped step's status where no step-specific text fits: the step's reason read as a run's
     * reason table reads it (ModelMapper.describeRunStatus: the same strings and classes; a failure's own text first), or
     * its state alone. A step holds no provider name, resume time or miss count, so those reasons take their plain texts.
     */
    public static RunLabel genericStatus(LocalizedContext strings, RunStep step, long now, boolean byCodex) {
        String reason = step.reason;
        String result = step.result;
        RunStatus failed = RunStatus.Failed, skipped = RunStatus.Skipped, stopped = RunStatus.Stopped;
        if ("failed".equals(step.state) && reason != null) {
            switch (reason) {
                case "on_hold": return new RunLabel(strings.getString(R.string.au_run_f_on_hold), failed, null);
                case "provider": return new RunLabel(strings.getString(R.string.au_run_f_provider_plain), failed, null);
                case "signed_out": return new RunLabel(strings.getString(byCodex ? R.string.au_run_f_signed_out_codex : R.string.au_run_f_signed_out), failed, null);
                case "blocked": return new RunLabel(strings.getString(R.string.au_run_blocked), failed, null);
                case "limited": return new RunLabel(strings.getString(R.string.au_run_f_limited), failed, null);
                case "no_credit": return new RunLabel(strings.getString(R.string.au_run_f_no_credit), failed, null);
                case "no_plan": return new RunLabel(strings.getString(R.string.au_run_f_no_plan), failed, null);
                default: break;
            }
        }
        if (reason != null) {
            switch (reason) {
                case "target_busy": return new RunLabel(strings.getString(R.string.au_run_target_busy), skipped, null);
                case "budget": return new RunLabel(strings.getString(R.string.wf_run_budget), stopped, null);
                case "no_provider": return new RunLabel(strings.getString(byCodex ? R.string.au_run_no_codex : R.string.au_run_no_provider), failed, null);
                case "on_hold": return new RunLabel(strings.getString(R.string.au_run_on_hold), skipped, null);
                case "timeout": return new RunLabel(strings.getString(R.string.au_run_timeout), stopped, null);
                case "daily_cap": return new RunLabel(strings.getString(R.string.au_run_daily_cap), skipped, null);
                case "no_project": return new RunLabel(strings.getString(R.string.au_run_no_project), failed, null);
                case "overlap": return new RunLabel(strings.getString(R.string.au_run_overlap), skipped, null);
                case "paused": return new RunLabel(strings.getString(R.string.au_run_paused), skipped, null);
                case "provider": return new RunLabel(strings.getString(R.string.au_run_provider_plain), skipped, null);
                case "signed_out": return new RunLabel(strings.getString(byCodex ? R.string.au_run_signed_out_codex : R.string.au_run_signed_out), skipped, null);
                case "outside_projects": return new RunLabel(strings.getString(R.string.au_run_outside), failed, null);
                case "start_failed": return new RunLabel(strings.getString(byCodex ? R.string.au_run_start_failed_codex : R.string.au_run_start_failed), failed, null);
                case "blocked": return new RunLabel(strings.getString(R.string.au_run_blocked), stopped, null);
                case "away": return new RunLabel(strings.getString(R.string.au_run_away), stopped, null);
                case "exit": return new RunLabel(result != null ? strings.getString(R.string.wf_run_exit_said, result) : strings.getString(R.string.wf_run_exit), failed, null);
                case "loop": return new RunLabel(strings.getString(R.string.au_run_loop), skipped, null);
                case "ended": return new RunLabel(strings.getString(R.string.au_run_ended), stopped, null);
                case "error": return new RunLabel(result != null ? strings.getString(R.string.au_run_error, result) : strings.getString(R.string.au_run_failed), failed, null);
                case "stale": return new RunLabel(strings.getString(R.string.au_run_stale), skipped, null);
                case "limited": return new RunLabel(strings.getString(R.string.au_run_limited_plain), skipped, null);
                case "no_credit": return new RunLabel(strings.getString(R.string.au_run_no_credit), skipped, null);
                case "by_user": return new RunLabel(strings.getString(R.string.au_run_by_user), stopped, null);
                case "mac_restart": return new RunLabel(strings.getString(R.string.au_run_mac_restart), stopped, null);
                case "no_model": return new RunLabel(strings.getString(R.string.au_run_no_model), failed, null);
                case "no_session": return new RunLabel(strings.getString(R.string.au_run_no_session), failed, null);
                case "queue_full": return new RunLabel(strings.getString(R.string.au_run_queue_full), skipped, null);
                case "no_plan": return new RunLabel(strings.getString(R.string.au_run_no_plan), skipped, null);
                default: break;
            }
        }
        if ("skipped".equals(step.state)) {
            return new RunLabel(strings.getString(R.string.au_run_skipped), skipped, null);
        }
        if ("failed".equals(step.state)) {
            return new RunLabel(strings.getString(R.string.au_run_failed), failed, null);
        }
        return new RunLabel(strings.getString(R.string.au_run_stopped), stopped, null);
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
