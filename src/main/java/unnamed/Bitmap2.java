package unnamed;

import android.graphics.Bitmap;

/** An image bitmap as the carried draw cache (AppUiHelpers.renderToBitmap) makes and reuses it: bitmap is its Bitmap. */
public final class Bitmap2 extends BitmapHolder {
    public final Bitmap bitmap;

    public Bitmap2(Bitmap bitmap) {
        super(bitmap);
        this.bitmap = bitmap;
    }
}
