/*
 * Builds a 40 by 40 box clipped to a rounded shape of radius 20, holds a green child of the same
 * size inside it in an OwnerView, and draws the view to a bitmap with PainterNodeTest.draw. A
 * radius of 20 on a 40-wide box makes the clip a circle, so the centre is green while pixels near
 * the corners stay transparent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A clip keeps the node's drawing, its children's included, inside its shape. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClipTest {
    @Test
    public void childDrawsOnlyInsideTheParentsRoundedClip() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OwnerView view = new OwnerView(activity);
        activity.setContentView(view);
        ComposeConstants box = new ComposeConstants();
        box.setModifier(Padding2.clip(SizeModifiers.size(ModifierCompanion.INSTANCE, 40f, 40f), RoundedCornerDefaults.rounded(20f)));
        ComposeConstants child = new ComposeConstants();
        // 0xFF00FF00 shifted left 32 bits puts the opaque green of the pixel check into the upper
        // half of the long colour value.
        child.setModifier(ModifierUtils.background(SizeModifiers.size(ModifierCompanion.INSTANCE, 40f, 40f), 0xFF00FF00L << 32, EdgeShape.RECTANGLE));
        box.insertAt(0, child);
        view.root.insertAt(0, box);
        // AT_MOST 400 lets the view take its content's size, so box's width and height are its
        // measured pixel size.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = PainterNodeTest.draw(view);
        assertEquals(0xFF00FF00, bitmap.getPixel(box.getWidth() / 2, box.getHeight() / 2));
        // (1, 1) and (width - 2, height - 2) lie outside the circle, so they read 0, fully
        // transparent.
        assertEquals(0, bitmap.getPixel(1, 1));
        assertEquals(0, bitmap.getPixel(box.getWidth() - 2, box.getHeight() - 2));
    }
}
