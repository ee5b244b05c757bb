package unnamed;

/**
 * ActionRunner2 kind 4's apply (kind 13, the only one built): the usage-limit window picked in the limit sheet set on
 * the automation's trigger (a reset keeps its other fields, any other trigger becomes that window's limit), the new
 * trigger handed to onChange.
 */
public final class BoundCallback implements Mapper2 {
    public final Mapper2 onChange;
    public final ComposeDefaults trigger;
    public final int kind;

    public BoundCallback(Mapper2 onChange, ComposeDefaults trigger, int kind) {
        this.onChange = onChange;
        this.trigger = trigger;
        this.kind = kind;
    }

    @Override
    public Object map(Object window) {
        ComposeDefaults updated = trigger instanceof ResetState
                ? ResetState.copy$default((ResetState) trigger, (String) window, false, null, null, 14)
                : new WindowLimit((String) window);
        return onChange.map(updated);
    }
}
