/*
 * Builds a 20-by-20 green box inside a graphics-layer node, hosts it in an OwnerView measured
 * against a 400-pixel at-most bound, and reads pixels back through PainterNodeTest.draw. It then
 * checks the SHAPE entry in the layer node's semantics source. Each draw call makes a new host
 * view and sets it as the activity's content, so the three nodes are laid out and drawn
 * independently.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A graphics layer draws its content at the alpha its block sets, and gives its shape to semantics only when the block clips. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GraphicsLayerTest {
    @Test
    public void layerFadesAndClipsAsItsBlockAsks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // One provider serves both setters, so the clipped and unclipped layers differ only in the
        // boolean passed beside it.
        Provider2 wantsClip = () -> true;
        ComposeConstants clipped = layered(new FlagSetter2(wantsClip, false));
        ComposeConstants unclipped = layered(new FlagSetter2(wantsClip, true));
        ComposeConstants faded = layered(new AnimationUpdater(new MutableState<>(0.5f), 3));
        assertEquals(0xFF00FF00, draw(activity, clipped).getPixel(10, 10));
        // Half alpha gives 0.5 × 255 ≈ 128 = 0x80. The top byte of the ARGB pixel must therefore
        // lie within 2 of 0x80 (126 to 130), which allows for rounding.
        assertEquals(0x80, draw(activity, faded).getPixel(10, 10) >>> 24, 2);
        // The bitmap is discarded. The call only attaches and lays out the node, so that its
        // semantics can be read below.
        draw(activity, unclipped);
        assertEquals(EdgeShape.RECTANGLE, clipped.itemSource().get(ActionDispatcher.SHAPE));
        assertFalse(unclipped.itemSource().hasFlag(ActionDispatcher.SHAPE));
    }

    private static ComposeConstants layered(Mapper2 block) {
        ComposeConstants node = new ComposeConstants();
        node.setModifier(Objects2.graphicsLayer(SizeModifiers.size(ModifierCompanion.INSTANCE, 20f, 20f), block));
        ComposeConstants content = new ComposeConstants();
        // The shift moves the opaque green ARGB value into the high 32 bits of the long colour
        // value, so pixel (10, 10) reads back as 0xFF00FF00.
        content.setModifier(ModifierUtils.background(SizeModifiers.size(ModifierCompanion.INSTANCE, 20f, 20f), 0xFF00FF00L << 32, EdgeShape.RECTANGLE));
        node.insertAt(0, content);
        return node;
    }

    private static Bitmap draw(Activity activity, ComposeConstants node) {
        OwnerView view = new OwnerView(activity);
        activity.setContentView(view);
        view.root.insertAt(0, node);
        // The at-most bound leaves room for the node, so the view measures to its content; layout
        // then uses that measured size.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return PainterNodeTest.draw(view);
    }
}
