package unnamed;

/** A text decoration's mask (1 underline, 2 line-through), boxed as a saved or restored value holds it. */
public final class TextDecorationMask extends ValueBox {
    public TextDecorationMask(int value) {
        super(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextDecorationMask && ((TextDecorationMask) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
