/*
 * Operation that, when applied, takes the Provider2 held in the first object slot of the
 * connection slots and adds it to the remember tracker's releasedValues list.
 */
package unnamed;

public final class ReleaseHandleAction extends Operation {

    public static final ReleaseHandleAction instance = new ReleaseHandleAction(0, 1, 1);

    public ReleaseHandleAction(int intArgs, int objectArgs, int flags) {
        super(intArgs, objectArgs, flags);
    }

    @Override
    public final void apply(ConnectionSlots connectionSlots, NodeApplier applier, SlotTable slotWriter, RememberTracker rememberManager, OperationErrorContext errorContext) {

        Provider2 provider2 = (Provider2) connectionSlots.valueAt(0);

        rememberManager.releasedValues.add(provider2);
    }

}
