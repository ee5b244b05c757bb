package unnamed;

import android.graphics.Bitmap;

/** Conversions of a BitmapWrapper (an image to draw) to the platform's Bitmap. */
public abstract class ImageBitmapConversions {
    public static Bitmap asAndroidBitmap(BitmapWrapper image) {
        return image.bitmap;
    }
}
