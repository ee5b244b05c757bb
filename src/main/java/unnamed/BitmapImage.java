package unnamed;

import android.graphics.Bitmap;

/** An Android bitmap with its config as a number (0 ARGB_8888, 1 ALPHA_8), as TaggedFunction 16's mask bitmap. */
public final class BitmapImage {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getConfig() {
        return bitmap.getConfig() == Bitmap.Config.ALPHA_8 ? 1 : 0;
    }
}
