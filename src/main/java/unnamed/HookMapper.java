package unnamed;

/**
 * The hook trigger editor's field edits (HypernovaUiHelpers.HookTriggerEditor): kind 0 takes the typed tool name (an empty
 * one matches any tool), kind 1 the chosen source of the sessions (mine, automated, any); each hands onUpdate the hook with
 * that field replaced.
 */
public final class HookMapper implements Mapper2 {
    private final Mapper2 onUpdate;
    private final Hook trigger;
    private final int kind;

    public HookMapper(Mapper2 onUpdate, Hook trigger, int kind) {
        this.onUpdate = onUpdate;
        this.trigger = trigger;
        this.kind = kind;
    }

    @Override
    public Object map(Object value) {
        String text = (String) value;
        if (kind == 0) {
            onUpdate.map(Hook.copy$default(trigger, null, text.isEmpty() ? null : text, null, null, 13));
        } else {
            onUpdate.map(Hook.copy$default(trigger, null, null, null, text, 7));
        }
        return UnitSingleton.INSTANCE;
    }
}
