/*
 * Composes a workflow's outputs section when the composer asks for it. It reads the current draft
 * and builds the expand and output-change handlers over the shared states. It then provides the
 * step-number map through WorkflowEditorKt.store around the OutputsSection call, or skips the
 * group when there is nothing to run.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Set;

/**
 * A workflow's "tell me" section: its outputs (WorkflowEditorKt.OutputsSection), with each step's
 * placeholder and variable mapped to its position (the index map) provided to the fields as
 * WorkflowEditorKt.store. The expanded output's id lives in its own state; a new output list goes
 * into the draft through AccountChangeAction.
 */
public final class TellSection implements ComposableLambda {
    public final IndexMap stepNumbers;
    public final ServiceRepository repository;
    public final Set capabilities;
    public final LinkedHashMap errors;
    public final boolean glassesPaired;
    public final boolean editable;
    public final MutableState expandedState;
    public final MutableState draft;
    public final MutableState fieldErrorsState;
    public final boolean strict;
    public final String newOutputText;
    public final MutableState categoryErrorsState;
    public final MutableState keptState;

    public TellSection(IndexMap stepNumbers, ServiceRepository repository, Set capabilities, LinkedHashMap errors, boolean glassesPaired,
            boolean editable, MutableState expandedState, MutableState draft, MutableState fieldErrorsState, boolean strict,
            String newOutputText, MutableState categoryErrorsState, MutableState keptState) {
        this.stepNumbers = stepNumbers;
        this.repository = repository;
        this.capabilities = capabilities;
        this.errors = errors;
        this.glassesPaired = glassesPaired;
        this.editable = editable;
        this.expandedState = expandedState;
        this.draft = draft;
        this.fieldErrorsState = fieldErrorsState;
        this.strict = strict;
        this.newOutputText = newOutputText;
        this.categoryErrorsState = categoryErrorsState;
        this.keptState = keptState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The flags decide whether to run. For changed = 16, (16 & 1) is 0 and (16 & 0x11) is 16,
        // so both arguments are 0 and false. For changed = 17 they are 1 and true.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The draft is read once here, so OutputsSection gets the value current at this
            // composition.
            AccountName spec = (AccountName) draft.getValue();
            // Kind 3 over expandedState is the handler for expanding an output, and the same
            // state's value goes in as the expanded id.
            Mapper2 onExpand = new StateWriter(3, expandedState);
            // Kind 6 takes the strict flag with the draft, field-error, category-error and kept
            // states, so a new output list passes through it.
            Mapper2 onOutputsChange = new AccountChangeAction(strict, draft, fieldErrorsState, categoryErrorsState, keptState, 6);
            Composer.provide(WorkflowEditorKt.store.createFlow(stepNumbers), (c, i) -> {
                // A null capabilities set is passed as EmptyStateSource.INSTANCE, so
                // OutputsSection never receives null there.
                WorkflowEditorKt.OutputsSection(repository, spec, capabilities == null ? EmptyStateSource.INSTANCE : capabilities, errors,
                        glassesPaired, editable, (String) expandedState.getValue(), onExpand, onOutputsChange, newOutputText, (Composer) c, 0);
                return UnitSingleton.INSTANCE;
            }, composer, 0);
        } else {
            // Nothing is composed, and the composer moves past this group's end.
            composer.skipToGroupEnd();
        }
        return UnitSingleton.INSTANCE;
    }
}
