package unnamed;

/** AutomationEditorContent's name for AccountChangeAction (its kind 5: the workflow's new step list). */
public final class EditorStateHandler extends AccountChangeAction {
    public EditorStateHandler(boolean strict, MutableState draft, MutableState fieldErrors, MutableState categoryErrors, MutableState revealed, int kind) {
        super(strict, draft, fieldErrors, categoryErrors, revealed, kind);
    }
}
