package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The sky's sprites as SeedBitmapSupplier renders them (SkyScene kind 0 starts the render off the main thread when
 * the density changes): the seed they are drawn from, the scale they are drawn at (a render stops once it changes),
 * the star atlas, the seven tile bitmaps and when they were last all rendered (0 while a render is due).
 */
public class SkyConfig {
    public Long cachedSeed;
    public volatile float scale;
    public BlurTileRenderer blurRenderer;
    public final List<Bitmap> bitmaps = new ArrayList<>(Collections.nCopies(7, (Bitmap) null));
    public long loadedAt;
}
