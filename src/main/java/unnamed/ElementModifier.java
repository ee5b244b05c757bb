/*
 * Modifier element that creates an ElementNode holding two callbacks and a shape, and copies new
 * values into an existing node on update. Because equality is identity, a newly built element
 * never equals the previous one. Update keeps the node's earlier shape, view and density so it can
 * decide whether a remeasure is also needed.
 */
package unnamed;

import android.view.View;

public final class ElementModifier extends NodeElement {
    public final Mapper2 onClick;
    public final Mapper2 onLongClick;
    public final ModelMapper shape;

    public ElementModifier(Mapper2 mapper2, Mapper2 mapper22, ModelMapper modelMapper) {
        this.onClick = mapper2;
        this.onLongClick = mapper22;
        this.shape = modelMapper;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two elements with equal callbacks and shape still compare unequal.
        return this == obj;
    }

    @Override
    public final UiNode create() {
        return new ElementNode(this.onClick, this.onLongClick, this.shape);
    }

    @Override
    public final void update(UiNode node) {
        ElementNode elementNode = (ElementNode) node;
        elementNode.getClass();
        // The old shape, view and density are read before the fields are overwritten, so the
        // comparison below sees the previous values.
        ModelMapper modelMapper = elementNode.shape;
        View view = elementNode.view;
        ScreenDensity density = elementNode.density;
        elementNode.clickHandler = this.onClick;
        elementNode.longClickHandler = this.onLongClick;
        elementNode.shape = this.shape;
        View viewRequireView = NodeApplier.requireView(elementNode);
        ScreenDensity density2 = Equality.resolveDensity(elementNode).density;
        // Measurement is invalidated only while pending is set and something compared below
        // differs; layout is requested on every update.
        if (elementNode.pending != null) {
            Target key = MagnifierModifiers.magnifierPositionKey;
            if (Float.isNaN(Float.NaN)) {
                Float.isNaN(Float.NaN);
            }
            if (!PaintState.isEqual(Float.NaN, Float.NaN) || !PaintState.isEqual(Float.NaN, Float.NaN) || !this.shape.equals(modelMapper) || !viewRequireView.equals(view) || !Equality.areEqual(density2, density)) {
                elementNode.invalidateMeasure();
            }
        }
        elementNode.requestLayout();
    }

    @Override
    public final int hashCode() {
        // Combines the hashes of both callbacks and the shape with fixed constants that add the
        // same amount for every instance.
        return this.shape.hashCode() + ((this.onLongClick.hashCode() + Helpers.combineHashBoolean(ComposeUtils.hashScaled(Float.NaN, ComposeUtils.hashScaled(Float.NaN, Helpers.combineHashLong(9205357640488583168L, Helpers.combineHashBoolean(ComposeUtils.hashScaled(Float.NaN, this.onClick.hashCode() * 961, 31), 31, true), 31), 31), 31), 31, true)) * 31);
    }
}
