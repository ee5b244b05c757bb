package unnamed;

/**
 * A focus direction, boxed: 1 next, 2 previous, 3 left, 4 right, 5 up, 6 down, 7 into, 8 out (see
 * FocusUtils.toFocusDirection for the Android constants).
 */
public class DirectionCode {
    public final int value;

    public DirectionCode(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DirectionCode && ((DirectionCode) other).value == value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        return "FocusDirection(" + value + ")";
    }
}
