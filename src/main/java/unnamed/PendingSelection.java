package unnamed;

/** A SelectionController's selection while it is going: whether it is confirmed, the value it was taken from, whether it is enabled. */
public final class PendingSelection {
    public final boolean confirmed;
    public final Object value;
    public final Boolean enabled;

    public PendingSelection(boolean confirmed, Object value, Boolean enabled) {
        this.confirmed = confirmed;
        this.value = value;
        this.enabled = enabled;
    }
}
