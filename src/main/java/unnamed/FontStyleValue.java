package unnamed;

/** A font style (0 normal, 1 italic), boxed as a saved or restored value holds it. */
public final class FontStyleValue extends ValueHolderW {
    public FontStyleValue(int value) {
        super(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontStyleValue && ((FontStyleValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
