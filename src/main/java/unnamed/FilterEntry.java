package unnamed;

/** An entry a filter pass looks at (SwitchTask 11): what the filter is asked about. */
public final class FilterEntry {
    public final Object subject;

    public FilterEntry(Object subject) {
        this.subject = subject;
    }
}
