/*
 * Writes the object held in slot 0 through the slot editor and ignores the applier, the remember
 * tracker and the error context.
 */
package unnamed;

public final class DefaultMeasureStrategy
        extends ChangeOperation {
    public static final DefaultMeasureStrategy INSTANCE = new DefaultMeasureStrategy(0, 1, 1);

    @Override
    public final void execute(OperationArgs slots, NodeApplier constraints, SlotEditor creator, RememberTracker fontManager, ErrorContext nodes) {
        creator.writeValue(slots.getObject(0));
    }

    public DefaultMeasureStrategy(int first, int second, int third) {
        super(first, second, third);
    }
}
