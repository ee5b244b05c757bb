package unnamed;

/** A text shadow: its colour (packed), its offset from the text (a packed offset) and its blur radius. */
public final class Paint2 implements wt2 {
    /** No shadow: black, in place, unblurred. */
    public static final Paint2 NONE = new Paint2(Color.BLACK, 0L, 0f);

    public final long color;
    public final long offset;
    public final float radius;

    /** A shadow in place, blurred by radius: the glow that keeps the sky's text readable. */
    public Paint2(float radius, long color) {
        this(color, 0L, radius);
    }

    public Paint2(long color, long offset, float radius) {
        this.color = color;
        this.offset = offset;
        this.radius = radius;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Paint2)) {
            return false;
        }
        Paint2 shadow = (Paint2) other;
        return shadow.color == color && shadow.offset == offset && shadow.radius == radius;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(color) * 31 + Long.hashCode(offset)) * 31 + Float.hashCode(radius);
    }
}
