/*
 * Restart lambda that calls StepCard again with every captured value and the composer passed to
 * invoke. The integer second argument is only null-checked.
 */
package unnamed;

import java.util.Set;

public final class ScreenContentComposable implements ScrollListener8 {
    public final ServiceRepository repository;
    public final AccountName account;
    public final int index;
    public final Step step;
    public final Set selection;
    public final FieldError fieldError;
    public final boolean enabled;
    public final String title;
    public final boolean selected;
    public final boolean first;
    public final boolean last;
    public final Callback onClick;
    public final Mapper2 onChange;
    public final Mapper2 onTitleChange;
    public final Callback onMoveUp;
    public final Callback onMoveDown;
    /**
     * Change flags from the original call, reused on every restart.
     */
    public final int changedFlags;

    public ScreenContentComposable(ServiceRepository repository, AccountName account, int index, Step step, Set selection, FieldError fieldError, boolean enabled, String title, boolean selected, boolean first, boolean last, Callback onClick, Mapper2 onChange, Mapper2 onTitleChange, Callback onMoveUp, Callback onMoveDown, int changedFlags) {
        this.repository = repository;
        this.account = account;
        this.index = index;
        this.step = step;
        this.selection = selection;
        this.fieldError = fieldError;
        this.enabled = enabled;
        this.title = title;
        this.selected = selected;
        this.first = first;
        this.last = last;
        this.onClick = onClick;
        this.onChange = onChange;
        this.onTitleChange = onTitleChange;
        this.onMoveUp = onMoveUp;
        this.onMoveDown = onMoveDown;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORs in 1, then passes the adjusted flags to StepCard in place of the stored ones.
        int iUpdateChangedFlags = ComposeConstants2.updateChangedFlags(this.changedFlags | 1);
        WorkflowEditorKt.StepCard(this.repository, this.account, this.index, this.step, this.selection, this.fieldError, this.enabled, this.title, this.selected, this.first, this.last, this.onClick, this.onChange, this.onTitleChange, this.onMoveUp, this.onMoveDown, composer, iUpdateChangedFlags);
        return UnitSingleton.INSTANCE;
    }
}
