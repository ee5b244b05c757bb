package unnamed;

/** A line height style's trim (LineHeightStyle.trim), boxed as a saved or restored value holds it. */
public final class LineTrim {
    public final int value;

    public LineTrim(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LineTrim && ((LineTrim) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
