package unnamed;

/** Something listed under a label. */
public abstract class LabeledItem {
    public final String label;

    public LabeledItem(String label) {
        this.label = label;
    }
}
