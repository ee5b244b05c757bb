package unnamed;

/** BatchWriter's run of removes: its ints are the index and the count of the current node's children removed there. */
public final class RemoveOperation extends Operation {
    public static final RemoveOperation INSTANCE = new RemoveOperation();

    private RemoveOperation() {
        super(2, 0);
    }

    @Override
    public void apply(ConnectionSlots connectionSlots, TreeApplier applier, SlotTable slotTable, LocalsSnapshot localsSnapshot, Callbacks callbacks) {
        ((NodeApplier) applier).moveChild(connectionSlots.nameAt(0), connectionSlots.nameAt(1));
    }
}
