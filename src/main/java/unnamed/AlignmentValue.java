package unnamed;

/** A text alignment (ParagraphStyle.textAlign's code), boxed as a saved or restored value holds it. */
public final class AlignmentValue {
    public final int value;

    public AlignmentValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlignmentValue && ((AlignmentValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
