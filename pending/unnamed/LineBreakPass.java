/*
 * Advances the slot table's cursor to the group of the key held in argument 1. It stores in the
 * IntRef of argument 0 how many nodes lie before that spot since the last reset. The count starts
 * at the nearest enclosing group start. It grows as groups are skipped and restarts whenever a
 * group start or a flagged group is entered. Each flagged group entered on the way also has its
 * key added to the operation list.
 */
package unnamed;

public final class LineBreakPass extends Operation {
    /**
     * Mask 1 replaces the first count with 0 and keeps 2 as the second.
     */
    public static final LineBreakPass INSTANCE = new LineBreakPass(0, 2, 1);

    @Override
    public final void apply(ConnectionSlots connectionSlots, OperationList operationList, SlotTable slotTable, LocalsSnapshot localsSnapshot, Callbacks callbacks) {
        IntRef intRef = (IntRef) connectionSlots.valueAt(0);
        int i = slotTable.nodeIndex((ComposeKey) connectionSlots.valueAt(1));
        // The target must lie after the cursor; otherwise the check reports a failure before any
        // walking starts.
        if (slotTable.cursor >= i) {
            Logger2.check("Check failed");
        }
        StringResources.prepare(slotTable, operationList, i);
        int i2 = slotTable.cursor;
        int i3 = slotTable.parentIndex;
        // Climbs parent links until it reaches a group start, or -1 at the root, so counting
        // begins just after it.
        while (i3 >= 0 && !slotTable.isGroupStart(i3)) {
            i3 = slotTable.parentOf(slotTable.groups, i3);
        }
        int i4 = i3 + 1;
        int i5 = 0;
        while (i4 < i2) {
            if (slotTable.containsRange(i2, i4)) {
                if (slotTable.isGroupStart(i4)) {
                    i5 = 0;
                }
                i4++;
            } else {
                // A skipped group start adds one node; any other group adds the low 26 bits of the
                // second int of its five-int record in groups.
                i5 += slotTable.isGroupStart(i4) ? 1 : slotTable.groups[slotTable.slotIndexOf(i4) * 5 + 1] & 67108863;
                i4 += slotTable.groupLength(i4);
            }
        }
        while (true) {
            int i6 = slotTable.cursor;
            if (i6 >= i) {
                break;
            }
            if (!slotTable.containsRange(i, i6)) {
                i5 += slotTable.nodeSize();
            } else {
                int i7 = slotTable.cursor;
                if (i7 < slotTable.endIndex && (slotTable.groups[slotTable.slotIndexOf(i7) * 5 + 1] & 1073741824) != 0) {
                    operationList.add(slotTable.keyAt(slotTable.cursor));
                    i5 = 0;
                }
                slotTable.advanceCursor();
            }
        }
        if (slotTable.cursor != i) {
            Logger2.check("Check failed");
        }
        // The count left after the last reset is the result.
        intRef.element = i5;
    }

    public LineBreakPass(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
