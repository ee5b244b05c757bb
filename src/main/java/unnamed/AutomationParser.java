package unnamed;

import kotlin.collections.EmptyList;
import java.util.List;

/** An automation's workflow as the run screen reads it (HypernovaUiUtils.RunList), over ApprovalSteps. */
public final class AutomationParser {
    public static final AutomationParser INSTANCE = new AutomationParser();

    private AutomationParser() {
    }

    /** The automation's steps: its workflow's, or its single action as one step (ApprovalSteps.resolveActions). */
    public List actionsOf(Automation automation) {
        return ApprovalSteps.INSTANCE.resolveActions(automation);
    }

    /** A single action as a workflow: the steps (the action as one step) and the outputs (none). */
    public static ValuePair parse(AutomationParser parser, Action action) {
        return new ValuePair(ListUtils.listOf(new Step("", null, action)), EmptyList.INSTANCE);
    }
}
