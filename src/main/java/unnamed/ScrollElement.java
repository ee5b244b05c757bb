package unnamed;

/** A lazy item's placement animation alone (AppUiHelpers.scrollBehavior$default): the item element with no fades. */
public final class ScrollElement extends LazyAnimateItemElement {
    public ScrollElement(ValueWrapper placementSpec) {
        super(null, placementSpec, null);
    }
}
