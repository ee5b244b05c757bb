package unnamed;

import java.util.Collections;

/**
 * The offset-by-block node as its placement block (ActionHandler4 13) reads it: t gives the offset for the layout's
 * density (a PackedPair of pixels), u whether it follows the layout direction (placed relative). Equality.offset's
 * OffsetElement is the build's element for a Long offset.
 */
public final class ez1 extends ModifierNode implements LayoutModifierNode {
    public vs0 t;
    public boolean u;

    public ez1(vs0 t, boolean u) {
        this.t = t;
        this.u = u;
    }

    @Override
    public TextSource measure(LayoutFactory receiver, MeasurableChild child, long constraints) {
        PointOffset placeable = child.measure(constraints);
        return receiver.createLayoutWithoutOverride(placeable.width, placeable.height, Collections.emptyMap(),
                new ActionHandler4(13, this, placeable));
    }
}
