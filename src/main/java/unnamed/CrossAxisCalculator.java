package unnamed;

/**
 * Places a Row's children (RowMeasurePolicy's name): DeferredComputation's row placement (kind 4) does it, each child at
 * its x from the arrangement and at the y that its own cross axis alignment, or else the Row's vertical alignment,
 * gives within the Row's height.
 */
public final class CrossAxisCalculator implements Mapper2 {
    public final DeferredComputation placement;

    public CrossAxisCalculator(PointOffset[] placeables, RowMeasurePolicy policy, int crossAxisLayoutSize, int[] mainAxisPositions) {
        this.placement = new DeferredComputation(placeables, policy, crossAxisLayoutSize, mainAxisPositions);
    }

    @Override
    public Object map(Object scope) {
        return placement.map(scope);
    }
}
