package unnamed;

/** The default touch-bounds expansion of a stylus node (ScopedFocusNode reaches its fixed 10 dp and 40 dp past its bounds). */
public final class CursorIcons {
    public static final CursorIcon DEFAULT = new TouchBounds();

    private CursorIcons() {
    }
}
