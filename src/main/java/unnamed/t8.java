package unnamed;

import android.graphics.Bitmap;

/** An image in memory (an image bitmap), drawn and measured through its Android Bitmap a. */
public class t8 extends ImageState {
    public final Bitmap a;

    public t8(Bitmap a) {
        this.a = a;
    }
}
