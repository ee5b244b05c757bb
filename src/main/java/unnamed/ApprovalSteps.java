package unnamed;

import java.util.List;

/** Helpers for an automation's steps and its ask steps. */
public final class ApprovalSteps {
    public static final ApprovalSteps INSTANCE = new ApprovalSteps();

    /** The answers of an ask step that names none, as the demo's review step offers them. */
    public static final List<String> approvalOptions = ListUtils.listOf(new String[]{"Approve", "Skip"});

    private ApprovalSteps() {
    }

    /** A step's output as a shell command reads it, quoted as the editor's other variables are. */
    public static String stepEnvVar(String stepId) {
        return "\"$HYPERNOVA_STEP_" + stepId + "\"";
    }

    /** The automation's workflow steps, or its single action as one step with the automation's id. */
    public List resolveActions(Automation automation) {
        List steps = automation.steps;
        return steps != null ? steps : ListUtils.listOf(new Step(automation.automationId, null, automation.action));
    }

    /** A workflow of one unconditional step and no outputs reads as that step's action; otherwise null. */
    public static Action simplifyStep(List steps, List outputs) {
        if (steps == null || steps.size() != 1 || !outputs.isEmpty()) {
            return null;
        }
        Step step = (Step) steps.get(0);
        return step.guard == null ? step.action : null;
    }
}
