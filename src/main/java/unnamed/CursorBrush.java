package unnamed;

/** A text field's cursor colour as the pickers' search field gives it (a solid brush). */
public final class CursorBrush {
    public final long color;

    public CursorBrush(long color) {
        this.color = color;
    }
}
