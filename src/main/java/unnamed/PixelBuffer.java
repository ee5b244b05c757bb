package unnamed;

/**
 * An ARGB image as an int array, row by row (LightGrid.toPixels makes it, BlurTileRenderer draws it); as a TilePixels
 * the same array is its colors.
 */
public final class PixelBuffer extends TilePixels {
    public final int[] pixels;

    public PixelBuffer(int width, int height, int[] pixels) {
        super(width, height, pixels);
        this.pixels = pixels;
    }
}
