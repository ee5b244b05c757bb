package unnamed;

/** A text field's cursor colour as the pickers' search field gives it (a solid brush). */
public final class CursorBrush extends ay2 {
    public final long color;

    public CursorBrush(long color) {
        super(color);
        this.color = color;
    }
}
