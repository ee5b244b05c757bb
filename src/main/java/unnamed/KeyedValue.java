/*
 * A labelled item that carries a name, an optional size in bytes, a hint and an icon source, with
 * the label held by LabeledItem.
 */
package unnamed;

public final class KeyedValue extends LabeledItem {
    public final String name;
    public final Long sizeBytes;
    public final String hint;
    public final RunRecord iconSource;

    public KeyedValue(String name, String label, Long sizeBytes, String hint, RunRecord iconSource) {
        super(label);
        this.name = name;
        this.sizeBytes = sizeBytes;
        this.hint = hint;
        this.iconSource = iconSource;
    }

    public KeyedValue(String name, String label, String hint, RunRecord iconSource, int defaults) {
        // In defaults, bit value 8 clears hint and bit value 16 clears iconSource, so 24 clears
        // both; sizeBytes is always null through this constructor.
        this(name, label, null, (defaults & 8) != 0 ? null : hint, (defaults & 0x10) != 0 ? null : iconSource);
    }
}
