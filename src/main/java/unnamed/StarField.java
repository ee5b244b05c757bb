/*
 * Precomputes per-item drawing data for a spiral of stars from a list of dated value pairs:
 * positions, radii, glow strengths, rotation angles and a twinkle flag, all fixed at construction
 * time. Each item's index along the list decides its place on the spiral, its primary value sets
 * its radius, and its secondary value sets its glow. Random jitter comes from a wd2 derived from
 * the item's epoch day, with c() read in a fixed order: x, then y, then angle. placeOffset reuses
 * a shared two-float buffer, so its result must be read before the next call.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StarField {
    public final int count;
    public final List items;
    public final Paint paint;
    public final float[] xs;
    public final float[] ys;
    public final float[] radii;
    public final float[] glows;
    public final float[] angles;
    public final boolean[] twinkling;
    public final float[] points;
    public final RadialGradient[] gradients;
    public final float[] depths;
    public final float[] offsetScratch;
    public final Matrix matrix;
    public RadialGradient gradient;

    public StarField(List list) {
        Long maxPrimaryValue;
        list.getClass();
        this.items = list;
        int size = list.size();
        this.count = size;
        this.xs = new float[size];
        this.ys = new float[size];
        this.radii = new float[size];
        this.glows = new float[size];
        this.angles = new float[size];
        this.twinkling = new boolean[size];
        // Two floats per star, so sized as twice the count.
        this.points = new float[size * 2];
        this.paint = new Paint(1);
        this.depths = new float[size];
        this.matrix = new Matrix();
        this.gradients = new RadialGradient[17];
        this.offsetScratch = new float[2];
        Iterator it = list.iterator();
        if (it.hasNext()) {
            maxPrimaryValue = ((IndexedValue) it.next()).primary;
            while (it.hasNext()) {
                Long l = ((IndexedValue) it.next()).primary;
                if (((Comparable) maxPrimaryValue).compareTo(l) < 0) {
                    maxPrimaryValue = l;
                }
            }
        } else {
            maxPrimaryValue = null;
        }
        // Both maxima default to 1 and are replaced only by a positive maximum, so empty lists or
        // all non-positive values never divide by zero below.
        long maxSecondary = 1;
        long maxPrimary = 1;
        if (maxPrimaryValue != null) {
            Long positive = maxPrimaryValue.longValue() > 0 ? maxPrimaryValue : null;
            if (positive != null) {
                maxPrimary = positive.longValue();
            }
        }
        Iterator it2 = this.items.iterator();
        Long maxSecondaryValue = it2.hasNext() ? ((IndexedValue) it2.next()).secondary : null;
        while (it2.hasNext()) {
            Long l3 = ((IndexedValue) it2.next()).secondary;
            if (((Comparable) maxSecondaryValue).compareTo(l3) < 0) {
                maxSecondaryValue = l3;
            }
        }
        if (maxSecondaryValue != null) {
            Long positive2 = maxSecondaryValue.longValue() > 0 ? maxSecondaryValue : null;
            if (positive2 != null) {
                maxSecondary = positive2.longValue();
            }
        }
        int n = this.count;
        for (int i = 0; i < n; i++) {
            IndexedValue indexedValue = (IndexedValue) this.items.get(i);
            wd2 random = w41.d(indexedValue.date.toEpochDay());
            // t runs from 0 for the first item to 1 for the last; a single item gets 1.
            float t = n > 1 ? ((float) i) / (n - 1) : 1.0f;
            // distance spans from 0.2608 at t 0 to 0.9824 at t 1, and ys uses ln(distance / 0.12)
            // / 0.42, which at t 1 is about 5.0 before adding the phase.
            float distance = (t * 0.82f + 0.16f) * 0.88f + 0.12f;
            // alternate arms of the spiral
            float phase = ((n - 1 - i) % 2) == 0 ? 0.0f : 3.1415927f;
            // The last item gets no jitter on xs, so it sits exactly at the spiral's far end.
            this.xs[i] = (random.c() * 2.0f - 1.0f) * 0.03f * (i == n - 1 ? 0.0f : 1.0f) + distance;
            float spiral = ((float) Math.log(distance / 0.12f)) / 0.42f + phase;
            this.ys[i] = (random.c() * 2.0f - 1.0f) * 0.05f + spiral;
            long primary = indexedValue.primary;
            // The largest primary gets radius 6.9 and one with a quarter of it gets 4.3;
            // non-positive values fall back to 1.
            this.radii[i] = primary <= 0 ? 1.0f : ((float) Math.sqrt(((float) primary) / maxPrimary)) * 5.2f + 1.7f;
            long secondary = indexedValue.secondary;
            // The item with the largest secondary gives log(51) / log(51) = 1 before gt2.r; zero
            // or negative secondaries get no glow.
            this.glows[i] = secondary <= 0 ? 0.0f : gt2.r(((float) Math.log1p(((float) secondary) / maxSecondary * 50.0f)) / ((float) Math.log(51.0d)), 0.0f, 1.0f);
            this.angles[i] = random.c() * 6.2831855f;
        }
        r61 indices = j7.A(this.items);
        ArrayList arrayList = new ArrayList();
        Iterator it3 = indices.iterator();
        while (true) {
            s61 progression = (s61) it3;
            if (!progression.h) {
                break;
            }
            Object next = progression.next();
            // Only items with a positive primary can twinkle.
            if (((IndexedValue) this.items.get(((Number) next).intValue())).primary > 0) {
                arrayList.add(next);
            }
        }
        Iterator it4 = y00.G0(y00.F0(arrayList, new OrderComparator(2, this)), 3).iterator();
        while (it4.hasNext()) {
            int index = ((Number) it4.next()).intValue();
            // Among the indices left after y00.F0 with the comparator and y00.G0 with 3, only
            // stars with radius of at least 4.5 are marked.
            if (this.radii[index] >= 4.5f) {
                this.twinkling[index] = true;
            }
        }
    }

    // writes the position anchored at (x, y) and shifted along (dirX, dirY) into offsetScratch
    public static final void placeOffset(StarField starField, float x, float distance, float width, float y, float height, float dirX, float dirY) {
        // Each axis subtracts size times (0.5 minus half of gt2.r applied to the direction times
        // 1.4); when that inner term is 0 the box is centred on the shifted point.
        starField.offsetScratch[0] = dirX * distance + x - (0.5f - gt2.r(dirX * 1.4f, -1.0f, 1.0f) * 0.5f) * width;
        starField.offsetScratch[1] = distance * dirY + y - (0.5f - gt2.r(dirY * 1.4f, -1.0f, 1.0f) * 0.5f) * height;
    }
}
