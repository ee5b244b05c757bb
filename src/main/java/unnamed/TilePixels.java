package unnamed;

/** An ARGB image as SeedBitmapSupplier reads a rendered sky tile: its colours row by row, width and height. */
public class TilePixels {
    public final int width;
    public final int height;
    public final int[] colors;

    public TilePixels(int width, int height, int[] colors) {
        this.width = width;
        this.height = height;
        this.colors = colors;
    }
}
