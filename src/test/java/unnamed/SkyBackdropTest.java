/*
 * Builds the sky backdrop as a SkyScene over a SkyRenderers shader layer and draws it into a 400
 * by 300 canvas whose drawCircle only counts calls. A draw before the seed is loaded lays nothing
 * out. Once the seed arrives, the stars fall inside the canvas and four circles are drawn. A
 * higher usage lowers the frame's visibility, and a larger canvas scales the stored positions.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The sky panel's backdrop (SkyScene kind 0, as SkyStatusUi builds it): it lays its stars and blobs out once the
 * sprites' render has loaded the seed, the star scene draws them, the plan's usage (its cloud cover) dims the sky, and
 * a resize moves them with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SkyBackdropTest {
    @Test
    public void theBackdropLaysItsStarsOutOnceTheSeedIsLoadedAndTheUsageDimsIt() throws InterruptedException {
        SkyRenderers sky = new SkyRenderers();
        ShaderState layer = sky.shader;
        DragState frame = new DragState(layer);
        MutableState<PlanUsage> usage = new MutableState<>(new PlanUsage(0.0f, 0.0f, 0L, 0L, null, null, true, null, false, true));
        Provider2 shown = () -> 1.0f;
        SkyScene backdrop = new SkyScene(new BreathingSampler(), true, new RevisionCounter(0), new MotionState(), usage, layer,
                RuntimeEnvironment.getApplication(), shown, sky.ringHud, frame, 0);
        int[] circles = {0};
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawCircle(float x, float y, float radius, Paint paint) {
                circles[0]++;
            }
        };
        DrawScope scope = new DrawScope(canvas, 400f, 300f, new DensityScale(2.0f, 1.0f), null);

        // The seed is not loaded yet, so this draw neither initializes the layer nor draws a
        // circle.
        backdrop.map(scope);
        assertFalse(layer.initialized);
        assertEquals(0, circles[0]);
        long until = System.currentTimeMillis() + 30_000L;
        // The seed loads in the background, so the test polls every 20 ms for up to 30 s.
        while (layer.config.cachedSeed == null && System.currentTimeMillis() < until) {
            Thread.sleep(20L);
        }
        backdrop.map(scope);
        assertTrue(layer.initialized);
        // All 200 stars must lie within the 400 by 300 canvas, with kinds below 4 and variants
        // below 6.
        for (int star = 0; star < 200; star++) {
            assertTrue(layer.starX[star] >= 0f && layer.starX[star] <= 400f);
            assertTrue(layer.starY[star] >= 0f && layer.starY[star] <= 300f);
            assertTrue(layer.starKinds[star] >= 0 && layer.starKinds[star] < 4);
            assertTrue(layer.starVariants[star] >= 0 && layer.starVariants[star] < 6);
        }
        assertEquals(1.0f, frame.visibility, 1e-4f);
        assertEquals(0.0f, frame.dim, 1e-4f);
        assertEquals("the star scene draws the four blobs", 4, circles[0]);

        usage.setValue(new PlanUsage(0.99f, 0.0f, 0L, 0L, null, null, true, null, false, true));
        backdrop.map(scope);
        // At usage 0.99 the visibility is 1 - 0.99^1.5 x 0.65, about 1 - 0.985 x 0.65, which is
        // roughly 0.36.
        assertEquals(1.0f - (float) Math.pow(0.99, 1.5) * 0.65f, frame.visibility, 1e-4f);

        // a resize moves the stars and blobs with the sky (no time passed, so nothing drifted)
        float starX = layer.starX[7];
        float blobY = layer.blobY[2];
        float blobRadius = layer.blobRadii[2];
        // Going from 400 by 300 to 800 by 450 scales x by 2 and y by 1.5; the blob radius also
        // scales by 1.5.
        backdrop.map(new DrawScope(canvas, 800f, 450f, new DensityScale(2.0f, 1.0f), null));
        assertEquals(starX * 2f, layer.starX[7], 1e-3f);
        assertEquals(blobY * 1.5f, layer.blobY[2], 1e-3f);
        assertEquals(blobRadius * 1.5f, layer.blobRadii[2], 1e-3f);
    }
}
