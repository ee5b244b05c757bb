package unnamed;

/**
 * A semantics block that says label to accessibility services: kind 4 the chat panel's header item, 7 the cron trigger's
 * next runs, 8 the agent panel's model line, 10 to 12 the workflow editor's prompt field, step hint and tail badge
 * (its SemanticsDescription), 13 a stats record's line.
 */
public final class ScopedInvoker implements Mapper2 {
    public final int kind;
    public final String label;

    public ScopedInvoker(int kind, String label) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public Object map(Object receiver) {
        ActionDispatcher.setContentDescription((Receiver) receiver, label);
        return UnitSingleton.INSTANCE;
    }
}
