package unnamed;

/** A packed colour, boxed (Color), under the name AnimatedColorLambda and ColorUtils give it. */
public final class PackedColor extends Color {
    public PackedColor(long value) {
        super(value);
    }
}
