/*
 * Holds the drawing resources for 24 square tiles cut from one ARGB_8888 bitmap: the bitmap built
 * from a PixelBuffer, a filtering Paint, a reusable RectF, the tile rectangles and the offset
 * array passed in through the atlas. The second group of fields refers to the same four objects
 * and does not copy them.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public final class BlurTileRenderer {

    public static final float[] OFFSETS = {
        0.0350f, 0.1100f, 0.2850f, 0.5700f
    };

    public static final float[][] WEIGHTS = {
        { 0.20f, 0.22f, 0.20f, 0.14f, 0.14f, 0.10f },
        { 0.08f, 0.16f, 0.20f, 0.22f, 0.22f, 0.12f },
        { 0.03f, 0.08f, 0.14f, 0.25f, 0.30f, 0.20f },
        { 0.01f, 0.04f, 0.10f, 0.22f, 0.33f, 0.30f },
    };

    public final float[] offsets;
    public final Paint paint;

    public final RectF rectF;
    public final Rect[] rects;
    public final Bitmap bitmap;
    /** The star scene's names (TaskNode kind 10) for the tiles' half edges, the bounds, the atlas and its tiles. */
    public final float[] sizes;
    public final RectF bounds;
    public final Bitmap sheet;
    public final Rect[] frames;

    public BlurTileRenderer(BlurAtlas params) {
        offsets = (float[]) params.context;

        PixelBuffer source = (PixelBuffer) params.store;
        Bitmap created = Bitmap.createBitmap(source.pixels, source.width, source.height, Bitmap.Config.ARGB_8888);
        // prepareToDraw asks the platform to prepare the bitmap ahead of its first draw.
        created.prepareToDraw();
        bitmap = created;

        // Each tile is stored as (left, top, edge length).
        Rect[] rectList = new Rect[24];
        for (int i = 0; i < rectList.length; i++) {
            int[] rectData = (int[]) params.prefs;
            int left = rectData[i * 3];
            int top = rectData[i * 3 + 1];
            int right = left + rectData[i * 3 + 2];
            int bottom = top + rectData[i * 3 + 2];
            rectList[i] = new Rect(left, top, right, bottom);
        }
        rects = rectList;

        rectF = new RectF();
        paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        sizes = offsets;
        bounds = rectF;
        sheet = bitmap;
        frames = rects;

    }
}
