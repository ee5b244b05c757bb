package unnamed;

/**
 * The trigger editor's project pick (kind 6): the session trigger takes the picked project's path (null for any
 * project), keeping its other fields, and the picker closes.
 */
public final class ProjectSelectAction implements Mapper2 {
    public final Mapper2 onAction;
    public final Object trigger;
    public final MutableState pickerOpen;
    public final int kind;

    public ProjectSelectAction(Mapper2 onAction, Object trigger, MutableState pickerOpen, int kind) {
        this.onAction = onAction;
        this.trigger = trigger;
        this.pickerOpen = pickerOpen;
        this.kind = kind;
    }

    @Override
    public Object map(Object path) {
        onAction.map(SessionEvent.copy((SessionEvent) trigger, (String) path, null, null, 12));
        pickerOpen.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
