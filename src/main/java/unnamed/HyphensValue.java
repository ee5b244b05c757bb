package unnamed;

/** A hyphenation mode (ParagraphStyle.hyphens' code), boxed as a saved or restored value holds it. */
public final class HyphensValue extends ValueHolderO {
    public HyphensValue(int value) {
        super(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HyphensValue && ((HyphensValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
