/*
 * An operation whose apply only calls moveUp on the node applier; the slots, slot table, arguments
 * and listener are ignored.
 */
package unnamed;

public final class DetachingNode extends Operation {
    public static final DetachingNode DEFAULT = new DetachingNode(0, 0, 3);

    @Override
    public final void apply(ConnectionSlots slots, NodeApplier applier, SlotTable slotTable, OperationArgs args, OperationListener listener) {
        applier.moveUp();
    }

    public DetachingNode(int ints, int objects, int mask) {
        super(ints, objects, mask);
    }
}
