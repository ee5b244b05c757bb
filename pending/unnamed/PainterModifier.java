/*
 * Sizes and draws a Painter for a modifier node. Measurement sends the incoming constraints
 * through computeScaledConstraints, and the intrinsic measurement methods reuse it. When sizing to
 * intrinsics, that method fits the painter's intrinsic size into the constraints and scales it
 * with contentScale. drawContent repeats the scaling against the node's own packed size, asks the
 * alignment for an offset, translates the canvas around the painter draw, and then draws the
 * children. Each size travels as one long, with the width's float bits in the high 32 bits and the
 * height's in the low 32 bits.
 */
package unnamed;

import kotlin.collections.MapsKt;

public final class PainterModifier extends ModifierNode implements IntrinsicSizeMeasurer, DrawingModifier {
    public Painter painter;
    /**
     * Has effect only while the painter's intrinsic size differs from the special constant; see
     * isSizedToIntrinsics.
     */
    public boolean sizeToIntrinsics;
    public AlignmentFunction alignment;
    /**
     * Its computeScale result multiplies the source size, both in drawContent and in
     * computeScaledConstraints.
     */
    public TaggedObject contentScale;
    public float alpha;
    public ColorFilter colorFilter;

    // The low half of the packed size holds a finite float (not NaN or infinite).
    public static boolean isHeightFinite(long j) {
        // Rejects the special constant before reading any bits, so that value is never treated as
        // a size. Clearing the sign bit makes negative heights pass the test the same way positive
        // ones do.
        return !Size2.equalsPacked(j, 9205357640488583168L)
                && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 4294967295L))) & 0x7fffffff) < 2139095040;
    }

    // The high half of the packed size holds a finite float (not NaN or infinite).
    public static boolean isWidthFinite(long j) {
        // Uses the same test as isHeightFinite, applied to the width taken from the high 32 bits.
        return !Size2.equalsPacked(j, 9205357640488583168L)
                && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j >> 32))) & 0x7fffffff) < 2139095040;
    }

    @Override // unnamed.IntrinsicSizeMeasurer
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        // Without intrinsic sizing, the child answers alone. Otherwise the method builds
        // constraints from i, scales them, and returns the larger of their max height and the
        // child's minimum height, so the result is never below the child's own value.
        return !isSizedToIntrinsics() ? intrinsicMeasurable.minIntrinsicHeight(i) : Math.max(DensityUtils.maxHeight(computeScaledConstraints(SizeUtil.constraints(i, 0, 13))), intrinsicMeasurable.minIntrinsicHeight(i));
    }

    @Override // unnamed.DrawingModifier
    public final boolean hasFlexibleSize() {
        return false;
    }

    @Override // unnamed.DrawingModifier
    public final void drawContent(DrawScope drawScope) {
        long j;
        NodeCoordinator nodeCoordinator = drawScope.coordinator;
        long intrinsicSize = this.painter.getIntrinsicSize();
        // Each axis of the source size falls back to the node's size when the painter's value on
        // that axis is not finite. Example: an infinite intrinsic width with height 50, on a
        // 200x100 node, gives a source of 200x50.
        float intBitsToFloat = isWidthFinite(intrinsicSize) ? Float.intBitsToFloat((int) (intrinsicSize >> 32)) : Float.intBitsToFloat((int) (nodeCoordinator.getPackedSize() >> 32));
        float intBitsToFloat1 = isHeightFinite(intrinsicSize) ? Float.intBitsToFloat((int) (intrinsicSize & 4294967295L)) : Float.intBitsToFloat((int) (nodeCoordinator.getPackedSize() & 4294967295L));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (nodeCoordinator.getPackedSize() >> 32));
        float intBitsToFloat3 = Float.intBitsToFloat((int) (nodeCoordinator.getPackedSize() & 4294967295L));
        // Repacks the two chosen floats as raw bits into one size long for contentScale.
        long floatToRawIntBits = (((long) Float.floatToRawIntBits(intBitsToFloat)) << 32) | (Float.floatToRawIntBits(intBitsToFloat1) & 4294967295L);
        // If the node's width or height is zero, computeScale is skipped and the painter draws
        // with size zero.
        if (intBitsToFloat2 != 0.0f && intBitsToFloat3 != 0.0f) {
            floatToRawIntBits = ChatPanelKt.scalePacked(floatToRawIntBits, this.contentScale.computeScale(floatToRawIntBits, nodeCoordinator.getPackedSize()));
            j = floatToRawIntBits;
        } else {
            j = 0;
        }
        // Rounds both the scaled size and the node size to whole ints and packs them before
        // alignment. The returned offset packs x in the high half and y in the low half.
        long align = this.alignment.align((((long) Math.round(Float.intBitsToFloat((int) (j >> 32)))) << 32) | (Math.round(Float.intBitsToFloat((int) (j & 4294967295L))) & 4294967295L), (((long) Math.round(Float.intBitsToFloat((int) (nodeCoordinator.getPackedSize() >> 32)))) << 32) | (Math.round(Float.intBitsToFloat((int) (nodeCoordinator.getPackedSize() & 4294967295L))) & 4294967295L), drawScope.getLayoutDirection());
        float f = (int) (align >> 32);
        float f2 = (int) (align & 4294967295L);
        ((CanvasNative) nodeCoordinator.layer.canvas).translate(f, f2);
        try {
            this.painter.draw(drawScope, j, this.alpha, this.colorFilter);
        } finally {
            ((CanvasNative) nodeCoordinator.layer.canvas).translate(-f, -f2);
        }
        // Children draw after the translation is removed, so they use the unshifted canvas.
        drawScope.drawChildren();
    }

    public final boolean isSizedToIntrinsics() {
        // Compares the whole packed intrinsic size with the special constant. A single non-finite
        // axis still counts as intrinsic here and is handled later by the per-axis checks.
        return this.sizeToIntrinsics && this.painter.getIntrinsicSize() != 9205357640488583168L;
    }

    public final long computeScaledConstraints(long j) {
        boolean hasTightWidth = DensityUtils.hasFixedWidth(j);
        boolean hasTightHeight = DensityUtils.hasFixedHeight(j);
        // Constraints are rebuilt from their max width and max height alone in two cases: when not
        // sizing to intrinsics and both axes are bounded, or when both axes are already fixed.
        if ((!isSizedToIntrinsics() && DensityUtils.hasBoundedWidth(j) && DensityUtils.hasBoundedHeight(j)) || (hasTightWidth && hasTightHeight)) {
            return DensityUtils.copy(j, DensityUtils.maxWidth(j), 0, DensityUtils.maxHeight(j), 0, 10);
        }
        long intrinsicSize = this.painter.getIntrinsicSize();
        // A non-finite intrinsic axis takes the constraint's max on that axis. A finite one is
        // rounded to an int before clamping.
        int i = isWidthFinite(intrinsicSize) ? Math.round(Float.intBitsToFloat((int) (intrinsicSize >> 32))) : DensityUtils.maxWidth(j);
        int i2 = isHeightFinite(intrinsicSize) ? Math.round(Float.intBitsToFloat((int) (intrinsicSize & 4294967295L))) : DensityUtils.maxHeight(j);
        int constrainedWidth = SizeUtil.constrainWidth(i, j);
        int constrainedHeight = SizeUtil.constrainHeight(i2, j);
        // The clamped int sizes become floats and are packed, width high and height low.
        long packSize = (Float.floatToRawIntBits(constrainedHeight) & 4294967295L) | (((long) Float.floatToRawIntBits(constrainedWidth)) << 32);
        // Only in intrinsic mode is the clamped size replaced by the painter's intrinsic size
        // scaled to fit it. On each axis, a non-finite intrinsic value falls back to the clamped
        // value.
        if (isSizedToIntrinsics()) {
            float intBitsToFloat = !isWidthFinite(this.painter.getIntrinsicSize()) ? Float.intBitsToFloat((int) (packSize >> 32)) : Float.intBitsToFloat((int) (this.painter.getIntrinsicSize() >> 32));
            float intBitsToFloat2 = !isHeightFinite(this.painter.getIntrinsicSize()) ? Float.intBitsToFloat((int) (packSize & 4294967295L)) : Float.intBitsToFloat((int) (this.painter.getIntrinsicSize() & 4294967295L));
            long packSize2 = (((long) Float.floatToRawIntBits(intBitsToFloat)) << 32) | (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L);
            // A zero clamped width or height gives size zero instead of calling computeScale.
            if (Float.intBitsToFloat((int) (packSize >> 32)) == 0.0f || Float.intBitsToFloat((int) (packSize & 4294967295L)) == 0.0f) {
                packSize = 0L;
            } else {
                packSize = ChatPanelKt.scalePacked(packSize2, this.contentScale.computeScale(packSize2, packSize));
            }
        }
        // Rounds and clamps the final size again, so the result stays within j whatever scale
        // computeScale returned.
        return DensityUtils.copy(j, SizeUtil.constrainWidth(Math.round(Float.intBitsToFloat((int) (packSize >> 32))), j), 0, SizeUtil.constrainHeight(Math.round(Float.intBitsToFloat((int) (packSize & 4294967295L))), j), 0, 10);
    }

    @Override // unnamed.IntrinsicSizeMeasurer
    public final IntrinsicSizeMeasureResult measure(LayoutFactory layoutFactory, IntrinsicMeasurable intrinsicMeasurable, long j) {
        // Measures the child with the scaled constraints and reports exactly the child's size,
        // with an empty alignment-line map and a placement action wrapping the measured placeable.
        PointOffset placeable = intrinsicMeasurable.measure(computeScaledConstraints(j));
        return layoutFactory.createLayoutWithoutOverride(placeable.width, placeable.height, MapsKt.emptyMap(), new LayoutActionFunction(placeable, 5));
    }

    @Override // unnamed.IntrinsicSizeMeasurer
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        // Follows the same pattern as the height queries, but builds constraints from i and takes
        // their max width.
        return !isSizedToIntrinsics() ? intrinsicMeasurable.maxIntrinsicWidth(i) : Math.max(DensityUtils.maxWidth(computeScaledConstraints(SizeUtil.constraints(0, i, 7))), intrinsicMeasurable.maxIntrinsicWidth(i));
    }

    @Override // unnamed.IntrinsicSizeMeasurer
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        // Uses the same scaled max width as maxIntrinsicWidth, so on the painter side the min and
        // max widths are equal.
        return !isSizedToIntrinsics() ? intrinsicMeasurable.minIntrinsicWidth(i) : Math.max(DensityUtils.maxWidth(computeScaledConstraints(SizeUtil.constraints(0, i, 7))), intrinsicMeasurable.minIntrinsicWidth(i));
    }

    @Override // unnamed.IntrinsicSizeMeasurer
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return !isSizedToIntrinsics() ? intrinsicMeasurable.maxIntrinsicHeight(i) : Math.max(DensityUtils.maxHeight(computeScaledConstraints(SizeUtil.constraints(i, 0, 13))), intrinsicMeasurable.maxIntrinsicHeight(i));
    }

    @Override
    public final String toString() {
        return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ")";
    }
}
