package unnamed;

/**
 * A magnifier's modifier (kind 15, ComposeLambda 15 and 20): the build's magnifier node (ElementNode, as ElementModifier
 * makes it) over the centre the first callback gives (a Bounds2), with the size callback the magnifier reports to. The
 * node shows no magnifier of its own (see ElementNode), so the size callback is kept here for it.
 */
public final class PairLambda extends NodeElement {
    public final int kind;
    public final Callback0 center;
    public final Callback1 onSize;

    public PairLambda(int kind, Callback0 center, Callback1 onSize) {
        this.kind = kind;
        this.center = center;
        this.onSize = onSize;
    }

    private Mapper2 sourceCenter() {
        return density -> ((Bounds2) center.invoke()).packedValue;
    }

    @Override
    public UiNode create() {
        return new ElementNode(sourceCenter(), null, null);
    }

    @Override
    public void update(UiNode node) {
        ((ElementNode) node).clickHandler = sourceCenter();
        ((ElementNode) node).requestLayout();
    }
}
