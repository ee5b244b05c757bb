package unnamed;

/** The room an inline content takes in a text: its width and height as packed text units (TextUnit.em). */
public final class InlinePlaceholder {
    public final long width;
    public final long height;

    public InlinePlaceholder(long width, long height) {
        this.width = width;
        this.height = height;
    }
}
