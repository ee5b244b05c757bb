package unnamed;

/** What a modifier node can do besides being one, as EventReceiverNode extends it; it adds no member. */
public interface NodeCapability {
}
