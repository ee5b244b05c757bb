package unnamed;

/** The carried draw cache's canvas over an image (AppUiHelpers.renderToBitmap). */
public final class ChatRepositoryHolder {
    private ChatRepositoryHolder() {
    }

    /** A canvas that draws into bitmap. */
    public static Canvas2Holder createCanvas(Bitmap2 bitmap) {
        return new Canvas2Holder(new android.graphics.Canvas(bitmap.bitmap));
    }
}
