/*
 * Layout node that measures its child with the given constraints and reports the child's width and
 * height unchanged, passing the placeable and itself to a kind-25 Continuation2; toString shows
 * zIndex.
 */
package unnamed;

import kotlin.collections.MapsKt;

public final class ZIndexModifier extends ModifierNode implements IntrinsicSizeMeasurer {
    public float zIndex;

    @Override
    public final TextSource measure(LayoutFactory $this$measure, MeasurableChild measurable, long l) {
        PointOffset placeable = measurable.measure(l);
        return $this$measure.createLayoutWithoutOverride(placeable.width, placeable.height,
                MapsKt.emptyMap(), new Continuation2(25, placeable, this));
    }

    @Override
    public final String toString() {
        return "ZIndexModifier(zIndex=" + this.zIndex + ')';
    }
}
