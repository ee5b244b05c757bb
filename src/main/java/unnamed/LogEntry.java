package unnamed;

/** The home's stack of the pages opened over it, by their keys, newest last: the link details show the connection log while its key is on top. */
public final class LogEntry {
    public final StateList entries = new StateList();
    /** The entry on top (null: none), a state, so that what shows it is drawn again when it changes (StateList is no state). */
    public final MutableState<Object> top = new MutableState<>(null);

    /** Opens a page (UnitSuspendAction kind 0: the connection log's key). */
    public void record(Object entry) {
        entries.add(entry);
        top.setValue(entry);
    }

    /** Whether no page is open (SwitchTask kind 0). */
    public boolean isEmpty() {
        return entries.isEmpty();
    }

    /** Closes them all (UnitSuspendAction's other kinds). */
    public void clear() {
        entries.clear();
        top.setValue(null);
    }
}
