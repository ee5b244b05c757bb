package unnamed;

import android.graphics.Canvas;
import android.os.Build;
import android.widget.EdgeEffect;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;

/**
 * The node of an overscroll effect (CallOptions): it hands pointer input to its pointer node, which
 * follows the pointer for the effect, and draws the content with the edge effects over it, each
 * turned to lie along its edge. The effect learns the area's size as it is drawn. Before Android 12
 * the glow is drawn inside the padding given.
 */
public final class OverscrollNode extends DelegatingNode implements DrawNode, PointerInputConsumer {
    public final PointerInputNode pointerNode;
    public final CallOptions effect;
    public final EdgeEffectHolder edgeEffects;
    public final ChangeTracker padding;

    public OverscrollNode(PointerInputNode pointerNode, CallOptions effect, EdgeEffectHolder edgeEffects, ChangeTracker padding) {
        this.pointerNode = addDelegate(pointerNode);
        this.effect = effect;
        this.edgeEffects = edgeEffects;
        this.padding = padding;
    }

    public OverscrollNode(PointerInputNode pointerNode, CallOptions effect, EdgeEffectHolder edgeEffects) {
        this(pointerNode, effect, edgeEffects, null);
    }

    @Override
    public void onPointerEvent(PointerEvent event, PointerEventPass pass, long bounds) {
        pointerNode.onPointerEvent(event, pass, bounds);
    }

    @Override
    public void onCancelPointerInput() {
        pointerNode.onCancelPointerInput();
    }

    @Override
    public void draw(DrawScope scope) {
        effect.setSize(scope.getSize());
        scope.drawContent();
        Canvas canvas = scope.canvas;
        float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
        float height = Float.intBitsToFloat((int) scope.getSize());
        float left = 0.0f;
        float top = 0.0f;
        float right = 0.0f;
        float bottom = 0.0f;
        if (padding != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            float density = scope.getDensity();
            left = padding.calculateLeftPadding(LayoutDirection.Ltr) * density;
            top = padding.calculateTopPadding() * density;
            right = padding.calculateRightPadding(LayoutDirection.Ltr) * density;
            bottom = padding.calculateBottomPadding() * density;
        }
        // Each effect grows from its edge inwards: the bottom one turned half round, the left one a
        // quarter back and the right one a quarter on, then moved so that its own top lies on the edge.
        boolean running = drawEdge(canvas, edgeEffects.topEffect, 0.0f, 0.0f, top);
        running |= drawEdge(canvas, edgeEffects.bottomEffect, 180.0f, -width, -height + bottom);
        running |= drawEdge(canvas, edgeEffects.leftEffect, 270.0f, -height, left);
        running |= drawEdge(canvas, edgeEffects.rightEffect, 90.0f, 0.0f, -width + right);
        if (running) {
            invalidateDraw();
        }
    }

    /** Draws the effect turned by degrees and then moved; whether it is still animating. */
    private static boolean drawEdge(Canvas canvas, EdgeEffect edge, float degrees, float dx, float dy) {
        if (edge == null) {
            return false;
        }
        int saved = canvas.save();
        canvas.rotate(degrees);
        canvas.translate(dx, dy);
        boolean running = edge.draw(canvas);
        canvas.restoreToCount(saved);
        return running;
    }
}
