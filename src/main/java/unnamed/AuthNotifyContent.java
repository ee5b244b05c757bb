/*
 * Draws a workflow's budget editor within the composer's current group, fed by the draft and the
 * shared error map; edits are handed back through a kind 7 change that holds the same draft and
 * error states.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * A workflow's budget section (WorkflowEditorKt.BudgetEditor) with the "budget" field's error; a new
 * budget goes into the draft through AccountChangeAction.
 */
public final class AuthNotifyContent implements ComposableLambda {
    public final LinkedHashMap errors;
    public final boolean editable;
    public final MutableState draft;
    public final MutableState fieldErrorsState;
    public final boolean strict;
    public final MutableState categoryErrorsState;
    public final MutableState keptState;

    public AuthNotifyContent(LinkedHashMap errors, boolean editable, MutableState draft, MutableState fieldErrorsState, boolean strict,
            MutableState categoryErrorsState, MutableState keptState) {
        this.errors = errors;
        this.editable = editable;
        this.draft = draft;
        this.fieldErrorsState = fieldErrorsState;
        this.strict = strict;
        this.categoryErrorsState = categoryErrorsState;
        this.keptState = keptState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs only when the composer's check on the changed flags allows it; otherwise
        // skipToGroupEnd keeps what was drawn before.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The map may hold no "budget" entry; the editor then gets a null message.
            FieldError error = (FieldError) errors.get("budget");
            // The draft must hold an AccountName, or this cast fails.
            WorkflowEditorKt.BudgetEditor(((AccountName) draft.getValue()).budget, error == null ? null : error.message, editable,
                    new AccountChangeAction(strict, draft, fieldErrorsState, categoryErrorsState, keptState, 7), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitSingleton.INSTANCE;
    }
}
