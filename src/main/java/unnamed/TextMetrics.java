package unnamed;

/** The size of a field's line while it is empty (Compose's computeSizeForDefaultText), as the cursor's rect takes its height. */
public final class TextMetrics {
    /** The text measured in its place (ten capital H's, one line). */
    public static final String label = "HHHHHHHHHH";

    private TextMetrics() {
    }

    /** label laid out in the style at the density, unbounded: its size packed as two ints (width high). */
    public static long origin(TextStyle2 style, Density density, Object fontResolver) {
        return TextLayouts.measure(new TextLayouts(density), label, style, 0L, 32).size;
    }

    /** origin under the name ActionCoroutine body 8 calls it by (h63.b). */
    public static long b(TextStyle2 style, Density density, Object fontResolver) {
        return origin(style, density, fontResolver);
    }
}
