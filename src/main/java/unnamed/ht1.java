package unnamed;

/**
 * A text layout's lines under a short name (Continuation2 kind 5, qt1): d(offset), the line of a character; c whether
 * the text ran past its line limit, e its height, f its line count; e(y) the line at a height, f(line) a line's bottom,
 * c(line, visibleEnd) a line's end offset (without its trailing white space when visibleEnd).
 */
public abstract class ht1 {
    public boolean c;
    public float e;
    public int f;

    public abstract int d(int offset);

    public abstract int e(float y);

    public abstract float f(int line);

    public abstract int c(int line, boolean visibleEnd);

    /** Paints the lines on canvas with brush at alpha, with the shadow, decoration and draw style. */
    public abstract void j(xw canvas, cv brush, float alpha, wt2 shadow, c63 decoration, j7 drawStyle);

    /** Paints the lines on canvas in color, with the shadow, decoration and draw style. */
    public abstract void i(xw canvas, long color, wt2 shadow, c63 decoration, j7 drawStyle);
    /** What the lines lay out: its f is the annotated text. */
    public Input a;
    /** The paragraphs (y32) the lines are laid out in, in order. */
    public java.util.List h;
    /** A line's top. */
    public abstract float b(int line);
    /** Fails unless offset lies within the text. */
    public abstract void l(int offset);

    /** The text of a layout: f the annotated string. */
    public static class Input {
        public Object f;
    }
}
