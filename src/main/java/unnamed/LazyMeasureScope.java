package unnamed;

import java.util.List;

/**
 * The measure scope of a layout that composes its content while it measures, as BoxWithConstraints' measure block gets it
 * (LambdaWrapper 6): its content composed under the slot, as measurables. The build's own such layout (SubcomposeTask)
 * hands its block the SubcomposeLayoutState instead; nothing makes one of these yet.
 */
public interface LazyMeasureScope {
    List subcompose(Object content, Object slotId);
}
