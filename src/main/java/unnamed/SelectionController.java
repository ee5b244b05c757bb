package unnamed;

/**
 * The label a widget shows for the computer's state or a usage limit: its text, the name it is
 * about (null when none), and whether it is a problem to point out. SelectionToggleAction also takes it as a
 * selection's controller: its state is IDLE or a PendingSelection of its anchor, enabled while enabledProvider says so.
 */
public final class SelectionController {
    public final Object anchor;
    public final Object target;
    public final boolean active;

    public SelectionController(String anchor, String target, boolean active) {
        this.anchor = anchor;
        this.target = target;
        this.active = active;
        this.enabledProvider = () -> this.active;
    }

    public Object state = SelectionStates.IDLE;
    public Callback0 enabledProvider;

    /** Active while a selection is going and not yet confirmed. */
    public boolean isActive() {
        return state instanceof PendingSelection && !((PendingSelection) state).confirmed;
    }

    public void setState(Object state) {
        this.state = state;
    }

    public Object currentValue() {
        return anchor;
    }

    public void confirm() {
        state = new PendingSelection(true, currentValue(), (Boolean) enabledProvider.invoke());
    }
}
