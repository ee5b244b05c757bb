package unnamed;

import java.util.LinkedHashMap;
import java.util.Set;

/**
 * A workflow's "then" section (AutomationEditor builds it): its steps (AutomationEditorContent, over
 * WorkflowEditorKt.StepsSection), with each step's placeholder and variable mapped to its position (the index map)
 * provided to the fields as WorkflowEditorKt.store, as the "tell" section (TellSection) provides it to the outputs.
 */
public final class SettingsRowContent implements ComposableLambda {
    public final IndexMap stepNumbers;
    public final AutomationEditorContent steps;

    public SettingsRowContent(IndexMap stepNumbers, ServiceRepository repository, Set capabilities, LinkedHashMap errors, boolean glassesPaired,
            String focusedField, boolean editable, MutableState expandedState, MutableState draft, MutableState fieldErrorsState, boolean strict,
            String prompt, String shellCommand, MutableState categoryErrorsState, MutableState keptState) {
        this.stepNumbers = stepNumbers;
        this.steps = new AutomationEditorContent(repository, capabilities, errors, glassesPaired, focusedField, editable, expandedState, draft,
                fieldErrorsState, strict, prompt, shellCommand, categoryErrorsState, keptState);
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Composer.provide(WorkflowEditorKt.store.createFlow(stepNumbers), (c, i) -> steps.invoke(c, i), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitSingleton.INSTANCE;
    }
}
