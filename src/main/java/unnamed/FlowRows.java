package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * A row that wraps (the workflow editor's answer and variable chips): its children in order side by side,
 * the horizontal arrangement's spacing between them, a new line where the next child would not fit the width
 * (or after maxItemsInEachRow), the lines one under the other with the vertical arrangement's spacing, each
 * child placed in its line's height by the alignment; children past maxLines lines are not placed.
 */
public final class FlowRows {
    /** The plain rectangle (EdgeShape.RECTANGLE), as the workflow editor's step rail takes it from here. */
    public static final Shape rectangleShape = EdgeShape.RECTANGLE;

    private FlowRows() {
    }

    /**
     * Bits of defaults leave arguments at their defaults: 1 modifier, 2 and 4 the arrangements (no spacing),
     * 8 the alignment (the top), 16 maxItemsInEachRow and 32 maxLines (no limit). content is handed a Row's scope.
     */
    public static void flowRow(Modifier modifier, SpacedAlignedArrangement horizontal, SpacedAlignedArrangement vertical,
            VerticalAlignment alignment, int maxItemsInEachRow, int maxLines, kotlin.jvm.functions.Function3 content, Composer composer,
            int changed, int defaults) {
        Modifier nodeModifier = (defaults & 1) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        FlowPolicy policy = new FlowPolicy(
                (defaults & 2) != 0 || horizontal == null ? 0.0f : horizontal.getSpacing(),
                (defaults & 4) != 0 || vertical == null ? 0.0f : vertical.getSpacing(),
                (defaults & 8) != 0 || alignment == null ? Alignment.top : alignment,
                (defaults & 16) != 0 ? Integer.MAX_VALUE : maxItemsInEachRow,
                (defaults & 32) != 0 ? Integer.MAX_VALUE : maxLines);
        Modifier materialized = ModifierMaterializer.materialize(composer, nodeModifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeConstants.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, policy);
        Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);
        content.invoke(RowScopes.INSTANCE, composer, 0);
        composer.endNode();
    }

    static final class FlowPolicy implements MeasurePolicy {
        final float spacingX;
        final float spacingY;
        final VerticalAlignment alignment;
        final int maxItemsInEachRow;
        final int maxLines;

        FlowPolicy(float spacingX, float spacingY, VerticalAlignment alignment, int maxItemsInEachRow, int maxLines) {
            this.spacingX = spacingX;
            this.spacingY = spacingY;
            this.alignment = alignment;
            this.maxItemsInEachRow = maxItemsInEachRow;
            this.maxLines = maxLines;
        }

        @Override
        public TextSource measure(LayoutFactory scope, List measurables, long constraints) {
            int maxWidth = DensityUtils.hasBoundedWidth(constraints) ? DensityUtils.maxWidth(constraints) : Integer.MAX_VALUE;
            int gapX = scope.roundToPx(spacingX);
            int gapY = scope.roundToPx(spacingY);
            long childConstraints = SizeUtil.constraints(DensityUtils.maxWidth(constraints), 0, 8);
            // Each line: the children it holds, its height.
            List<List<PointOffset>> lines = new ArrayList<>();
            List<Integer> heights = new ArrayList<>();
            List<PointOffset> line = new ArrayList<>();
            int lineWidth = 0;
            int lineHeight = 0;
            int width = 0;
            for (Object measurable : measurables) {
                PointOffset child = ((MeasurableChild) measurable).measure(childConstraints);
                boolean fits = line.isEmpty()
                        || (line.size() < maxItemsInEachRow && (long) lineWidth + gapX + child.width <= maxWidth);
                if (!fits) {
                    lines.add(line);
                    heights.add(lineHeight);
                    line = new ArrayList<>();
                    lineWidth = 0;
                    lineHeight = 0;
                }
                lineWidth += (line.isEmpty() ? 0 : gapX) + child.width;
                lineHeight = Math.max(lineHeight, child.height);
                line.add(child);
                width = Math.max(width, lineWidth);
            }
            if (!line.isEmpty()) {
                lines.add(line);
                heights.add(lineHeight);
            }
            while (lines.size() > maxLines) {
                lines.remove(lines.size() - 1);
                heights.remove(heights.size() - 1);
            }
            int height = 0;
            for (int index = 0; index < heights.size(); index++) {
                height += (index == 0 ? 0 : gapY) + heights.get(index);
            }
            width = Math.max(width, DensityUtils.minWidth(constraints));
            height = Math.max(height, DensityUtils.minHeight(constraints));
            return scope.createLayoutWithoutOverride(width, height, EmptyMaps.EMPTY, placement -> {
                int y = 0;
                for (int index = 0; index < lines.size(); index++) {
                    int x = 0;
                    for (PointOffset child : lines.get(index)) {
                        OffsetWriter.placeRelative(placement, child, x, y + alignment.align(child.height, heights.get(index)));
                        x += child.width + gapX;
                    }
                    y += heights.get(index) + gapY;
                }
                return Unit.INSTANCE;
            });
        }
    }
}
