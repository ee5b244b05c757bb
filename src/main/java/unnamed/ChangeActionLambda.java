package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The workflow editor's step kind picked in its sheet (WorkflowEditorKt.StepsSection): the step being changed gets an
 * action of that kind (resolveAction, which keeps what the old action can hand on) and keeps its condition; with no
 * step being changed a new step of that kind ("st_" and the first free number, as the outputs' "ou_") is added at the
 * end and opened. The sheet closes either way.
 */
public final class ChangeActionLambda implements Mapper2 {
    public final Step changingStep;
    public final List steps;
    public final Mapper2 onStepsChange;
    public final AccountName form;
    public final String prompt;
    public final String shellCommand;
    public final Mapper2 onExpand;
    public final MutableState adding;
    public final MutableState changingId;

    public ChangeActionLambda(Step changingStep, List steps, Mapper2 onStepsChange, AccountName form, String prompt, String shellCommand,
            Mapper2 onExpand, MutableState adding, MutableState changingId) {
        this.changingStep = changingStep;
        this.steps = steps;
        this.onStepsChange = onStepsChange;
        this.form = form;
        this.prompt = prompt;
        this.shellCommand = shellCommand;
        this.onExpand = onExpand;
        this.adding = adding;
        this.changingId = changingId;
    }

    @Override
    public Object map(Object picked) {
        ActionTarget target = (ActionTarget) picked;
        if (changingStep != null) {
            Action action = WorkflowEditorKt.resolveAction(target, changingStep.action, form.trigger, steps, prompt, shellCommand);
            ArrayList next = new ArrayList(steps.size());
            for (Object step : steps) {
                next.add(step == changingStep ? Step.copy(changingStep, null, action, 2) : step);
            }
            onStepsChange.map(next);
        } else {
            ArrayList ids = new ArrayList(steps.size());
            for (Object step : steps) {
                ids.add(((Step) step).id);
            }
            String id = ApprovalSteps.uniqueStepId("st_", ids);
            Action action = WorkflowEditorKt.resolveAction(target, null, form.trigger, steps, prompt, shellCommand);
            onStepsChange.map(CollectionUtils.plus(steps, new Step(id, null, action)));
            onExpand.map(id);
        }
        adding.setValue(Boolean.FALSE);
        changingId.setValue(null);
        return UnitSingleton.INSTANCE;
    }
}
