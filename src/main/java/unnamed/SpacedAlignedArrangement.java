/*
 * Places children along one axis with a fixed gap, then moves the whole run by an alignment of any
 * space left over. Both the horizontal and vertical interfaces go through the same arrange, and
 * the vertical form always uses left-to-right order. Each child starts where the previous child
 * and its gap end, but is pulled back so it never ends past totalSize. The gap after a child is
 * cut so it never runs past totalSize either.
 */
package unnamed;

public class SpacedAlignedArrangement implements HorizontalArrangement, VerticalArrangement {
    public final float spacing;
    public final kotlin.jvm.functions.Function2 alignment;

    public final float spacingCopy;

    public SpacedAlignedArrangement(float spacing, kotlin.jvm.functions.Function2 alignment) {
        this.spacing = spacing;
        this.alignment = alignment;
        this.spacingCopy = spacing;
    }

    @Override
    public final float getSpacing() {
        // Returns the copy stored at construction, which always equals spacing.
        return this.spacingCopy;
    }

    @Override
    public final void arrange(Density densityScope, int totalSize, int[] sizes, LayoutDirection direction, int[] outPositions) {
        // With no children, outPositions is left as it is.
        if (sizes.length != 0) {
            int spacePx = densityScope.roundToPx(this.spacing);
            int consumedSize = 0;
            int lastSpace = 0;
            int childSize;
            int size;
            if (direction == LayoutDirection.Rtl) {
                // In right-to-left order the last child is placed first, at position 0. Example:
                // with sizes [20,30], totalSize 100 and a 10px gap, child 1 gets 0 and child 0
                // gets 40.
                for (int i = sizes.length - 1; i > -1; --i) {
                    childSize = sizes[i];
                    size = Math.min(consumedSize, totalSize - childSize);
                    outPositions[i] = size;
                    size = Math.min(spacePx, totalSize - size - childSize);
                    lastSpace = size;
                    consumedSize = outPositions[i] + childSize + size;
                }
            } else {
                int i = 0;
                for (int count = sizes.length; i < count; i++) {
                    childSize = sizes[i];
                    // Example: with totalSize 100, sizes [20,30] and a 10px gap, child 0 gets 0
                    // and child 1 gets 30, and consumedSize ends at 70. With sizes [80,40], child
                    // 1 is pulled back to 60 so it ends at 100, overlapping child 0.
                    size = Math.min(consumedSize, totalSize - childSize);
                    outPositions[i] = size;
                    size = Math.min(spacePx, totalSize - size - childSize);
                    lastSpace = size;
                    consumedSize = outPositions[i] + childSize + size;
                }
            }
            // The trailing gap is removed from the used length: 70 minus 10 gives 60 in the first
            // example.
            int curOffset = consumedSize - lastSpace;

            // Shift every child by the alignment of the remaining free space
            if (curOffset < totalSize) {
                int free = totalSize - curOffset;
                // The alignment gets the free space and the direction, and returns the shift.
                // Example: 40 free with a returned shift of 20 moves 0 and 30 to 20 and 50.
                int alignmentOffset = ((Number) this.alignment.invoke(free, direction)).intValue();

                int i = 0;
                for (int count = outPositions.length; i < count; i++) {
                    outPositions[i] += alignmentOffset;
                }
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SpacedAlignedArrangement) {
                SpacedAlignedArrangement that = (SpacedAlignedArrangement) other;
                // The alignment is compared by reference, so two separate but equivalent alignment
                // objects are unequal.
                return PaintState.isEqual(this.spacing, that.spacing) && this.alignment == that.alignment;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.alignment.hashCode() + Helpers.combineHashBoolean(Float.hashCode(this.spacing) * 31, 31, true);
    }

    @Override
    public final String toString() {
        return "Arrangement#spacedAligned(" + PaintState.format(this.spacing) + ", " + this.alignment + ")";
    }

    @Override
    public final void arrange(int totalSize, Density measureScope, int[] sizes, int[] outPositions) {
        // Vertical placement always uses left-to-right order, so the first child sits at the
        // start.
        this.arrange(measureScope, totalSize, sizes, LayoutDirection.Ltr, outPositions);
    }
}
