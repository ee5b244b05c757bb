package unnamed;

/** The default edge of a glass effect's area (BorderDrawer): a plain rectangle. */
public final class BorderDefaults {
    public static final EdgeShape DEFAULT_EDGE = EdgeShape.RECTANGLE;

    private BorderDefaults() {
    }
}
