/*
 * Renders status icons at device pixel size and caches them in one static LRU map shared by every
 * instance. The cache key is a string built from every input of the drawing. Both bitmap methods
 * convert dp to pixels with the density read at construction, then go through getOrCreate.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public final class CelestialBitmaps {
    public static final MultiTypeLruCache cache = new MultiTypeLruCache(16, 0.75f, true, 2);
    public final float density;

    public CelestialBitmaps(Context context) {
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public final Bitmap starBitmap(float sizeDp, UsageStatus m, boolean pulse) {
        // The first match wins: pairing and connection state outrank the usage limits, and a week
        // limit outranks a session limit.
        StarStatus status;
        UsageWindow usage = m.usage;
        if (m.connection == ConnectionState2.Unpaired) {
            status = StarStatus.Unpaired;
        } else if (m.connection == ConnectionState2.Offline) {
            status = StarStatus.Offline;
        } else if (usage.weekLimited) {
            status = StarStatus.WeekLimited;
        } else if (usage.sessionLimited) {
            status = StarStatus.Limited;
        } else if (!usage.sessionKnown) {
            status = StarStatus.Unknown;
        } else {
            status = StarStatus.Live;
        }
        // At least 16 px. For example, 6 dp at density 2 gives 12, which is raised to 16.
        int size = Math.max(16, ItemUtils.roundToInt(sizeDp * this.density));
        float fraction = usage.sessionPercent;
        // Rounded to hundredths so nearby fractions share one cache key: 0.456 gives 45.6, rounds
        // to 46, and the key holds 0.46.
        float groupedFraction = ItemUtils.roundToInt(fraction * 100.0f) / 100.0f;
        return getOrCreate("star:" + status + ":" + groupedFraction + ":" + size + ":" + pulse, new StatusIconRenderer(size, groupedFraction, status, pulse));
    }

    public final Bitmap planetBitmap(float sizeDp, ActivityState style, boolean pulse) {
        int size = Math.max(8, ItemUtils.roundToInt(sizeDp * this.density));
        return getOrCreate("planet:" + style + ":" + size + ":" + pulse, new IconBitmapFactory(size, style, pulse));
    }

    public static Bitmap getOrCreate(String key, Provider2 factory) {
        Bitmap bitmapPut;
        MultiTypeLruCache multiTypeLruCache = cache;
        // Lookup, render and insert happen under one lock, so two threads asking for the same key
        // render it once.
        synchronized (multiTypeLruCache) {
            Bitmap bitmap = (Bitmap) cache.get(key);
            if (bitmap == null) {
                Bitmap bitmap2 = (Bitmap) factory.provide();
                cache.put(key, bitmap2);
                bitmap = bitmap2;
            }
            bitmapPut = bitmap;
        }
        return bitmapPut;
    }
}
