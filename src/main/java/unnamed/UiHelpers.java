package unnamed;

/** Colour steps under the names the sky's painters (SkyScene) call; an automation's run cards' texts (HypernovaUiUtils.RunsSection). */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** A colour (packed) as an Android ARGB int. */
    public static int toArgb(long color) {
        return AudioDispatcher.toArgb(color);
    }

    /** The colour fraction of the way from start to stop. */
    public static long blend(long start, long stop, float fraction) {
        return AudioDispatcher.lerp(start, stop, fraction);
    }

    /** A run card's title: the name of the session the run started, where the computer has it; else null (the status titles it). */
    public static String runTitle(ApiRepository repository, RunRecord run) {
        String sessionId = run.sessionIds == null || run.sessionIds.isEmpty() ? null : (String) run.sessionIds.get(0);
        Session session = sessionId != null && repository.hasSession(sessionId) ? repository.getSession(sessionId) : null;
        return session != null && session.name != null && !session.name.trim().isEmpty() ? session.name : null;
    }

    /** A run card's subtitle: the project the automation's prompt works in (its folder's name); null where it names none. */
    public static String runSubtitle(android.content.Context context, ApiRepository repository, Automation automation) {
        PromptAction prompt = automation.action instanceof PromptAction ? (PromptAction) automation.action : null;
        if (prompt == null && automation.steps != null) {
            for (Object step : automation.steps) {
                if (((Step) step).action instanceof PromptAction) {
                    prompt = (PromptAction) ((Step) step).action;
                    break;
                }
            }
        }
        String path = prompt != null ? prompt.projectPath : null;
        if (path == null || path.trim().isEmpty()) {
            return null;
        }
        String trimmed = path.replaceAll("/+$", "");
        return trimmed.substring(trimmed.lastIndexOf('/') + 1);
    }

    /** Whether an automation's runs have steps to show (a workflow of more than one step). */
    public static boolean isExpandable(Automation automation) {
        return automation.steps != null && automation.steps.size() > 1;
    }
}
