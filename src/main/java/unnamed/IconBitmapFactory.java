/*
 * Each call of invoke allocates a new size-by-size ARGB_8888 bitmap and draws into it with
 * GlowRenderer. Every style gets a ring, styles 0 and 1 can also get a halo, and style 1 can also
 * get four corner brackets. GlowRenderer's static paint is shared, so drawing the rays changes its
 * shader, stroke width, cap and color for later users.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

// Renders the glyph of one style into a square bitmap of the given size.
public final class IconBitmapFactory implements Provider2
{
    public final int size;
    public final ActivityState style;
    public final boolean sparkle;

    public IconBitmapFactory(int size, ActivityState style, boolean sparkle) {
        this.size = size;
        this.style = style;
        this.sparkle = sparkle;
    }

    @Override
    public final Object invoke() {
        float[] angles = GlowRenderer.angles;
        Paint paint = GlowRenderer.paint;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        float sizeF = (float) size;
        float center = sizeF / 2f;
        // The halo and the sparkles are only drawn when asked for and the icon is at least 40px wide.
        boolean sparkleBurst = sparkle && size >= 40;
        // With the burst, the radius is 0.32 of the size, which keeps the rays at 1.42 times the
        // radius, 0.4544 of the size, inside the bitmap. For size 100 that gives 32 with the
        // burst, else 50 - max(1, 5) = 45; for size 10 it gives 5 - 1 = 4.
        float radius = sparkleBurst ? 0.32f * sizeF : center - Math.max(1.0f, 0.05f * sizeF);
        // Radius 45 gives a 5.4 px stroke; radius 4 gives 0.48, which is raised to 1.
        float ringStroke = Math.max(0.12f * radius, 1f);
        // Any ordinal past 2 reaches Unreachable.fail, and null is returned if that call returns.
        switch (style.ordinal()) {
            case 0: {
                if (sparkleBurst) {
                    GlowRenderer.drawHalo(canvas, center, radius, -8388704, 0.16f);
                }
                GlowRenderer.drawRing(canvas, center, radius, -8388704, 0.62f, 1.0f, ringStroke, true);
                return bitmap;
            }
            case 1: {
                if (sparkleBurst) {
                    GlowRenderer.drawHalo(canvas, center, radius, -1526975, 0.2f);
                }
                GlowRenderer.drawRing(canvas, center, radius, -1526975, 0.7853982f, 1.0f, ringStroke, false);
                if (sparkleBurst) {
                    float rayLength = radius * 1.42f;
                    float stroke = Math.max(1.0f, sizeF * 0.035f);
                    // Clears any shader left on the shared paint, since a shader would override
                    // the flat color set below.
                    paint.setShader(null);
                    paint.setStrokeWidth(stroke);
                    paint.setStrokeCap(Paint.Cap.SQUARE);
                    paint.setColor(GlowRenderer.withAlpha(0.85f, -1526975));
                    float rayE = 0.42f * rayLength;
                    // The four sign pairs pick the four corners. Each corner gets one horizontal
                    // and one vertical line running back toward the center.
                    for (int dx : new int[]{-1, 1}) {
                        for (int dy : new int[]{-1, 1}) {
                            float bx = center + dx * rayLength, by = center + dy * rayLength;
                            canvas.drawLine(bx, by, bx - dx * rayE, by, paint);
                            canvas.drawLine(bx, by, bx, by - dy * rayE, paint);
                        }
                    }
                }
                return bitmap;
            }
            case 2: {
                GlowRenderer.drawRing(canvas, center, radius, -8752024, 0.7853982f, 0.85f, ringStroke, false);
                return bitmap;
            }
            default: {
                Unreachable.fail();
                return null;
            }
        }
    }
}
