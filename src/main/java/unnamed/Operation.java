package unnamed;

/**
 * Base for operations applied to the slot table. resolveTarget defaults to null.
 */
public abstract class Operation {
    public final int startIndex;
    public final int endIndex;

    public Operation(int i, int i2) {
        this.startIndex = i;
        this.endIndex = i2;
    }

    /**
     * Runs the operation. Unless a kind overrides it, it runs execute, the form StoreArgOp writes: the same arguments
     * under the names that form gives them (the ints read by index, the applier, the slot table's editor).
     */
    public void apply(ConnectionSlots connectionSlots, TreeApplier operationList, SlotTable slotTable, LocalsSnapshot localsSnapshot, Callbacks callbacks) {
        execute(connectionSlots::nameAt, (NodeApplier) operationList, (SlotEditor) slotTable, (EditorState) localsSnapshot, (RememberTracker) callbacks);
    }

    /** The operation in StoreArgOp's form; a kind that writes apply instead does not run it. */
    public void execute(OpArguments args, NodeApplier applier, SlotEditor editor, EditorState state, RememberTracker tracker) {
    }

    public Location resolveTarget(ConnectionSlots connectionSlots) {
        return null;
    }

    @Override
    public final String toString() {
        String simpleName = ClassNames.forClass(getClass()).simpleName();
        // Classes without a simple name, such as anonymous ones, print as an empty string.
        if (simpleName != null) {
            return simpleName;
        }
        return "";
    }

    // Bits of the last argument select defaults for the first two
    public Operation(int i, int i2, int i3) {
        // For example, (0, 2, 1) has bit 1 set, so startIndex becomes 0 and endIndex stays 2.
        this((i3 & 1) != 0 ? 0 : i, (i3 & 2) != 0 ? 0 : i2);
    }
}
