package unnamed;

/** What a step's action takes from its automation's trigger, kept valid when the trigger changes. */
public final class TriggerInputs {
    private TriggerInputs() {
    }

    /**
     * The action as it stands under the new trigger: a continued session that only the old trigger could name (the one
     * that set it off, for session and hook triggers; the one that hit the limit, for limit triggers) becomes the one
     * the new trigger names, as a new step's would (AutomationScreens.buildStep). Other actions stay as they are.
     */
    public static Action adaptToTrigger(ComposeDefaults trigger, Action action) {
        if (!(action instanceof ContinueAction)) {
            return action;
        }
        ContinueAction continued = (ContinueAction) action;
        boolean fromTrigger = trigger instanceof SessionEvent || trigger instanceof Hook;
        boolean fromLimit = trigger instanceof ResetState || trigger instanceof WindowLimit;
        if ("trigger".equals(continued.target) && !fromTrigger || "limited".equals(continued.target) && !fromLimit) {
            return ContinueAction.copy$default(continued, fromTrigger ? "trigger" : fromLimit ? "limited" : "working", null, null, null, 14);
        }
        return action;
    }
}
