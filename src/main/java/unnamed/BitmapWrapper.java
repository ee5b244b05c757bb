package unnamed;

import android.graphics.Bitmap;

/**
 * An image to draw, backed by an Android Bitmap (ImageBitmapConversions.asAndroidBitmap gives it back). It is the image
 * bitmap t8 under another name (bitmap = a), so an Image can hold it.
 */
public final class BitmapWrapper extends t8 {
    public final Bitmap bitmap;

    public BitmapWrapper(Bitmap bitmap) {
        super(bitmap);
        this.bitmap = bitmap;
    }
}
