package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Helpers for an automation's steps and its ask steps. */
public final class ApprovalSteps {
    public static final ApprovalSteps INSTANCE = new ApprovalSteps();

    /** The answers of an ask step that names none, as the demo's review step offers them. */
    public static final List<String> approvalOptions = ListUtils.listOf(new String[]{"Approve", "Skip"});

    /** A step's output as a prompt names it, {step:id}; group 1 is the id (ids as TemplateVariables extracts them). */
    public static final RegexPattern variablePattern = new RegexPattern("\\{step:([A-Za-z0-9_-]{1,24})\\}");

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

    /**
     * The question the step at index can branch on: the step just before it when that one asks (a run
     * hands a step the answer of an ask right before it), else null.
     */
    public static AskAction findAskStep(int index, List steps) {
        if (index < 1 || index > steps.size()) {
            return null;
        }
        Action previous = ((Step) steps.get(index - 1)).action;
        return previous instanceof AskAction ? (AskAction) previous : null;
    }

    /**
     * The steps before index that run something whose output a later step can read: prompt and shell
     * steps, as the editor's lastExecutable is the latest of them.
     */
    public static ArrayList filterExecutableSteps(int index, List steps) {
        ArrayList executable = new ArrayList();
        int end = Math.min(index, steps.size());
        for (int i = 0; i < end; i++) {
            Step step = (Step) steps.get(i);
            if (step.action instanceof PromptAction || step.action instanceof Shell) {
                executable.add(step);
            }
        }
        return executable;
    }

    /** A new step id: the prefix and the first number from 1 up that no existing id takes (ou_1, ou_2, ...). */
    public static String uniqueStepId(String prefix, java.util.List ids) {
        int n = 1;
        while (ids.contains(prefix + n)) {
            n++;
        }
        return prefix + n;
    }
}
