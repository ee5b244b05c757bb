package unnamed;

/** A text alignment (ParagraphStyle.textAlign's code), boxed as a saved or restored value holds it. */
public final class AlignmentValue extends ValueHolderB {
    public AlignmentValue(int value) {
        super(value);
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
