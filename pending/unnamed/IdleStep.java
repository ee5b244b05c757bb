/*
 * An operation with no group or slot sizes; apply passes the slot table and destination stack to
 * StringResources.applyToSlots with 0, then commits the table.
 */
package unnamed;

public final class IdleStep extends Operation {
    public static final IdleStep DEFAULT = new IdleStep(0, 0, 3);

    @Override
    public final void apply(ConnectionSlots op, DestinationStack destinationIndexStack, SlotTable slots, SourceStack sourceIndexStack, RememberRegistry rememberManager) {
        StringResources.applyToSlots(slots, destinationIndexStack, 0);
        slots.commit();
    }

    public IdleStep(int groupSize, int slotsSize, int key) {
        super(groupSize, slotsSize, key);
    }
}
