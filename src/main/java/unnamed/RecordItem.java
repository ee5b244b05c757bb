package unnamed;

/** A dated, labelled record as OrderComparator's kinds 14 to 16 order them: by label, or the newest date first. */
public final class RecordItem {
    public final String label;
    public final long date;

    public RecordItem(String label, long date) {
        this.label = label;
        this.date = date;
    }
}
