package unnamed;

/** BatchWriter's run of moves: its ints are from, to and the count of the current node's children moved. */
public final class MoveOperation extends Operation {
    public static final MoveOperation INSTANCE = new MoveOperation();

    private MoveOperation() {
        super(3, 0);
    }

    @Override
    public void apply(ConnectionSlots connectionSlots, TreeApplier applier, SlotTable slotTable, LocalsSnapshot localsSnapshot, Callbacks callbacks) {
        ((NodeApplier) applier).move(connectionSlots.nameAt(0), connectionSlots.nameAt(1), connectionSlots.nameAt(2));
    }
}
