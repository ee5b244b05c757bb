/*
 * Lays out a row from a list of children. Child 0 is the leading child, followed by every start
 * alternative and then every end alternative. All alternatives are measured first. The first
 * start/end pair whose widths fit beside the leading width and two spacings is picked. The leading
 * child is then measured into the space that pair leaves, and the row takes the full max width and
 * the tallest height of the three.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PairedRowMeasurePolicy implements MeasurePolicy {
    /**
     * Only the size of each list is used. It sets how many children in the measured list belong to
     * each group.
     */
    public final List endMeasurables;
    public final float spacing;
    public final List startMeasurables;

    public PairedRowMeasurePolicy(List list, List list2, float f) {
        this.startMeasurables = list;
        this.endMeasurables = list2;
        this.spacing = f;
    }

    @Override
    public final TextSource measure(LayoutFactory layoutFactory, List list, long j) {
        int availableWidth;
        long childConstraints = SizeUtil.constraints(0, DensityUtils.maxHeight(j), 7);
        List list2 = this.startMeasurables;
        IndexRange indices = ListUtils.indices(list2);
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(indices, 10));
        IndexIterator it = (IndexIterator) indices.iterator();
        while (it.hasNext) {
            int nextInt = it.nextInt();
            // The offset + 1 skips the leading child at index 0.
            arrayList.add(((MeasurableChild) list.get(nextInt + 1)).measure(childConstraints));
        }
        List list3 = this.endMeasurables;
        IndexRange indices2 = ListUtils.indices(list3);
        ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(indices2, 10));
        IndexIterator it2 = (IndexIterator) indices2.iterator();
        while (it2.hasNext) {
            int nextInt2 = it2.nextInt();
            // End alternatives begin right after all the start alternatives, at 1 + the start
            // count.
            arrayList2.add(((MeasurableChild) list.get(list2.size() + 1 + nextInt2)).measure(childConstraints));
        }
        int spacingPx = layoutFactory.roundToPx(this.spacing);
        if (DensityUtils.hasBoundedWidth(j)) {
            availableWidth = DensityUtils.maxWidth(j);
        } else {
            // Unbounded width falls back to 1073741823, so the 60% cap becomes very large rather
            // than zero.
            availableWidth = 1073741823;
        }
        // Leading width is bounded between 112 rounded to px (or 60% when that is smaller) and 60%
        // of the available width; for example, 1000 px available allows at most 600.
        int maxLeadingWidth = (int) (availableWidth * 0.6f);
        int leadingWidth = FloatMath.coerceIn(((IntrinsicMeasurable) list.get(0)).maxIntrinsicWidth(DensityUtils.maxHeight(j)), Math.min(layoutFactory.roundToPx(112.0f), maxLeadingWidth), maxLeadingWidth);
        int i = availableWidth - leadingWidth;
        int i2 = spacingPx * 2;
        // Width left for the pair. For example, 1000 available with a 600 leading width and
        // spacing 8 gives 1000 - 600 - 16 = 384.
        int i3 = i - i2;
        int i4 = 0;
        int i5 = 0;
        // step through the start placeables, then the end ones, until both fit in the remaining width
        while (((PointOffset) arrayList.get(i4)).width + ((PointOffset) arrayList2.get(i5)).width > i3) {
            if (i4 < arrayList.size() - 1) {
                i4++;
            } else if (i5 >= arrayList2.size() - 1) {
                break;
            } else {
                i5++;
            }
        }
        PointOffset pointOffset = (PointOffset) arrayList.get(i4);
        PointOffset pointOffset2 = (PointOffset) arrayList2.get(i5);
        // The leading child's width is recomputed from maxWidth(j), not availableWidth. For
        // example, 1000 - 200 - 150 - 16 = 634 for a 200-wide start, a 150-wide end and spacing 8,
        // and a negative result is raised to 0.
        int h = DensityUtils.maxWidth(j) - pointOffset.width;
        int i6 = pointOffset2.width;
        int i7 = h - i6;
        int i8 = i7 - i2;
        if (i8 < 0) {
            i8 = 0;
        }
        PointOffset leadingPlaceable = ((MeasurableChild) list.get(0)).measure(SizeUtil.constraints(i8, DensityUtils.maxHeight(j), 5));
        // Row height is the tallest of the leading child and the chosen pair. PairedRowPlacement
        // receives the chosen placeables and the spacing.
        int max = Math.max(leadingPlaceable.height, Math.max(pointOffset.height, pointOffset2.height));
        return layoutFactory.createLayoutWithoutOverride(DensityUtils.maxWidth(j), max, EmptyMaps.EMPTY, new PairedRowPlacement(leadingPlaceable, max, pointOffset, spacingPx, pointOffset2, 0));
    }
}
