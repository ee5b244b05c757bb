package unnamed;

import android.graphics.Bitmap;

/** An image to draw, backed by an Android Bitmap (ImageBitmapConversions.asAndroidBitmap gives it back). */
public final class BitmapWrapper {
    public final Bitmap bitmap;

    public BitmapWrapper(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
