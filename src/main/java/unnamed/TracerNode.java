package unnamed;

/** A modifier node as NodeElement types it; a focus target (pq0) is one. */
public abstract class TracerNode extends ModifierNode {
}
