package unnamed;

/** The home screen's log of the link: its entries (a StateList of texts), newest last, as the details panel lists them. */
public final class LogEntry {
    public final StateList entries = new StateList();

    /** Adds an entry (UnitSuspendAction kind 0: the connection log's key). */
    public void record(Object entry) {
        entries.add(entry);
    }

    /** Whether nothing was logged (SwitchTask kind 0). */
    public boolean isEmpty() {
        return entries.isEmpty();
    }

    /** Empties the log (UnitSuspendAction's other kinds). */
    public void clear() {
        entries.clear();
    }
}
