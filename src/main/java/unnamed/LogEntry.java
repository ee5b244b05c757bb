package unnamed;

/** The home screen's log of the link: its entries (a StateList of texts), newest last, as the details panel lists them. */
public final class LogEntry {
    public final StateList entries = new StateList();
}
