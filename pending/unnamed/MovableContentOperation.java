/*
 * Operation whose apply reads four slot values (a scope record, a task behaviour and two movable
 * content records), passes the first record to resolveState, then raises the error about
 * unresolved movable content state.
 */
package unnamed;

public final class MovableContentOperation extends PassBase {
    public static final MovableContentOperation INSTANCE = new MovableContentOperation(0, 4, 1);

    @Override
    public final void apply(ConnectionSlots connectionSlots, Applier applier, SlotWriter slotWriter, RememberManager rememberManager, ApplyScope applyScope) {
        ScopeRecord scopeRecord = (ScopeRecord) connectionSlots.valueAt(0);
        TaskBehavior taskBehavior = (TaskBehavior) connectionSlots.valueAt(1);
        MovableContentRecord movableContentRecord = (MovableContentRecord) connectionSlots.valueAt(2);
        MovableContentRecord movableContentRecord2 = (MovableContentRecord) connectionSlots.valueAt(3);
        taskBehavior.resolveState(movableContentRecord);
        RuntimeErrors.raise("Could not resolve state for movable content");
        Logger2.unreachable();
    }

    public MovableContentOperation(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
