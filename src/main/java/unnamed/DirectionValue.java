package unnamed;

/** A text direction (ParagraphStyle.textDirection's code), boxed as a saved or restored value holds it. */
public final class DirectionValue extends ValueHolderF {
    public DirectionValue(int value) {
        super(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DirectionValue && ((DirectionValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
