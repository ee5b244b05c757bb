package unnamed;

/** A line height style's mode (LineHeightStyle.mode), boxed as a saved or restored value holds it. */
public final class LineMode {
    public final int value;

    public LineMode(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LineMode && ((LineMode) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
