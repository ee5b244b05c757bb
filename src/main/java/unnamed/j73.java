package unnamed;

/**
 * A text layout under a short name (Continuation2 kind 5): a its input, b its lines, c its size (packed, width high);
 * b(int) a character's box, i(start, end) the path of a range, c clamps a range to its text, d() whether it overflows.
 */
public abstract class j73 {
    public i73 a;
    public ht1 b;
    public long c;

    public abstract tf2 b(int offset);

    public abstract m9 i(int start, int end);

    public abstract de c(de range);

    /** Whether the text overflows its size (drawn clipped unless its overflow is visible). */
    public abstract boolean d();
    /** The direction of the text at offset (its bidi run's). */
    public abstract th2 h(int offset);
    /** The direction of the paragraph that holds offset. */
    public abstract th2 a(int offset);
}
