package unnamed;

/** A baseline shift (a fraction of the font's ascent), boxed as a saved or restored value holds it. */
public class BaselineShiftValue {
    public final float value;

    public BaselineShiftValue(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BaselineShiftValue && ((BaselineShiftValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
