package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A flow row's measuring (LayoutComposables.FlowRow): the children side by side at their own size, a line broken where the
 * next child would pass the width, the lines one under the other; the horizontal arrangement's spacing goes between
 * neighbours, the vertical one's between lines, and each child is placed in its line's height by the alignment.
 */
public final class FlowRowMeasurePolicy implements MeasurePolicy {
    public final HorizontalArrangement horizontal;
    public final VerticalArrangement vertical;
    public final VerticalAlignment alignment;

    public FlowRowMeasurePolicy(HorizontalArrangement horizontal, VerticalArrangement vertical, VerticalAlignment alignment) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.alignment = alignment;
    }

    @Override
    public TextSource measure(LayoutFactory scope, List measurables, long constraints) {
        int maxWidth = DensityUtils.hasBoundedWidth(constraints) ? DensityUtils.maxWidth(constraints) : Integer.MAX_VALUE;
        long childConstraints = SizeUtil.constraints(0, maxWidth, 0, DensityUtils.maxHeight(constraints));
        int gap = scope.roundToPx(horizontal.getSpacing());
        int lineGap = scope.roundToPx(vertical.getSpacing());
        List<PointOffset> placeables = new ArrayList<>();
        List<int[]> positions = new ArrayList<>();
        List<int[]> lines = new ArrayList<>();
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        int lineStart = 0;
        int width = 0;
        for (Object measurable : measurables) {
            PointOffset placeable = ((MeasurableChild) measurable).measure(childConstraints);
            if (x > 0 && x + placeable.width > maxWidth) {
                lines.add(new int[] {lineStart, placeables.size(), lineHeight});
                y += lineHeight + lineGap;
                x = 0;
                lineHeight = 0;
                lineStart = placeables.size();
            }
            placeables.add(placeable);
            positions.add(new int[] {x, y});
            width = Math.max(width, x + placeable.width);
            x += placeable.width + gap;
            lineHeight = Math.max(lineHeight, placeable.height);
        }
        lines.add(new int[] {lineStart, placeables.size(), lineHeight});
        for (int[] line : lines) {
            for (int i = line[0]; i < line[1]; i++) {
                positions.get(i)[1] += alignment == null ? 0 : alignment.align(placeables.get(i).height, line[2]);
            }
        }
        int height = placeables.isEmpty() ? 0 : y + lineHeight;
        int layoutWidth = Math.max(DensityUtils.minWidth(constraints), Math.min(width, maxWidth));
        int layoutHeight = Math.max(DensityUtils.minHeight(constraints), height);
        return scope.createLayoutWithoutOverride(layoutWidth, layoutHeight, EmptyMaps.EMPTY, (Mapper2) placementScope -> {
            for (int i = 0; i < placeables.size(); i++) {
                OffsetWriter.placeRelative(placementScope, placeables.get(i), positions.get(i)[0], positions.get(i)[1]);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
