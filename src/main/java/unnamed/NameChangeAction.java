package unnamed;

import java.util.Collections;

/**
 * The automation editor's name field (PanelContent kind 0): the text typed becomes the draft's name, and a
 * draft that changed drops the errors shown for it (a workflow's field errors and a single automation's
 * category errors), as the editor's other sections do (AutomationScreens.resetAfterChange).
 */
public final class NameChangeAction implements Mapper2 {
    public final int kind;
    public final MutableState fieldErrors;
    public final MutableState draft;
    public final MutableState categoryErrors;
    public final MutableState kept;

    public NameChangeAction(MutableState fieldErrors, MutableState draft, MutableState categoryErrors, MutableState kept, int kind) {
        this.kind = kind;
        this.fieldErrors = fieldErrors;
        this.draft = draft;
        this.categoryErrors = categoryErrors;
        this.kept = kept;
    }

    @Override
    public Object map(Object text) {
        Object before = draft.getValue();
        Object after = AccountName.copy((AccountName) before, (String) text, false, false, null, null, false, false, null, null, null, false, 4094);
        draft.setValue(after);
        if (!Equality.areEqual(before, after)) {
            fieldErrors.setValue(Collections.emptyMap());
            categoryErrors.setValue(Collections.emptyMap());
        }
        return UnitSingleton.INSTANCE;
    }
}
