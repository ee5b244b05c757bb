package unnamed;

/** A font synthesis (0 none, 1 weight, 2 style, 3 all), boxed as a saved or restored value holds it. */
public final class FontSynthesisValue extends ValueHolderX {
    public FontSynthesisValue(int value) {
        super(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontSynthesisValue && ((FontSynthesisValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
