/*
 * Runs BorderDrawLambda over a 200 by 50 DrawScope whose Canvas records rectangles and paints
 * instead of drawing them. The anonymous Canvas copies each RectF it is given, so later changes by
 * the caller cannot alter what was recorded, and keeps the last corner radius. The assertions then
 * read the strips back in the order they were drawn.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The border strips drawn with gradient brushes through the draw scope. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BorderDrawLambdaTest {
    final List<RectF> rects = new ArrayList<>();
    final List<Paint> paints = new ArrayList<>();
    /**
     * Set only by drawRoundRect, so it holds the corner radius of the rounded strip.
     */
    float radius;

    @Test
    public void reversedStartStripSitsAtTheRightEdgeAndTheEndStripIsRounded() {
        Canvas canvas = new Canvas() {
            @Override
            public void drawRect(RectF rect, Paint paint) {
                rects.add(new RectF(rect));
                paints.add(paint);
            }

            @Override
            public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
                rects.add(new RectF(rect));
                paints.add(paint);
                radius = rx;
            }
        };
        Shader2 brush = new Shader2(Arrays.asList(new Color(Color.WHITE), new Color(Color.BLACK)), null, 0L,
                0x7F8000007F800000L);
        new BorderDrawLambda(brush, true, 4f, brush, 6f, 3f).map(new DrawScope(canvas, 200f, 50f, new DensityScale(2f, 1f), null));

        // With the reversed flag, the 4-wide start strip lies at the right edge: from 200 - 4 =
        // 196 to 200, over the full height of 50.
        assertEquals(new RectF(196f, 0f, 200f, 50f), rects.get(0));
        // The 6-wide end strip runs from x 6 to 12 and is drawn through drawRoundRect, which
        // stores its radius of 3.
        assertEquals(new RectF(6f, 0f, 12f, 50f), rects.get(1));
        assertEquals(3f, radius, 0f);
        assertNotNull(paints.get(0).getShader());
        assertEquals(255, paints.get(1).getAlpha());
    }
}
