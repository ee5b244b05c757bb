/*
 * Measures and sizes a box-style container whose children overlap. It reads each child's
 * BoxChildInfo parent data to split the children into ones measured freely and ones that fill the
 * box. It then sizes the box from the caller's minimums and the free children, and hands placement
 * to a lambda or handler object together with the chosen size and this policy. Equality covers
 * both the alignment and the min-constraint flag, so two policies with the same settings compare
 * equal.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class BoxMeasurePolicy implements MeasurePolicy, LayoutPolicy, BoxLayoutPolicy, Placeable {
    public final AlignmentFunction alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(AlignmentFunction alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof BoxMeasurePolicy) {
            BoxMeasurePolicy boxMeasurePolicy = (BoxMeasurePolicy) other;
            if (Equality.areEqual(this.alignment, boxMeasurePolicy.alignment) && this.propagateMinConstraints == boxMeasurePolicy.propagateMinConstraints) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.propagateMinConstraints) + (this.alignment.hashCode() * 31);
    }

    public final String toString() {
        return "BoxMeasurePolicy(alignment=" + this.alignment + ", propagateMinConstraints=" + this.propagateMinConstraints + ")";
    }

    @Override // unnamed.MeasurePolicy
    public final TextSource measure(LayoutFactory scope, List measurables, long constraints) {
        // With no children the box takes the minimum width and height of the incoming constraints,
        // and its placement block does nothing.
        boolean empty = measurables.isEmpty();
        java.util.Map noLines = Collections.emptyMap();
        if (empty) {
            return scope.createLayoutWithoutOverride(DensityUtils.minWidth(constraints), DensityUtils.minHeight(constraints), noLines, new NoOpBlock(28));
        }
        // unless min constraints propagate, the bits under this mask are cleared for the children
        long childConstraints;
        if (this.propagateMinConstraints) {
            childConstraints = constraints;
        } else {
            childConstraints = constraints & ~0x1fffffffcL;
        }
        if (measurables.size() == 1) {
            MeasurableChild child = (MeasurableChild) measurables.get(0);
            Object parentData = child.parentData();
            BoxChildInfo childInfo = null;
            if (parentData instanceof BoxChildInfo) {
                childInfo = (BoxChildInfo) parentData;
            }
            PointOffset placeable;
            int width;
            int height;
            // A child fills the parent only when its parent data is a BoxChildInfo with
            // fillsParent set. Children without such data are measured freely, and the box grows
            // to the larger of the minimum and the child's measured size.
            if (childInfo != null ? !childInfo.fillsParent : true) {
                placeable = child.measure(childConstraints);
                width = Math.max(DensityUtils.minWidth(constraints), placeable.width);
                height = Math.max(DensityUtils.minHeight(constraints), placeable.height);
            } else {
                // A filling only child makes the box exactly the minimum size and is measured with
                // min equal to max in both directions. For example, a 0..300 wide by 50..200 high
                // constraint yields a 0 by 50 box and a 0 by 50 child.
                width = DensityUtils.minWidth(constraints);
                height = DensityUtils.minHeight(constraints);
                int fixedWidth = DensityUtils.minWidth(constraints);
                int fixedHeight = DensityUtils.minHeight(constraints);
                if (fixedWidth < 0 || fixedHeight < 0) {
                    ArgumentChecks.fail("width and height must be >= 0");
                }
                placeable = child.measure(SizeUtil.constraints(fixedWidth, fixedWidth, fixedHeight, fixedHeight));
            }
            return scope.createLayoutWithoutOverride(width, height, noLines, new BoxPlacementLambda(placeable, child, scope, width, height, this)::invoke);
        }
        PointOffset[] placeables = new PointOffset[measurables.size()];
        IntHolder boxWidth = new IntHolder();
        boxWidth.value = DensityUtils.minWidth(constraints);
        IntHolder boxHeight = new IntHolder();
        boxHeight.value = DensityUtils.minHeight(constraints);
        int count = measurables.size();
        boolean hasFillingChild = false;
        // First pass: every non-filling child is measured, and boxWidth and boxHeight grow to the
        // largest child, starting from the minimum. Filling children keep a null slot in
        // placeables until the second pass.
        for (int index = 0; index < count; index++) {
            MeasurableChild child = (MeasurableChild) measurables.get(index);
            Object parentData = child.parentData();
            BoxChildInfo childInfo = parentData instanceof BoxChildInfo ? (BoxChildInfo) parentData : null;
            if (childInfo != null ? !childInfo.fillsParent : true) {
                PointOffset placeable = child.measure(childConstraints);
                placeables[index] = placeable;
                boxWidth.value = Math.max(boxWidth.value, placeable.width);
                boxHeight.value = Math.max(boxHeight.value, placeable.height);
            } else {
                hasFillingChild = true;
            }
        }
        // Second pass: filling children are measured against the size the first pass settled, so
        // they match the box. Example: minimums of 0x0 and free children of 100x40 and 60x80 give
        // a 100x80 box, and each filler gets exactly 100 wide and 80 high. A dimension still at
        // Integer.MAX_VALUE gets a min of 0 instead.
        if (hasFillingChild) {
            int width = boxWidth.value;
            int minWidth = width != Integer.MAX_VALUE ? width : 0;
            int height = boxHeight.value;
            long fillConstraints = SizeUtil.constraints(minWidth, width, height != Integer.MAX_VALUE ? height : 0, height);
            int total = measurables.size();
            for (int index = 0; index < total; index++) {
                MeasurableChild child = (MeasurableChild) measurables.get(index);
                Object parentData = child.parentData();
                BoxChildInfo childInfo = parentData instanceof BoxChildInfo ? (BoxChildInfo) parentData : null;
                if (childInfo != null ? childInfo.fillsParent : false) {
                    placeables[index] = child.measure(fillConstraints);
                }
            }
        }
        // IntHolder objects rather than plain ints carry the final size into MultiStepHandler,
        // which also receives the placeables array filled by both passes.
        return scope.createLayoutWithoutOverride(boxWidth.value, boxHeight.value, noLines, new MultiStepHandler(placeables, measurables, scope, boxWidth, boxHeight, this));
    }
}
