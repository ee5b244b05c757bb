package unnamed;

/**
 * A list item's placement animation (foundation's animateItem) over its spec. The project's lazy lists place their
 * items without animating (ItemScope.animate), so the element changes nothing.
 */
public final class Unit2 implements UiModifierElement {
    public Unit2(Bounds placementSpec, Object fadeInSpec, Object fadeOutSpec) {
    }
}
