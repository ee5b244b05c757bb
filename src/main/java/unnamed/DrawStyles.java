package unnamed;

/** The draw styles of text. */
public final class DrawStyles {
    /** Glyphs filled with the foreground. */
    public static final DrawStyleSpec fill = new DrawStyleSpec();

    private DrawStyles() {
    }
}
