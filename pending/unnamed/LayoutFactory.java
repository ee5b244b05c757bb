package unnamed;

import java.util.Map;

public interface LayoutFactory extends DensityScope {
    LayoutResult createLayout(int width, int height, Map map, Mapper2 alignmentLinesOwner, Mapper2 rulers);

    /**
     * Same as createLayout with null for the alignment lines owner.
     */
    default LayoutResult createLayoutWithoutOverride(int width, int height, Map map, Mapper2 rulers) {
        return createLayout(width, height, map, null, rulers);
    }
}
