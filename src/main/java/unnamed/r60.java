package unnamed;

/** How an image's size is fitted to the box it is drawn in (ContentScale): a crops, filling the box at the image's ratio. */
public final class r60 {
    public static final r60 a = new r60();

    private r60() {
    }

    /** The scale that draws a source of the given size over the whole destination, cut at the sides that overflow. */
    public float scale(float srcWidth, float srcHeight, float dstWidth, float dstHeight) {
        return Math.max(dstWidth / srcWidth, dstHeight / srcHeight);
    }
}
