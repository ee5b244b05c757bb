/*
 * Draws a bare node with a background modifier into a bitmap using Robolectric's native graphics,
 * then reads pixels back. The red rounded fill must cover the centre while leaving the corner
 * pixel transparent. Replacing the modifier with a blue rectangle must recolour the centre and
 * fill the corner, which shows that setModifier causes a redraw.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A background modifier fills its node within the node's shape, and a new colour redraws it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PainterNodeTest {
    @Test
    public void backgroundFillsTheRoundedShapeAndFollowsItsColour() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OwnerView view = new OwnerView(activity);
        activity.setContentView(view);
        ComposeConstants box = new ComposeConstants();
        Modifier sized = SizeModifiers.size(ModifierCompanion.INSTANCE, 40f, 20f);
        // The colour long holds ARGB in its upper 32 bits, so 0xFFFF0000 shifted left by 32 is
        // opaque red, matching the pixel check below.
        box.setModifier(ModifierUtils.background(sized, 0xFFFF0000L << 32, RoundedCornerDefaults.rounded(8f)));
        view.root.insertAt(0, box);
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = draw(view);
        assertEquals(0xFFFF0000, bitmap.getPixel(box.getWidth() / 2, box.getHeight() / 2));
        // Pixel (0, 0) lies in the corner cut away by the 8-unit rounding, so nothing is drawn
        // there and it reads 0.
        assertEquals(0, bitmap.getPixel(0, 0));

        box.setModifier(ModifierUtils.background(sized, 0xFF0000FFL << 32, EdgeShape.RECTANGLE));
        bitmap = draw(view);
        assertEquals(0xFF0000FF, bitmap.getPixel(box.getWidth() / 2, box.getHeight() / 2));
        assertEquals(0xFF0000FF, bitmap.getPixel(0, 0));
    }

    static Bitmap draw(OwnerView view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
