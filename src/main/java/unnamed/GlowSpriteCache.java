package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * The stats galaxy's glow sprite (SkyScene kind 1): the bitmap of the spiral's arms, dust and core, drawn once
 * for an orbit size (size, -1 for none) and then only placed, by bitmapPaint, each frame. The arms follow the
 * stars' spiral (StarField): at a distance d from the centre (in glow radii) the angle is ln(d / 0.12) / 0.42,
 * plus half a turn for the second arm (side 1).
 */
public final class GlowSpriteCache {
    public Bitmap bitmap;
    public int size = -1;
    /** Flag 2 is Paint.FILTER_BITMAP_FLAG: the sprite is scaled and turned smoothly. */
    public final Paint bitmapPaint = new Paint(2);

    /**
     * Writes into point the place on the arm of side at distance (in glow radii around center), moved
     * sideways off the arm by offset (in glow radii, to the arm's left for a positive one).
     */
    public static void fillArcPoint(float[] point, float center, float glowRadius, float distance, int side, float offset) {
        double angle = Math.log(distance / 0.12f) / 0.42f + (side == 0 ? 0.0 : Math.PI);
        float cos = (float) Math.cos(angle);
        float sin = (float) Math.sin(angle);
        // The arm's direction where it passes: the spiral's radius grows by 0.42 of itself per radian.
        float tangentX = 0.42f * cos - sin;
        float tangentY = 0.42f * sin + cos;
        float length = (float) Math.hypot(tangentX, tangentY);
        point[0] = center + (cos * distance - tangentY / length * offset) * glowRadius;
        point[1] = center + (sin * distance + tangentX / length * offset) * glowRadius;
    }

    /** The arm of side from distance start to end (in glow radii), moved sideways by offset, as a path of short lines. */
    public static Path buildArcPath(float[] point, float center, float glowRadius, float start, float end, int side, float offset) {
        Path path = new Path();
        int steps = 8;
        for (int i = 0; i <= steps; i++) {
            fillArcPoint(point, center, glowRadius, start + (end - start) * i / steps, side, offset);
            if (i == 0) {
                path.moveTo(point[0], point[1]);
            } else {
                path.lineTo(point[0], point[1]);
            }
        }
        return path;
    }
}
