package unnamed;

/** BatchWriter's pending nodes, its one object argument (an array, oldest first): the applier goes down into each in turn. */
public final class ObjectArrayOperation extends Operation {
    public static final ObjectArrayOperation INSTANCE = new ObjectArrayOperation();

    private ObjectArrayOperation() {
        super(0, 1);
    }

    @Override
    public void apply(ConnectionSlots connectionSlots, TreeApplier applier, SlotTable slotTable, LocalsSnapshot localsSnapshot, Callbacks callbacks) {
        for (Object node : (Object[]) connectionSlots.valueAt(0)) {
            ((NodeApplier) applier).push(node);
        }
    }
}
