package unnamed;

/** A tile strip's sizes (ComposeLambda5 14): the space above and below it, and its height, in dp. */
public final class TileSizes {
    public static final float horizontalPadding = 6.0f;
    public static final float verticalPadding = 4.0f;

    private TileSizes() {
    }
}
