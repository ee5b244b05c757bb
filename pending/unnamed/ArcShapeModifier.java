package unnamed;

import kotlin.collections.MapsKt;

public final class ArcShapeModifier extends ModifierNode implements IntrinsicSizeMeasurer {
    public float arc;
    public Object sink;

    @Override
    public final TextSource measure(final LayoutFactory layoutFactory, final OffsetLookup offsetLookup, final long n) {
        final PointOffset lookup = offsetLookup.lookup(n);
        final int x = lookup.x;
        final int y = lookup.y;
        // The layout has exactly the measured child's width and height, with an empty map, and
        // placement is left to the lambda.
        return layoutFactory.createLayoutWithoutOverride(x, y, MapsKt.emptyMap(), new PlacementLambda(1, lookup, this));
    }
}
