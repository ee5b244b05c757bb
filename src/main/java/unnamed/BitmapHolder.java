package unnamed;

import android.graphics.Bitmap;

/** An image bitmap (a t8) under the name GradientDrawAction's selection handle gives the one it draws. */
public class BitmapHolder extends t8 {
    public BitmapHolder(Bitmap bitmap) {
        super(bitmap);
    }
}
