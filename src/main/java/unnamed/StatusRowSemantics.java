package unnamed;

/**
 * The chat's status line as accessibility services read it (SubscriptionRowContent, kind 5): its description (what the
 * agent does, the to-dos done, the time), and while the line has to-dos to unfold, whether they are open or folded.
 */
public final class StatusRowSemantics implements Mapper2 {
    public final String description;
    public final boolean foldable;
    public final String state;
    public final BarModel status;
    public final int kind;

    public StatusRowSemantics(String description, boolean foldable, String state, BarModel status, int kind) {
        this.description = description;
        this.foldable = foldable;
        this.state = state;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public Object map(Object receiver) {
        ActionDispatcher.setContentDescription((Receiver) receiver, description);
        if (foldable) {
            ActionDispatcher.setStateDescription((Receiver) receiver, state);
        }
        return UnitSingleton.INSTANCE;
    }
}
