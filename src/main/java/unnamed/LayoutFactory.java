package unnamed;

import java.util.Map;

public interface LayoutFactory extends IntrinsicScope {
    TextSource createLayout(int width, int height, Map map, Mapper2 rulers, Mapper2 placementBlock);

    default LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }

    /**
     * Same as createLayout with no rulers.
     */
    default TextSource createLayoutWithoutOverride(int width, int height, Map map, Mapper2 placementBlock) {
        return createLayout(width, height, map, null, placementBlock);
    }

    /** createLayout with no rulers, under the name HazeSourceNode calls. */
    default TextSource layout(int width, int height, Map map, Mapper2 placementBlock) {
        return createLayout(width, height, map, null, placementBlock);
    }

    /** createLayout under the name ComposeViewRootNode calls it. */
    default TextSource layout(int width, int height, Map map, Mapper2 rulers, Mapper2 placementBlock) {
        return createLayout(width, height, map, rulers, placementBlock);
    }
}
