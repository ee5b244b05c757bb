/*
 * Paints glowing round icons on an Android Canvas out of radial gradients. Colours come from a
 * ramp over the parallel STOPS and PALETTE arrays and are adjusted by blend, withAlpha and
 * grayPreview. createRadial pads gradient stops for the halo, crosshair and other routines. Every
 * routine draws through one of two shared static Paint objects, and each helper overwrites their
 * shader, colour and stroke, so a Paint returned by radialPaint or solidPaint holds only until the
 * next helper call. A single value serves as both x and y of each centre.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.Arrays;

public final class GlowRenderer {
    /**
     * STOPS[i] is the ramp position at which PALETTE[i] is reached; both hold six entries, and
     * STOPS rises from 0 to 1.
     */
    public static final float[] STOPS = {0.0f, 0.22f, 0.48f, 0.72f, 0.9f, 1.0f};
    public static final int[] PALETTE = {-1116929, -2336, -10102, -26040, -2075606, -6673898};
    public static final Paint fillPaint = new Paint(1);
    public static final Paint strokePaint;

    static {
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        strokePaint = paint;
        new Path();
    }

    /** STOPS and strokePaint under the names IconBitmapFactory reads them by. */
    public static final float[] angles = STOPS;
    public static final Paint paint = strokePaint;

    // Scales the alpha channel of the colour by the clamped factor.
    public static int withAlpha(float f, int i) {
        // Example: a factor of 0.5 on a colour with alpha 255 gives (int) 127.5 = 127 as the new
        // alpha, with the lower 24 colour bits kept.
        return (((int) (FloatMath.clamp(f, 0.0f, 1.0f) * ((i >>> 24) & 255))) << 24) | (i & 16777215);
    }

    public static void drawHalo(Canvas canvas, float f, float f2, int i, float f3) {
        // The halo reaches 1.55 times f2 around (f, f). createRadial adds a 0 stop with the first
        // colour, so alpha stays at f3 out to 55% of the radius, drops to 0.4*f3 at 75% and
        // reaches clear at the edge.
        float f4 = f2 * 1.55f;
        canvas.drawCircle(f, f, f4, radialPaint(createRadial(f, f, f4, new int[]{withAlpha(f3, i), withAlpha(f3 * 0.4f, i), withAlpha(0.0f, i)}, new float[]{0.55f, 0.75f, 1.0f})));
    }

    public static void drawGlow(Canvas canvas, float f, float f2, float f3, float f4, float f5, float f6, float f7) {
        int[] colors = new int[4];
        // Maps level f4 onto a concave curve that sends 0 to 0 and 1 to 1. At level 1, sqrt(169) =
        // 13 and (13 - 2.6) / 10.4 = 1; at level 0.5, sqrt(87.88) ≈ 9.37 gives about 0.65, and
        // fClamp, its square, is about 0.42.
        float fMin = FloatMath.clamp(((float) Math.sqrt((FloatMath.clamp(f4, 0.0f, 1.0f) * 162.24f) + 6.7599993f) - 2.6f) / 10.4f, 0.0f, 1.0f);
        float fClamp = FloatMath.clamp(fMin * fMin, 0.0f, 1.0f);
        // The back glow is an ellipse 0.78 times as tall as it is wide; its half-width is 2.6
        // times f3 but never more than 97% of half of f2.
        float fMin2 = Math.min(2.6f * f3, f2 / 2.0f * 0.97f);
        float f8 = 0.78f * fMin2;
        RectF oval = new RectF(f - fMin2, f - f8, f + fMin2, f8 + f);
        int fillColor = grayPreview(f7, -5952);
        float f9 = 0.65f * fClamp + 0.35f;
        colors[0] = withAlpha(0.34f * f5 * f9, fillColor);
        colors[1] = withAlpha(0.14f * f5 * f9, grayPreview(f7, -14208));
        colors[2] = withAlpha(0.04f * f5 * fClamp, grayPreview(f7, -1011632));
        colors[3] = 0;
        canvas.drawOval(oval, radialPaint(createRadial(f, f, fMin2, colors, new float[]{0.0f, 0.18f, 0.45f, 1.0f})));
        // This save is undone by the restore after the highlight. Between them, drawing happens in
        // unit coordinates, scaled to f3 wide and 0.342*f3 tall around the centre.
        canvas.save();
        canvas.translate(f, f);
        canvas.scale(f3, 0.342f * f3);
        float f10 = f5 * 0.8f * (fMin <= 0.001f ? 0.85f : 1.0f);
        Paint paint = solidPaint(-16777216);
        paint.setShader(new RadialGradient(0.0f, 0.0f, 1.0f, new int[]{0, 0, withAlpha(f10 * 0.6f, grayPreview(f7, -8772586)), withAlpha(0.42f * f10, grayPreview(f7, -8772586)), withAlpha(0.3f * f10, grayPreview(f7, -5750742)), withAlpha(f10 * 0.1f, grayPreview(f7, -5750742))}, new float[]{0.0f, 0.19799998f, 0.19999999f, 0.55f, 0.9f, 1.0f}, Shader.TileMode.CLAMP));
        canvas.drawCircle(0.0f, 0.0f, 1.0f, paint);
        if (fMin > 0.01f) {
            // Ring gradient: stops are collected up to the current level edge, then faded out.
            float ringEdge = fMin * 0.8f + 0.19999999f;
            float fadeEnd = Math.min(1.0f, 0.07f + ringEdge);
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            arrayList.add(0);
            arrayList2.add(Float.valueOf(0.0f));
            arrayList.add(Integer.valueOf(withAlpha(0.0f, grayPreview(f7, paletteColor(0.0f)))));
            arrayList2.add(Float.valueOf(0.19799998f));
            arrayList.add(Integer.valueOf(withAlpha(f5 * 0.97f, grayPreview(f7, paletteColor(0.0f)))));
            arrayList2.add(Float.valueOf(0.19999999f));
            // Only ramp stops strictly between 0.204 and ringEdge - 0.004 are added, so positions
            // keep rising. With ringEdge 0.6, STOPS 0.22 and 0.48 land at 0.376 and 0.584; 0 lands
            // at 0.2 and 0.72 at 0.776, so both are dropped.
            for (int i3 = 0; i3 < 6; i3++) {
                float fMin3 = STOPS[i3];
                float f13 = 0.8f * fMin3 + 0.19999999f;
                if (f13 > 0.20399998f && f13 < ringEdge - 0.004f) {
                    int iPaletteColor = grayPreview(f7, paletteColor(fMin3));
                    arrayList.add(Integer.valueOf(withAlpha((0.97f - (float) Math.pow(fMin3, 0.8d) * 0.45f) * f5, iPaletteColor)));
                    arrayList2.add(Float.valueOf(f13));
                }
            }
            int iGrayPreview2 = grayPreview(f7, paletteColor(fMin));
            arrayList.add(Integer.valueOf(withAlpha((0.97f - (float) Math.pow(fMin, 0.8d) * 0.45f) * f5, iGrayPreview2)));
            arrayList2.add(Float.valueOf(ringEdge));
            // Since fadeEnd is ringEdge + 0.07 capped at 1, this fade stop is left out only when
            // ringEdge is above 0.998.
            if (fadeEnd > ringEdge + 0.002f) {
                arrayList.add(Integer.valueOf(withAlpha(0.0f, grayPreview(f7, paletteColor(fMin)))));
                arrayList2.add(Float.valueOf(fadeEnd));
            }
            if (fadeEnd < 0.999f) {
                arrayList.add(0);
                arrayList2.add(Float.valueOf(1.0f));
            }
            RadialGradient radialGradient = new RadialGradient(0.0f, 0.0f, 1.0f, CollectionUtils.toIntArray(arrayList), CollectionUtils.toFloatArray(arrayList2), Shader.TileMode.CLAMP);
            Paint ringPaint = fillPaint;
            ringPaint.setShader(radialGradient);
            ringPaint.setColor(-16777216);
            canvas.drawCircle(0.0f, 0.0f, 1.0f, ringPaint);
            ringPaint.setShader(null);
        }
        // The highlight sits on the unit circle at -0.6708 radians (cos ≈ 0.78, sin ≈ -0.62),
        // above and to the right of the centre in the scaled frame, so its glow and dot are
        // squashed like the base disc.
        if (f6 > 0.01f) {
            float fCos = (float) Math.cos(-0.6707963943481445);
            float fSin = (float) Math.sin(-0.6707963943481445);
            canvas.save();
            canvas.translate(fCos, fSin);
            canvas.scale(0.26f, 0.26f);
            canvas.drawCircle(0.0f, 0.0f, 1.0f, radialPaint(createRadial(0.0f, 0.0f, 1.0f, new int[]{withAlpha(0.9f * f6, -14192), withAlpha(f6 * 0.4f, -14192), 0}, new float[]{0.0f, 0.35f, 1.0f})));
            canvas.restore();
            canvas.drawCircle(fCos, fSin, 0.05f, solidPaint(withAlpha(f6, blend(0.4f, -14192, -1))));
        }
        canvas.restore();
        drawCrosshair(canvas, f, f2, f3, f5 * (f7 > 0.0f ? 0.8f : 1.0f));
    }

    /**
     * Piecewise linear over the ramp. For 0.35 the first stop at or above it is 0.48, so t = (0.35
     * - 0.22) / (0.48 - 0.22) = 0.5, halfway between PALETTE[1] and PALETTE[2]. Input 0 gives
     * PALETTE[0] and 1 gives PALETTE[5].
     */
    public static int paletteColor(float f) {
        float fClamp = FloatMath.clamp(f, 0.0f, 1.0f);
        for (int i = 1; i < 6; i++) {
            float f2 = STOPS[i];
            if (fClamp <= ((float) f2)) {
                int i2 = i - 1;
                return blend((fClamp - STOPS[i2]) / (f2 - STOPS[i2]), PALETTE[i2], PALETTE[i]);
            }
        }
        return PALETTE[5];
    }

    // Pads the stops so that they start at 0 and end at 1.
    public static RadialGradient createRadial(float f, float f2, float f3, int[] iArr, float[] fArr) {
        // An empty stop or colour array goes to Failures.fail and null comes back.
        if (fArr.length == 0) {
            Failures.fail("Array is empty.");
            return null;
        }
        // Example: stops {0.55, 0.75, 1} with colours {a, b, c} become {0, 0.55, 0.75, 1} and {a,
        // a, b, c}, so the gradient is flat inside the first given stop. A last stop below 1
        // likewise gets a copy of the last colour at 1.
        if (fArr[0] > 0.0f) {
            if (iArr.length == 0) {
                Failures.fail("Array is empty.");
                return null;
            }
            iArr = ListFactory.concatInts(new int[]{iArr[0]}, iArr);
            float[] fArrCopyOf = Arrays.copyOf(new float[]{0.0f}, fArr.length + 1);
            System.arraycopy(fArr, 0, fArrCopyOf, 1, fArr.length);
            fArr = fArrCopyOf;
        }
        if (fArr.length == 0) {
            Failures.fail("Array is empty.");
            return null;
        }
        if (fArr[fArr.length - 1] < 1.0f) {
            if (iArr.length == 0) {
                Failures.fail("Array is empty.");
                return null;
            }
            int i = iArr[iArr.length - 1];
            int length = iArr.length;
            int[] iArrCopyOf = Arrays.copyOf(iArr, length + 1);
            iArrCopyOf[length] = i;
            int[] iArr2 = iArrCopyOf;
            float[] fArrCopyOf2 = Arrays.copyOf(fArr, fArr.length + 1);
            fArrCopyOf2[fArrCopyOf2.length - 1] = 1.0f;
            fArr = fArrCopyOf2;
            iArr = iArr2;
        }
        return new RadialGradient(f, f2, Math.max(f3, 0.5f), iArr, fArr, Shader.TileMode.CLAMP);
    }

    public static final int blendChannel(int i, int i2, float f, int i3) {
        // Interpolates one 8-bit channel at bit offset i3, truncating: going from 0 to 200 at 0.25
        // gives 50.
        int i4 = (i >>> i3) & 255;
        return ((int) ((((i2 >>> i3) & 255) - i4) * f + i4)) & 255;
    }

    public static Paint radialPaint(RadialGradient radialGradient) {
        Paint paint = fillPaint;
        paint.setShader(radialGradient);
        paint.setColor(-16777216);
        return paint;
    }

    public static int blend(float f, int i, int i2) {
        float fClamp = FloatMath.clamp(f, 0.0f, 1.0f);
        int i3 = blendChannel(i, i2, fClamp, 24) << 24 | blendChannel(i, i2, fClamp, 16) << 16 | blendChannel(i, i2, fClamp, 8) << 8;
        return blendChannel(i, i2, fClamp, 0) | i3;
    }

    public static Paint solidPaint(int i) {
        Paint paint = fillPaint;
        paint.setShader(null);
        paint.setColor(i);
        return paint;
    }

    // Blends the colour towards its grey value by the given amount.
    public static final int grayPreview(float f, int i) {
        if (f > 0.0f) {
            // Grey weighs red, green and blue by 0.3, 0.59 and 0.11, so a lone red channel of 255
            // gives 76. The grey target is opaque, so blending also raises alpha; an amount of 0
            // or less returns the colour unchanged.
            int i2 = (int) (((i & 255) * 0.11f) + ((((i >>> 8) & 255) * 0.59f) + (((i >>> 16) & 255) * 0.3f)));
            return blend(f, i, i2 | ((-16777216) | (i2 << 16) | (i2 << 8)));
        }
        return i;
    }

    public static void drawOrb(Canvas canvas, float f, float f2, int i, float f3, float f4, float f5, boolean z) {
        // The gradient centre is moved up and to the left of (f, f) by about 0.45 radius on each
        // axis. With null positions, its three colours spread evenly over 1.7 radii.
        float f6 = f + (((-0.7071f) * f2) * 0.64f);
        canvas.drawCircle(f, f, f2, radialPaint(new RadialGradient(f6, f6, f2 * 1.7f, new int[]{withAlpha(f4 * 0.75f, i), withAlpha(0.22f * f4, i), withAlpha(0.04f * f4, i)}, null, Shader.TileMode.CLAMP)));
        Paint paint = strokePaint;
        paint.setShader(null);
        paint.setStrokeWidth(f5);
        paint.setStrokeCap(Paint.Cap.BUTT);
        if (z) {
            drawRays(f2, f4, i, canvas, f, f3 - 0.34f, 0.16f);
            drawRays(f2, f4, i, canvas, f, f3 - 0.17f, 0.34f);
        }
        drawRays(f2, f4, i, canvas, f, f3, 1.0f);
        paint.setColor(withAlpha(f4 * 0.45f, i));
        canvas.drawCircle(f, f, f2, paint);
    }

    /** A planet's ring (IconBitmapFactory): drawOrb, its rays turned by angle at the given strength. */
    public static void drawRing(Canvas canvas, float center, float radius, int color, float angle, float strength, float stroke, boolean trails) {
        drawOrb(canvas, center, radius, color, angle, strength, stroke, trails);
    }

    public static void drawCrosshair(Canvas canvas, float f, float f2, float f3, float f4) {
        float f5 = f3 / 13.0f;
        float fMin = Math.min(12.0f * f5, f2 / 2.0f * 0.97f);
        canvas.drawCircle(f, f, fMin, radialPaint(createRadial(f, f, fMin, new int[]{withAlpha(0.3f * f4, -1117441), withAlpha(0.08f * f4, -1117441), withAlpha(0.0f, -1117441)}, new float[]{0.0f, 0.35f, 1.0f})));
        Paint paint = strokePaint;
        paint.setShader(null);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(Math.max(0.8f * f5, 1.0f));
        paint.setColor(withAlpha(0.12f * f4, -1117441));
        canvas.drawLine(f - (9.0f * f5), f, f + (9.0f * f5), f, paint);
        canvas.drawLine(f, f - (5.6f * f5), f, f + (5.6f * f5), paint);
        canvas.drawCircle(f, f, 3.2f * f5, solidPaint(withAlpha(0.22f * f4, -1117441)));
        canvas.drawCircle(f, f, Math.max(1.7f * f5, 1.2f), solidPaint(withAlpha(f4, -1117441)));
    }

    // Draws the visible (front-facing) quarter arcs rotated by the given angle.
    public static final void drawRays(float f, float f2, int i, Canvas canvas, float f3, float f4, float f5) {
        for (int i2 = 0; i2 < 4; i2++) {
            float f6 = (i2 * 3.1415927f) / 2.0f;
            double d = f6 + f4;
            float f7 = (float) Math.cos(d);
            // Each quarter turn plus f4 gives one ray; rays whose cosine is at most 0.05 face away
            // and are skipped.
            if (!(f7 <= 0.05f)) {
                float sin = (float) Math.sin(d) * f;
                float fAbs = Math.abs(sin);
                int iWithAlpha = withAlpha(FloatMath.clamp(sin / f * 0.495f * -0.7071f + 0.55f, 0.1f, 0.9f) * f7 * f2 * f5, i);
                Paint paint = strokePaint;
                paint.setColor(iWithAlpha);
                // The arc box is 2*f tall and 2*max(|sin|*f, 0.25) wide, and the 180-degree sweep
                // starts at -90 or 90 to take the right or left half. At d = 0 the ray is a thin
                // upright arc with alpha factor 0.55.
                canvas.drawArc(new RectF(f3 - Math.max(fAbs, 0.25f), f3 - f, Math.max(fAbs, 0.25f) + f3, f3 + f), sin >= 0.0f ? -90.0f : 90.0f, 180.0f, false, paint);
            }
        }
    }

    // Linear congruential step; returns a value in [0, 1].
    public static final float nextRandom(kotlin.jvm.internal.Ref.LongRef sync) {
        // The state in sync is updated in place, so the same starting value repeats the same
        // sequence. Bits 33 to 56 of the new state are divided by their maximum, so 1.0 itself can
        // come back.
        long j = sync.element * 6364136223846793005L;
        long j2 = j + 1442695040888963407L;
        sync.element = j2;
        return (float) (((j2 >>> 33) & 0xffffffL) / 1.6777215E7f);
    }

    /** STOPS under the name StatusIconRenderer reads. */
    public static final float[] VALUES = STOPS;

    // The star's steps under the names StatusIconRenderer calls: the glowing orb is drawGlow, the
    // random step nextRandom, a colour between two is blend, a plain fill is solidPaint.
    public static void drawOrb(Canvas canvas, float center, float size, float radius, float level, float strength, float highlight, float gray) {
        drawGlow(canvas, center, size, radius, level, strength, highlight, gray);
    }

    public static float nextFloat(kotlin.jvm.internal.Ref.LongRef seed) {
        return nextRandom(seed);
    }

    public static int lerpColor(float fraction, int from, int to) {
        return blend(fraction, from, to);
    }

    public static Paint fillPaint(int color) {
        return solidPaint(color);
    }

    /** A ring round the centre at the given strength, with the crosshair inside (the star of a week limit or of an unpaired computer). */
    public static void drawRing(Canvas canvas, float center, float size, float radius, float strength) {
        Paint paint = strokePaint;
        paint.setShader(null);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setStrokeWidth(Math.max(radius * 0.12f, 1.0f));
        paint.setColor(withAlpha(strength, PALETTE[5]));
        canvas.drawCircle(center, center, radius, paint);
        drawCrosshair(canvas, center, size, radius, strength);
    }
}
