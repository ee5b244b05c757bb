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

    public abstract void apply(ConnectionSlots connectionSlots, TreeApplier operationList, SlotTable slotTable, LocalsSnapshot localsSnapshot, Callbacks callbacks);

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
