package unnamed;

/** A lazy list item's scope under the name other item contents give it: LazyItemScope is one. */
public interface ItemScope extends zc1 {
    /**
     * The item's modifier as its placement animation would take it (foundation's animateItem): the
     * project's lazy list moves its items to their new places without animating, so it is the
     * modifier itself.
     */
    static Modifier animate(ItemScope scope, Modifier modifier) {
        return modifier;
    }

    /** animate under the name the sessions header (MetricLabelLambda 1) places itself by. */
    static Modifier scoped(ItemScope scope, Modifier modifier) {
        return animate(scope, modifier);
    }
}
