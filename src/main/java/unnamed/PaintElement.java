/*
 * Builds the layout node that sizes content after a painter and draws that painter behind it.
 * create makes a PainterModifierNode, and update copies painter, scale and alpha into it and then
 * asks for new measurement and drawing. In measure, the child gets exact constraints when the
 * incoming constraints are not fixed and the painter has an intrinsic size: that size scaled by
 * the scale marker and clamped. Otherwise it gets the incoming constraints. draw scales the
 * painter the same way against the node's size, centres it, paints it, and then draws the content
 * on top.
 */
package unnamed;

import android.graphics.Canvas;
import java.util.Collections;
import java.util.Objects;

/**
 * Paints a ContentSpec behind the content (Compose's paint modifier, AppUiHelpers.paintModifier$default): unless its size
 * is fixed, the node takes the painter's own size, scaled into the constraints; the painter is drawn scaled by the content
 * scale and centred (the default alignment, the only one made), then the content. No colour filter is made (its one
 * caller passes none).
 */
final class PaintElement extends ModifierNodeElement {
    final ContentSpec painter;
    final Marker scale;
    final float alpha;

    PaintElement(ContentSpec painter, Marker scale, float alpha) {
        this.painter = painter;
        this.scale = scale;
        this.alpha = alpha;
    }

    PaintElement(ContentSpec painter, AlignmentValue alignment, Marker scale, float alpha, Object colorFilter) {
        this(painter, scale, alpha);
    }

    /**
     * Reads the float stored in the high 32 bits of a packed pair, such as the width of a size or
     * the x of a scale factor. y reads the low 32 bits.
     */
    static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    @Override
    public ModifierNode create() {
        PainterModifierNode node = new PainterModifierNode();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        PainterModifierNode painterNode = (PainterModifierNode) node;
        painterNode.painter = painter;
        painterNode.scale = scale;
        painterNode.alpha = alpha;
        // Both invalidations are needed because a new painter or scale can change the measured
        // size as well as the pixels drawn.
        node.invalidateMeasure();
        node.invalidateDraw();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PaintElement && Objects.equals(((PaintElement) other).painter, painter)
                && Objects.equals(((PaintElement) other).scale, scale) && ((PaintElement) other).alpha == alpha;
    }

    @Override
    public int hashCode() {
        return Objects.hash(painter, scale, alpha);
    }

    static final class PainterModifierNode extends ModifierNode implements LayoutModifierNode, DrawNode {
        ContentSpec painter;
        Marker scale;
        float alpha;

        @Override
        public TextSource measure(LayoutFactory scope, MeasurableChild measurable, long constraints) {
            int minW = DensityUtils.minWidth(constraints);
            int maxW = DensityUtils.maxWidth(constraints);
            int minH = DensityUtils.minHeight(constraints);
            int maxH = DensityUtils.maxHeight(constraints);
            long intrinsic = painter.intrinsicSize();
            float width = x(intrinsic);
            float height = y(intrinsic);
            long inner = constraints;
            // For example, take constraints of 0..200 wide and 0..100 high with an intrinsic size
            // of 400x100, which gives a box of 200x100. If the scale then gives 0.5 on each axis,
            // the child gets exactly 200x50.
            if ((minW != maxW || minH != maxH) && !Float.isNaN(width) && !Float.isNaN(height)) {
                long box = Padding2.pack(Math.max(minW, Math.min(maxW, width)), Math.max(minH, Math.min(maxH, height)));
                long factor = scale.scaleFactor(Padding2.pack(width, height), box);
                int w = Math.max(minW, Math.min(maxW, Math.round(width * x(factor))));
                int h = Math.max(minH, Math.min(maxH, Math.round(height * y(factor))));
                inner = SizeUtil.constraints(w, w, h, h);
            }
            PointOffset placeable = measurable.measure(inner);
            return scope.createLayoutWithoutOverride(placeable.width, placeable.height, Collections.emptyMap(), block -> {
                OffsetWriter.place(block, placeable, 0, 0);
                return kotlin.Unit.INSTANCE;
            });
        }

        @Override
        public void draw(DrawScope scope) {
            long intrinsic = painter.intrinsicSize();
            // A painter with no intrinsic width or height (NaN) is treated as filling the node on
            // that axis.
            float width = Float.isNaN(x(intrinsic)) ? scope.width : x(intrinsic);
            float height = Float.isNaN(y(intrinsic)) ? scope.height : y(intrinsic);
            long factor = scale.scaleFactor(Padding2.pack(width, height), Padding2.pack(scope.width, scope.height));
            float drawWidth = width * x(factor);
            float drawHeight = height * y(factor);
            Canvas canvas = scope.canvas;
            int saved = canvas.save();
            // Centres the scaled drawing: a 100x50 drawing in a 100x100 node is shifted 25 down.
            // restoreToCount then undoes the shift so the content draws unmoved.
            canvas.translate((scope.width - drawWidth) / 2.0f, (scope.height - drawHeight) / 2.0f);
            painter.draw(scope, drawWidth, drawHeight, alpha);
            canvas.restoreToCount(saved);
            scope.drawContent();
        }
    }
}
