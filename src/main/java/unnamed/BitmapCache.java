package unnamed;

import android.graphics.Bitmap;

/** A cached bitmap and the version it was drawn for; DisposeActions kind 6 recycles and drops it (version -1). */
public class BitmapCache {
    public Bitmap bitmap;
    public int version;
}
