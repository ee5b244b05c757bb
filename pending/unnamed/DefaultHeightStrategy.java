/*
 * Runs a layout forward for the target object in slot 0. Slot 1 may hold an IntBox offset, and a
 * missing box counts as 0. The error context, when present, is wrapped together with the slot
 * editor before the call.
 */
package unnamed;

public final class DefaultHeightStrategy
        extends ChangeOperation {
    public static final DefaultHeightStrategy INSTANCE = new DefaultHeightStrategy(0, 2, 1);

    @Override
    public final void execute(OperationArgs slots, NodeApplier constraints, SlotEditor creator, RememberTracker fontManager, ErrorContext nodes) {
        IntBox intBox = (IntBox) slots.getObject(1);
        int n;
        if (intBox != null) {
            n = intBox.value;
        } else {
            n = 0;
        }
        // the applier is only wrapped when a positive offset is set
        ((AgentComposables) slots.getObject(0)).forwardLayout(n > 0 ? new BoundedConstraints(constraints, n) : constraints, creator, fontManager, nodes != null ? new PreferenceBuilder(nodes, creator) : null);
    }

    public DefaultHeightStrategy(int first, int second, int third) {
        super(first, second, third);
    }
}
