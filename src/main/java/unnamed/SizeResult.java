package unnamed;

/**
 * What an intrinsic query measures in place of a real child: a placeable of the asked size that
 * is never placed (mode is the enum family of the IntrinsicSizeDelegate that made it).
 */
public final class SizeResult extends PointOffset {
    public final int mode;

    public SizeResult(int width, int height, int mode) {
        this.width = width;
        this.height = height;
        this.mode = mode;
    }

    @Override
    public void placeAt(int x, int y) {
    }
}
