package unnamed;

/**
 * An Operation in the form RepeatOperation writes: apply with the same arguments under that form's names (Applier,
 * SlotWriter, RememberManager, ApplyScope), which Operation.apply hands on to.
 */
public abstract class PassBase extends Operation {
    public PassBase(int intCount, int objectCount, int defaults) {
        super(intCount, objectCount, defaults);
    }

    public abstract void apply(ConnectionSlots connectionSlots, Applier applier, SlotWriter slotWriter, RememberManager rememberManager, ApplyScope applyScope);

    @Override
    public final void apply(ConnectionSlots connectionSlots, TreeApplier applier, SlotTable slotTable, LocalsSnapshot localsSnapshot, Callbacks callbacks) {
        apply(connectionSlots, (Applier) applier, (SlotWriter) slotTable, (RememberManager) localsSnapshot, (ApplyScope) callbacks);
    }
}
