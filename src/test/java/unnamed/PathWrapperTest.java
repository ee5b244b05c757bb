/*
 * Adds a RoundRectData to a PathWrapper and checks two things: the eight radii stored in Android's
 * corner order, top-left, top-right, bottom-right, bottom-left, and the bounds it reports.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Paths built from shapes: a rounded rectangle's corners in Android's order, and its bounds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PathWrapperTest {
    /**
     * Packs x into the high 32 bits and y into the low 32 bits as raw float bits. Masking y keeps
     * a negative int from filling the high bits with ones.
     */
    static long radius(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    @Test
    public void roundRectCornersGoInAndroidsOrderAndTheBoundsAreTheRectangle() {
        PathWrapper path = new PathWrapper(new Path());
        PathWrapper.addRoundRect(path, new RoundRectData(10f, 20f, 110f, 60f, radius(4f, 1f), radius(5f, 2f),
                radius(6f, 3f), radius(7f, 8f)));

        assertArrayEquals(new float[] {4f, 1f, 5f, 2f, 6f, 3f, 7f, 8f}, path.radii, 0f);
        assertEquals(new RectF2(10f, 20f, 110f, 60f), path.getBounds());
    }
}
