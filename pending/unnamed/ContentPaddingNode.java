/*
 * An operation whose apply replaces the slot table's current group through updateGroup, with a
 * SlotAction of kind 16 built from the operation arguments and the same table.
 */
package unnamed;

public final class ContentPaddingNode extends Operation {
    public static final ContentPaddingNode DEFAULT = new ContentPaddingNode(0, 0, 3);

    @Override
    public final void apply(ConnectionSlots slots, NodeApplier applier, SlotTable slotTable, OperationArgs args, OperationListener listener) {
        slotTable.updateGroup(slotTable.currentGroup, new SlotAction(16, args, slotTable));
    }

    public ContentPaddingNode(int ints, int objects, int mask) {
        super(ints, objects, mask);
    }
}
