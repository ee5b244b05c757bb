package unnamed;

import java.util.Map;

public interface LayoutFactory extends DensityScope {
    LayoutResult createLayout(int width, int height, Map map, Action2 alignmentLinesOwner, Action2 rulers);

    /**
     * Same as createLayout with null for the alignment lines owner.
     */
    default LayoutResult createLayoutWithoutOverride(int width, int height, Map map, Action2 rulers) {
        return createLayout(width, height, map, null, rulers);
    }
}
