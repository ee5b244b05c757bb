package unnamed;

/** A text motion's linearity (1 linear, 2 font hinting), boxed as a saved or restored value holds it. */
public final class IntSize {
    public final int value;

    public IntSize(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntSize && ((IntSize) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
