/*
 * Rewinds a SlotTableWriter to its start. It calls RuntimeChecks.fail if an insert is open, then
 * moves the gap to the end and zeroes the group, slot and node cursors.
 */
package unnamed;

public final class ResetInsertAction extends SlotOperation {

    public static final ResetInsertAction RESET_INSERT = new ResetInsertAction(0, 0, 3);

    @Override
    public final void apply(ChangeApplier applier, OperationInputs inputs, SlotTableWriter writer, RememberListener rememberListener, OperationErrorContext errorContext) {
        if (writer.insertCount != 0) {
            RuntimeChecks.fail("Cannot reset when inserting");
        }
        writer.moveGapToEnd();
        writer.currentGroup = 0;
        // With the gap moved to the end, capacity minus gap length is the used size, so the
        // current group spans every stored group.
        writer.currentGroupEnd = writer.capacity() - writer.gapLength;
        writer.currentSlot = 0;
        writer.currentSlotEnd = 0;
        writer.nodeCount = 0;
    }

    public ResetInsertAction(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
