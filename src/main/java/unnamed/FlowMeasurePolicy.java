/*
 * Measures children and fits them into the available height by choosing one alternative per group.
 * The placeables are split into consecutive groups sized by the lists in rows, and each group
 * starts with its first entry. While the chosen heights plus spacing overflow, each step of
 * lineOrder moves one group to its next entry, or drops the group once it has no entries left. The
 * chosen placeables set the layout's size, and ArrangedPlacementBlock places them.
 */
package unnamed;

import kotlin.collections.MapsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

public final class FlowMeasurePolicy implements MeasurePolicy {
    public final List rows;
    public final float spacing;
    public final int[] lineOrder;
    public final boolean limitLines;

    public FlowMeasurePolicy(List rows, float spacing, int[] lineOrder, boolean limitLines) {
        this.rows = rows;
        this.spacing = spacing;
        this.lineOrder = lineOrder;
        this.limitLines = limitLines;
    }

    @Override
    public final TextSource measure(LayoutFactory receiver, List measurables, long constraints) {
        receiver.getClass();
        measurables.getClass();
        ArrayList placeables = new ArrayList(CollectionUtils.collectionSizeOrDefault(measurables, 10));
        int maxWidth = DensityUtils.maxWidth(constraints);
        // Each child may take any width up to the parent's maximum width.
        long childConstraints = SizeUtil.constraints(0, maxWidth, 7);
        for (int index = 0, count = measurables.size(); index < count; index++) {
            placeables.add(((Measurable) measurables.get(index)).measure(childConstraints));
        }
        ArrayList groups = new ArrayList(CollectionUtils.collectionSizeOrDefault(this.rows, 10));
        // The sizes in rows must not add up to more than the number of measurables, or get throws.
        // Measurables beyond that total are measured but never placed.
        Iterator rowIterator = this.rows.iterator();
        int placeableIndex = 0;
        while (rowIterator.hasNext()) {
            List row = (List) rowIterator.next();
            int size = row.size();
            ArrayList group = new ArrayList(size);
            int added = 0;
            while (added < size) {
                group.add((PointOffset) placeables.get(placeableIndex));
                placeableIndex++;
                added++;
            }
            groups.add(group);
        }
        int px = receiver.roundToPx(this.spacing);
        int bounds;
        if (DensityUtils.hasBoundedHeight(constraints)) {
            bounds = DensityUtils.maxHeight(constraints);
        } else {
            // With unbounded height every choice fits, so the loop below stops on its first check.
            bounds = Integer.MAX_VALUE;
        }
        ArrayList groupSizes = new ArrayList(CollectionUtils.collectionSizeOrDefault(groups, 10));
        for (int groupIndex = 0, count = groups.size(); groupIndex < count; groupIndex++) {
            List group = (List) groups.get(groupIndex);
            int size = group.size();
            int[] sizes = new int[size];
            for (int index = 0; index < size; index++) {
                sizes[index] = ((PointOffset) group.get(index)).height;
            }
            groupSizes.add(sizes);
        }
        int groupCount = groupSizes.size();
        // Chosen entry per group; -1 once the group has nothing left to show
        int[] selected = new int[groupCount];
        for (int index = 0; index < groupCount; index++) {
            // An empty group starts at -1 and never counts toward the height.
            selected[index] = ((int[]) groupSizes.get(index)).length != 0 ? 0 : -1;
        }
        int step = 0;
        while (true) {
            int count = groupSizes.size();
            int total = 0;
            int visible = 0;
            for (int index = 0; index < count; index++) {
                int choice = selected[index];
                if (choice >= 0) {
                    total += ((int[]) groupSizes.get(index))[choice];
                    visible++;
                }
            }
            // Example: groups {40,30}, {50} and {20}, px 8, bounds 100. That gives 110+16=126.
            // Advancing group 0 gives 100+16=116. Dropping group 2 gives 80+8=88, which fits.
            int gaps = visible - 1;
            if (gaps < 0) {
                gaps = 0;
            }
            // Once lineOrder runs out the loop stops even if the content still overflows, so the
            // result can be taller than bounds.
            if (gaps * px + total <= bounds || step >= this.lineOrder.length) {
                break;
            }
            int nextStep = step + 1;
            int target = this.lineOrder[step];
            // A target that is out of range, or a group already dropped, uses up the step without
            // changing anything.
            if (target >= 0 && target < groupSizes.size() && selected[target] >= 0) {
                int advanced = selected[target] + 1;
                if (advanced < ((int[]) groupSizes.get(target)).length) {
                    selected[target] = advanced;
                } else {
                    selected[target] = -1;
                }
            }
            step = nextStep;
        }
        IntRange indices = ListUtils.indicesOf(groups);
        ArrayList chosen = new ArrayList();
        Iterator indexIterator = indices.iterator();
        while (indexIterator.hasNext()) {
            // Groups are visited in their original order, and dropped groups are skipped.
            int groupIndex = ((IntProgressionIterator) indexIterator).nextInt();
            int choice = selected[groupIndex];
            Integer num = choice;
            if (choice < 0) {
                num = null;
            }
            PointOffset pointOffset = num != null ? (PointOffset) ((List) groups.get(groupIndex)).get(num.intValue()) : null;
            if (pointOffset != null) {
                chosen.add(pointOffset);
            }
        }
        int chosenCount = chosen.size();
        int index = 0;
        int mainTotal = 0;
        while (index < chosenCount) {
            Object value = chosen.get(index);
            index++;
            mainTotal += ((PointOffset) value).height;
        }
        int gapCount = chosen.size() - 1;
        if (gapCount < 0) {
            gapCount = 0;
        }
        int contentSize = mainTotal + (gapCount * px);
        // When limitLines is set and the height is bounded, the full maximum height is used
        // whatever the content needs. Otherwise the content size is clamped between the minimum
        // height and bounds.
        int mainExtent = (this.limitLines && DensityUtils.hasBoundedHeight(constraints)) ? DensityUtils.maxHeight(constraints) : FloatMath.coerceIn(contentSize, DensityUtils.minHeight(constraints), bounds);
        Iterator chosenIterator = chosen.iterator();
        Integer maxOrNull = null;
        if (chosenIterator.hasNext()) {
            maxOrNull = ((PointOffset) chosenIterator.next()).width;
            while (chosenIterator.hasNext()) {
                Integer next = ((PointOffset) chosenIterator.next()).width;
                if (maxOrNull.compareTo(next) < 0) {
                    maxOrNull = next;
                }
            }
        }
        // With nothing chosen the width starts at 0 and is then raised to the minimum width.
        int crossExtent = FloatMath.coerceIn(maxOrNull != null ? maxOrNull.intValue() : 0, DensityUtils.minWidth(constraints), DensityUtils.maxWidth(constraints));
        return receiver.createLayoutWithoutOverride(crossExtent, mainExtent, MapsKt.emptyMap(), new ArrangedPlacementBlock(this.limitLines, mainExtent, contentSize, chosen, crossExtent, px));
    }
}
