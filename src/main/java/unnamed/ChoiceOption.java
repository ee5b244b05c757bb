/*
 * An immutable option holding a label, an optional detail and a selected flag, with value equality
 * and a readable string.
 */
package unnamed;

public final class ChoiceOption {
    public final String label;
    public final String detail;
    public final boolean selected;

    public ChoiceOption(String str, String str2, boolean z) {
        this.label = str;
        this.detail = str2;
        this.selected = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ChoiceOption) {
            ChoiceOption choiceOption = (ChoiceOption) obj;
            // label is dereferenced directly, so it must be non-null. detail may be null and is
            // compared null-safely.
            if (this.label.equals(choiceOption.label)) {
                return Equality.areEqual(this.detail, choiceOption.detail) && this.selected == choiceOption.selected;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        int iHashCode = this.label.hashCode() * 31;
        String str = this.detail;
        // The hash folds label, detail (0 when null) and selected with multiplier 31, using the
        // same fields equals compares.
        return Boolean.hashCode(this.selected) + ((iHashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        // The string form labels the selected flag as current.
        return ComposeUtils.startBuilder("Option(label=", this.label, ", detail=", this.detail, ", current=").append(this.selected).append(")").toString();
    }
}
