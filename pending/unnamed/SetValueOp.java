/*
 * A shared operation that reads a value and a two-argument function from the runner's slots and
 * passes both to the node applier's set call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SetValueOp extends Operation {
    public static final SetValueOp INSTANCE = new SetValueOp(0, 2, 1);

    public SetValueOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(ConnectionSlots connectionInstructionRunner, NodeApplier applier, SlotTable rememberManager, RememberTracker rememberManager2, ErrorContext errors) {
        Object value = connectionInstructionRunner.valueAt(0);
        // Slot 1 must hold a Function2, or the cast throws before set runs.
        applier.set((Function2) connectionInstructionRunner.valueAt(1), value);
    }
}
