/*
 * Measures the single child with the incoming constraints and reports a layout of exactly the
 * child's width and height, with an empty map and a PlaceAction over the child and this node.
 */
package unnamed;

import kotlin.collections.MapsKt;

public final class ArcShapeModifier extends ModifierNode implements IntrinsicSizeMeasurer {
    public float arc;
    public Object sink;

    @Override
    public final TextSource measure(final LayoutFactory layoutFactory, final MeasurableChild offsetLookup, final long n) {
        final PointOffset lookup = offsetLookup.measure(n);
        final int x = lookup.width;
        final int y = lookup.height;
        return layoutFactory.createLayoutWithoutOverride(x, y, MapsKt.emptyMap(), new PlaceAction(1, lookup, this));
    }
}
