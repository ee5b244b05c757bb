package unnamed;

/**
 * A row of an info table (ComposeLambda 19): its label, its value, and either an action drawn after the value (a
 * composable) or a note under it.
 */
public final class InfoRow {
    public final String label;
    public final String value;
    public final Callback2 action;
    public final String note;

    public InfoRow(String label, String value, Callback2 action, String note) {
        this.label = label;
        this.value = value;
        this.action = action;
        this.note = note;
    }
}
