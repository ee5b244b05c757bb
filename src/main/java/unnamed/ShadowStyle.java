package unnamed;

/** A glass sheet's shadow (ActionFunction's): its colour, blurred by radius pixels and moved by offset (packed, x high). */
public final class ShadowStyle {
    public final long color;
    public final float radius;
    public final long offset;

    public ShadowStyle(long color, float radius, long offset) {
        this.color = color;
        this.radius = radius;
        this.offset = offset;
    }
}
