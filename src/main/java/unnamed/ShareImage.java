package unnamed;

import android.graphics.Bitmap;

/** A shared image's thumbnail, as the share sheet's preview draws it (ComposeLambda3 15): an image bitmap (a t8). */
public final class ShareImage extends t8 {
    public ShareImage(Bitmap bitmap) {
        super(bitmap);
    }
}
