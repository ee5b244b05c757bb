package unnamed;

import android.view.View;

/**
 * The magnifier's node, as ElementModifier makes and updates it: the source-centre and magnifier-centre functions
 * (clickHandler, longClickHandler), the size callback (shape), and the view and density it last showed in, with
 * the shown magnifier (pending, null while none shows). requestLayout takes the view and density it now shows in and draws it again.
 */
public final class ElementNode extends UiNode {
    public Mapper2 clickHandler;
    public Mapper2 longClickHandler;
    public ModelMapper shape;
    public View view;
    public ScreenDensity density;
    public Object pending;

    public ElementNode(Mapper2 clickHandler, Mapper2 longClickHandler, ModelMapper shape) {
        this.clickHandler = clickHandler;
        this.longClickHandler = longClickHandler;
        this.shape = shape;
    }

    public final void requestLayout() {
        this.view = NodeApplier.requireView(this);
        this.density = CoreSupport.requireLayoutNode(this).density;
        invalidateDraw();
    }
}
