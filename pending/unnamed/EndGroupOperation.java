/*
 * Stateless operation whose execute only closes the current group on the supplied slot editor. It
 * ignores the slots, applier, tracker and arguments.
 */
package unnamed;

public final class EndGroupOperation extends PassBase {
    public static final EndGroupOperation INSTANCE = new EndGroupOperation(0, 0, 3);

    @Override // unnamed.PassBase
    public final void execute(ConnectionSlots slots, NodeApplier applier, SlotEditor editor, RememberTracker tracker, OperationArgs args) {
        editor.endGroup();
    }

    public EndGroupOperation(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
