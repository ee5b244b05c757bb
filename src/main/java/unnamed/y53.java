package unnamed;

/** An item of the text toolbar (ProcessTextHandler 0 and 1: a picked app's process-text entry): its label. */
public final class y53 {
    public final String label;

    public y53(String label) {
        this.label = label;
    }
}
