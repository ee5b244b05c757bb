package unnamed;

/** An ObjectVector under the name a node walk's stack is kept in (HypernovaUiHelpers.findModifierNode). */
public final class ObjectArrayList extends ObjectVector {
    public ObjectArrayList(Object[] elements) {
        super(elements);
    }
}
