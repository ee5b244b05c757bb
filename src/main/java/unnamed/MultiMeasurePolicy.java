/*
 * A measure policy with three variants, chosen by kind. Variant 0 sets a parent's layout direction
 * and reports an empty layout. Variant 1 lays out a head, an optional leading item and an optional
 * trail, either in a compact row or stacked, depending on how wide the leading item is. The other
 * variant measures content items into given rectangles and match-parent items through a provider.
 * Each variant returns a layout plus a placement block that receives the measured placeables.
 */
package unnamed;

import kotlin.collections.MapsKt;
import java.util.ArrayList;
import java.util.List;

public final class MultiMeasurePolicy implements MeasurePolicy {

    public final int kind;
    public final Object first;
    public final Object second;

    public MultiMeasurePolicy(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final TextSource measure(LayoutFactory layout, List measurables, long constraints) {
        int kind = this.kind;
        java.util.Map empty = MapsKt.emptyMap();
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0:
                ((ParentLayoutNode) first).setParentLayoutDirection((MeasureScope) second);
                return layout.createLayoutWithoutOverride(0, 0, empty, new StateTransitionTask(28));
            case 1:
                {
                    ContentLambda9 content = (ContentLambda9) second;
                    layout.getClass();
                    measurables.getClass();
                    // spacing separates the head from the leading item. minHeight is subtracted
                    // from the max width to bound the trail, and is passed on to the placement
                    // block.
                    int spacing = layout.roundToPx(12.0f);
                    int minHeight = layout.roundToPx(44.0f);
                    long inner = DensityUtils.copy(constraints, 0, 0, 0, 0, 10);
                    PointOffset leading;
                    // The leading item is measurables[1], measured only when first is non-null.
                    if ((ContentLambda9) first != null) {
                        long contentConstraints = SizeUtil.constraints(DensityUtils.maxWidth(constraints), 0, 13);
                        leading = ((Measurable) measurables.get(1)).measure(contentConstraints);
                    } else {
                        leading = null;
                    }
                    boolean compact;
                    if (leading != null) {
                        // compact means the leading item fits in 42% of the max width: with a max
                        // of 1000 it must be at most 420 wide. Having no leading item also counts
                        // as compact.
                        float contentSpace = DensityUtils.maxWidth(constraints) * 0.42f;
                        compact = leading.width <= contentSpace;
                    } else {
                        compact = true;
                    }
                    Measurable head = (Measurable) measurables.get(0);
                    // In compact mode the head shares a row with the leading item. A max of 1000,
                    // a leading width of 400 and a spacing of 30 leave the head 570. Otherwise the
                    // head gets the whole max width.
                    int headMaxWidth = leading != null && compact
                        ? Math.max(DensityUtils.maxWidth(constraints) - leading.width - spacing, 0)
                        : DensityUtils.maxWidth(constraints);
                    long headConstraints = DensityUtils.copy(inner, 0, headMaxWidth, 0, 0, 13);
                    PointOffset headPlaceable = head.measure(headConstraints);
                    int trailMaxWidth = Math.max(DensityUtils.maxWidth(constraints) - minHeight, 0);
                    if (compact) {
                        PointOffset trailPlaceable = null;
                        if (content != null) {
                            long trailConstraints = DensityUtils.copy(inner, 0, trailMaxWidth, 0, 0, 13);
                            // The trail is measurables[2], measured only when second is non-null
                            // and never wider than the max width less minHeight.
                            trailPlaceable = ((Measurable) measurables.get(2)).measure(trailConstraints);
                        }
                        // Compact: the head and leading item form the top row, and the trail sits
                        // roundToPx(4) below it. Without a trail the height is just the top row.
                        int topRowHeight = Math.max(headPlaceable.height, leading != null ? leading.height : 0);
                        int secondRowY = layout.roundToPx(4.0f) + topRowHeight;
                        int totalHeight = trailPlaceable != null ? secondRowY + trailPlaceable.height : topRowHeight;
                        return layout.createLayoutWithoutOverride(
                            DensityUtils.maxWidth(constraints),
                            totalHeight,
                            empty,
                            new ColumnFirstLayout(headPlaceable, leading, constraints, trailPlaceable, minHeight, secondRowY)
                        );
                    }
                    // Stacked: the head gets its own row, followed by a roundToPx(8) gap.
                    int singleRowY = headPlaceable.height + layout.roundToPx(8.0f);
                    // compact is false only when the leading item was measured, so this null check
                    // holds.
                    leading.getClass();
                    int trailAvailableWidth = Math.max(trailMaxWidth - leading.width - spacing, 0);
                    PointOffset trailPlaceable = null;
                    if (content != null) {
                        long trailConstraints = DensityUtils.copy(inner, 0, trailMaxWidth, 0, 0, 13);
                        trailPlaceable = ((Measurable) measurables.get(2)).measure(trailConstraints);
                    }
                    // The trail may share the leading item's row only if it fits in trailMaxWidth
                    // less the leading width and spacing. Otherwise it stacks below with a
                    // roundToPx(4) gap.
                    boolean sameRow = trailPlaceable != null && trailPlaceable.width <= trailAvailableWidth;
                    int totalHeight2 = trailPlaceable == null
                        ? singleRowY + leading.height
                        : sameRow
                            ? singleRowY + Math.max(leading.height, trailPlaceable.height)
                            : singleRowY + layout.roundToPx(4.0f) + leading.height + trailPlaceable.height;
                    return layout.createLayoutWithoutOverride(
                        DensityUtils.maxWidth(constraints),
                        totalHeight2,
                        empty,
                        new ColumnSecondLayout(headPlaceable, leading, constraints, singleRowY, trailPlaceable, sameRow, minHeight)
                    );
                }
            default:
                // Items without ParentDataNode parent data are content. Items with it are
                // match-parent items.
                int measurableSize = measurables.size();
                ArrayList contentMeasurables = new ArrayList(measurableSize);
                int contentSize = measurables.size();
                for (int i = 0; i < contentSize; i++) {
                    Object measurable = measurables.get(i);
                    if (!(((Measurable) measurable).parentData() instanceof ParentDataNode)) {
                        contentMeasurables.add(measurable);
                    }
                }
                Provider2 contentProvider = (Provider2) second;
                List rects = (List) contentProvider.get();
                ArrayList maskPlaceables;
                // Each non-null rect i measures content item i at exactly its floored width and
                // height, and places it at the rounded top-left, with x packed high and y low.
                // Null rects are skipped but still use up their index, so there must be at least
                // as many content items as rects.
                if (rects != null) {
                    maskPlaceables = new ArrayList(rects.size());
                    int rectsSize = rects.size();
                    for (int i = 0; i < rectsSize; i++) {
                        RectF2 rect = (RectF2) rects.get(i);
                        ValuePair maskPlaceable;
                        if (rect == null) {
                            maskPlaceable = null;
                        } else {
                            // A rect from 10.4 to 60.9 gives width floor(50.5) = 50 and x =
                            // round(10.4) = 10.
                            int width = (int) (float) Math.floor(rect.right - rect.left);
                            int height = (int) (float) Math.floor(rect.bottom - rect.top);
                            long constraints2 = SizeUtil.constraints(width, height, 5);
                            Measurable measurable = (Measurable) contentMeasurables.get(i);
                            PointOffset measured = measurable.measure(constraints2);
                            int placeX = Math.round(rect.left);
                            int placeY = Math.round(rect.top);
                            maskPlaceable = new k32(measured, new PackedPair(((long) placeX << 32) | ((long) placeY & 0xFFFFFFFFL)));
                        }
                        if (maskPlaceable != null) {
                            maskPlaceables.add(maskPlaceable);
                        }
                    }
                } else {
                    maskPlaceables = null;
                }
                int matchParentSize = measurables.size();
                ArrayList matchParentMeasurables = new ArrayList(matchParentSize);
                int matchParentSizeAll = measurables.size();
                for (int i = 0; i < matchParentSizeAll; i++) {
                    Object measurable = measurables.get(i);
                    if (((Measurable) measurable).parentData() instanceof ParentDataNode) {
                        matchParentMeasurables.add(measurable);
                    }
                }
                ArrayList matchParentPlaceables =
                    LineMeasurement.applyProvider(matchParentMeasurables, (Provider2) first);
                // The layout always fills the constraints' max width and max height.
                return layout.createLayoutWithoutOverride(
                    DensityUtils.maxWidth(constraints),
                    DensityUtils.maxHeight(constraints),
                    empty,
                    new Continuation2(6, maskPlaceables, matchParentPlaceables)
                );
        }
    }
}
