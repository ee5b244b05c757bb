package unnamed;

/** An ARGB image as an int array, row by row (LightGrid.toPixels makes it, BlurTileRenderer draws it). */
public final class PixelBuffer {
    public final int width;
    public final int height;
    public final int[] pixels;

    public PixelBuffer(int width, int height, int[] pixels) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
    }
}
