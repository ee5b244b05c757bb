package unnamed;

/** A line height style's alignment (LineHeightStyle.alignment: where the text sits in its line, 0 top to 1 bottom), boxed as a saved or restored value holds it. */
public final class LineAlignment {
    public final float value;

    public LineAlignment(float value) {
        this.value = value;
    }

    /** Refuses an alignment outside 0..1 other than -1 (the proportional one). */
    public static void validate(float value) {
        if (!(value >= 0f && value <= 1f || value == -1f)) {
            Errors.illegalArgument("A line alignment is 0..1 or -1, not " + value);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LineAlignment && ((LineAlignment) other).value == value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
