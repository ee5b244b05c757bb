/*
 * Operation whose apply reads the int at name slot 0 and calls applier.s() that many times; a
 * count of 0 or less makes no calls.
 */
package unnamed;

public final class RepeatOperation extends PassBase {
    public static final RepeatOperation INSTANCE = new RepeatOperation(1, 0, 2);

    @Override
    public final void apply(ConnectionSlots connectionSlots, Applier applier, SlotWriter slotWriter, RememberManager rememberManager, ApplyScope applyScope) {
        int nameAt = connectionSlots.nameAt(0);
        for (int i = 0; i < nameAt; i++) {
            applier.s();
        }
    }

    public RepeatOperation(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
