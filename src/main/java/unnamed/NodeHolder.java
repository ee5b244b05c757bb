package unnamed;

/** The holder of the modifier node that a snap fling reads its states from (DispatchLambda2 1). */
public final class NodeHolder {
    public ModifierNode node;
}
