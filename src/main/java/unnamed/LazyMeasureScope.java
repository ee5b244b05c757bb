package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The measure scope of a layout that composes its content while it measures, as BoxWithConstraints' measure block gets it
 * (LambdaWrapper 6): its content composed under the slot, as measurables. The build's own such layout (SubcomposeTask)
 * hands its block the SubcomposeLayoutState instead; nothing makes one of these yet. The carried lazy list measures in
 * one too (measureLazyList): its direction and density, a dp in whole pixels, and the layout it gives back; it is the
 * DensityImpl that the list's DelegatingDensity hands its calls on to.
 */
public interface LazyMeasureScope extends MeasureScopeBase, DensityImpl {
    List subcompose(Object content, Object slotId);

    LayoutDirection getLayoutDirection();

    Density density();

    /** The dp in whole pixels (roundToPx). */
    int toPx(float dp);

    /** The layout of this size, with its alignment lines, whose children the placement places. */
    TextSource layoutResult(int width, int height, Map alignmentLines, Mapper2 placement);

    @Override
    default List compose(Object content, Object slotId) {
        return subcompose(content, slotId);
    }

    @Override
    default TextSource createLayout(int width, int height, Map alignmentLines, Mapper2 rulers, Mapper2 placement) {
        return layoutResult(width, height, alignmentLines, placement);
    }

    @Override
    default boolean isLookingAhead() {
        return isLookahead();
    }
}
