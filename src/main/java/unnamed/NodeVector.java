package unnamed;

/** A stack of modifier nodes a walk through delegates keeps (an ObjectVector; CoreUtils.popOrNull takes the last). */
public final class NodeVector extends ObjectVector {
    public NodeVector(ModifierNode[] elements) {
        super(elements);
    }
}
