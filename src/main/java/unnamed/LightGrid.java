/*
 * Serves three roles over the same fields red, green, blue, width and height, whose meaning
 * depends on the methods used. As a light grid, the sized constructor allocates three float
 * channels; splatGaussian adds a rotated elliptical Gaussian into them through accumulate, and
 * toPixels turns the sums into ARGB pixels. As a heap, insert keeps long values in red, handle
 * positions in green and a handle free list in blue, and swap keeps these linked. As an attribute
 * reader, red holds an XmlPullParser and width collects configuration bits.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.Log;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public final class LightGrid {
    public int height;
    public int width;

    public LightGrid() { }

    public LightGrid(int width, int height) {
        this.height = height;
        this.width = width;
        // Each channel has one cell per pixel in row-major order at index y*width+x, the same
        // index splatGaussian computes.
        red = new float[width * height];
        green = new float[width * height];
        blue = new float[width * height];
    }

    /**
     * Typed as Object so each role can store its own array or parser; every use casts, and a
     * mismatched stored type throws ClassCastException.
     */
    public Object red;
    public Object green;
    public Object blue;

    // Adds a value to the heap and returns its handle.
    public int insert(long value) {
        // Resize arrays.
        if(width + 1 > ((long[])red).length) {
            // A full value array doubles, for example from 8 to 16 slots, and the position array
            // green is grown to the same length.
            final long[] longs = new long[2 * ((long[])red).length];
            final int[] ints = new int[longs.length];
            ListFactory.copyLongs((long[])red, longs, 0, 0, ((long[])red).length);
            ListFactory.copyInts((int[])green, ints, 0, 0, 14);
            red = longs;
            green = ints;
        }

        // Insert new element.
        int ai = width++;
        // An exhausted handle free list doubles; every new slot is pre-linked to the next index,
        // so slot i points to i+1 and fresh handles come out in order.
        if(height >= ((int[])blue).length) {
            final int[] indices = new int[((int[])blue).length * 2];
            for (int i = 0; i < indices.length; i++)
                indices[i] = i + 1;

            ListFactory.copyInts((int[])blue, indices, 0, 0, 14);
            blue = indices;
        }

        // The returned handle is the free-list head kept in height; the head then moves to the
        // next free slot stored in that entry.
        int di = height;
        height = ((int[])blue)[di];

        // Heapify insert.
        ((long[])red)[ai] = value;
        ((int[])green)[ai] = di;
        ((int[])blue)[di] = ai;
        // Sift-up step: the parent of position ai is ((ai+1)>>1)-1, for example 4 gives 1 and 2
        // gives 0. The new value rises while its parent compares above it, and stops at the root
        // or at the first parent that does not.
        while(ai > 0) {
            final int bi = ((ai + 1) >> 1) - 1;
            if(Equality.compare(((long[])red)[bi], value) > 0) {
                swap(bi, ai);
                ai = bi;
            } else
                break;
        }
        // The handle stays valid while its value moves, because swap rewrites blue to map each
        // handle to its current position.
        return di;
    }

    /**
     * Adds one weighted sample to a cell: the modifier's first, second and current fields, each
     * times weight, go to red, green and blue. index must lie in 0 to width*height-1.
     */
    public void accumulate(int index, float weight, Spring3 modifier) {
        ((float[])red)[index] += modifier.first * weight;
        ((float[])green)[index] += modifier.second * weight;
        ((float[])blue)[index] += modifier.current * weight;
    }

    // Packs the accumulated channels into ARGB pixels, skipping near-empty ones.
    public PixelBuffer toPixels(float sampleCount) {
        final int length = width * height;
        final int[] pixels = new int[length];
        final float[] red = (float[])this.red;
        final float[] green = (float[])this.green;
        final float[] blue = (float[])this.blue;
        for (int i = 0; i < length; i++) {
            // Brightness is the largest channel times sampleCount. Cells at or below 0.002 keep
            // pixel 0, which is fully transparent.
            final float brightness = Math.max(red[i], Math.max(green[i], blue[i])) * sampleCount;
            if (brightness <= 0.002f)
                continue;
            // Alpha follows 1 - e^-brightness, so brightness 1 gives about 0.632, which becomes
            // 161 after scaling by 255 and adding 0.5.
            final float alpha = 1.0f - (float)Math.exp(-brightness);
            // Pack AARRGGBB and round.
            final float scalar = sampleCount / brightness;
            pixels[i] = ((int)(alpha * 255.0f + 0.5f) << 24) |
                    ((int)(RangeMath.clamp(red[i] * scalar, 0.0f, 1.0f) * 255.0f + 0.5f) << 16) |
                    ((int)(RangeMath.clamp(green[i] * scalar, 0.0f, 1.0f) * 255.0f + 0.5f) << 8) |
                    (int)(RangeMath.clamp(blue[i] * scalar, 0.0f, 1.0f) * 255.0f + 0.5f);
        }
        return new PixelBuffer(width, height, pixels);
    }

    /**
     * Exchanges positions i and j in both the value and the handle arrays, then points blue at the
     * new position of each of the two handles.
     */
    public void swap(int i, int j) {
        final long[] r = (long[])red;
        final int[] g = (int[])green;
        final int[] b = (int[])blue;
        final long xr = r[i];
        r[i] = r[j];
        r[j] = xr;
        final int xg = g[i];
        g[i] = g[j];
        g[j] = xg;
        b[g[i]] = i;
        b[g[j]] = j;
    }

    public float getFloatAttr(
            TypedArray a,
            String name,
            int index,
            float defaultValue
    ) {
        // The float is read only when the parser held in red has the named attribute; otherwise
        // defaultValue is returned. Either way, the array's changing configurations are merged.
        final boolean valueExists = ComposeSessionUi.hasAndroidAttribute((XmlPullParser)red, name);
        float value = valueExists ? a.getFloat(index, defaultValue) : defaultValue;
        addChangingConfigurations(a.getChangingConfigurations());
        return value;
    }

    /**
     * Returns a color-int result when the attribute holds a color literal; otherwise it inflates
     * the referenced resource with the theme. A missing attribute or a failed inflation falls back
     * to color 0, so the result is never null.
     */
    public TableParseResult inflateColor(
            TypedArray a,
            Resources.Theme t,
            String name,
            int resId
    ) {
        final boolean attributeExists = ComposeSessionUi.hasAndroidAttribute((XmlPullParser)red, name);
        TableParseResult result = null;
        if(attributeExists) {
            final TypedValue value = new TypedValue();
            a.getValue(resId, value);
            if(value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                // Resource is a color.
                result = new TableParseResult(value.data, null);
            } else {
                // The value may be a resource.
                Resources resources = a.getResources();
                int attrResourceId = a.getResourceId(resId, 0);
                // Any exception during inflation is logged and dropped, which leaves result null
                // for the fallback below.
                try {
                    result = TableParseResult.inflate(resources, attrResourceId, t);
                } catch (Exception e) {
                    Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                }
            }
        }

        if(result == null) {
            result = new TableParseResult(/* default color */ 0, null);
        }

        addChangingConfigurations(a.getChangingConfigurations());
        return result;
    }

    /**
     * Merges the bits into width with a bitwise OR, so repeated calls can only add bits.
     */
    public void addChangingConfigurations(int configs) {
        width |= configs;
    }

    public void splatGaussian(float x, float y, float sigma, float energy, Spring3 modifier, float influenceX, float influenceY, float angle) {
        // The reach is three sigma scaled by the larger influence. For example, sigma 2 with
        // influences 1 and 1.5 gives radius 9, so x=10 covers columns 1 to 19, clipped to the
        // grid.
        final float rf = Math.max(influenceX, influenceY) * (3.0f * sigma);
        final int left = Math.max(0, (int)(float)Math.floor((double)(x - rf)));
        final int right = Math.min(width - 1, (int)(float)Math.ceil((double)(rf + x)));
        final int top = Math.max(0, (int)(float)Math.floor((double)(y - rf)));
        final int bottom = Math.min(height - 1, (int)(float)Math.ceil((double)(rf + y)));
        final float cos = (float)Math.cos((double)angle);
        final float sin = (float)Math.sin((double)angle);
        final float norm2 = 1.0f / (sigma * sigma);
        for (int cy = top; cy <= bottom; cy++) {
            for(int cx = left; cx <= right; cx++) {
                // Offsets are measured from pixel centres (cx+0.5), rotated by angle, then divided
                // by influenceX along u and influenceY along v, which turns the spot into a
                // rotated ellipse.
                final float dx = (float)(cx + 0.5f - x);
                final float dy = (float)(cy + 0.5f - y);
                final float u = (cos * dx + sin * dy) / influenceX;
                final float v = (cos * dy - sin * dx) / influenceY;
                // The weight is energy*exp(-(u^2+v^2)/sigma^2). Contributions at or below 0.0005
                // are skipped, which saves writes at the faint edges.
                final float splat = energy * (float)Math.exp((double) (-norm2 * (u * u + v * v)));
                if(splat > 0.0005f) {
                    final int index = cy * width + cx;
                    accumulate(index, splat, modifier);
                }
            }
        }
    }
}
