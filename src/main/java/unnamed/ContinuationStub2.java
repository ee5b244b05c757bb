package unnamed;

/** A tap on one of the hook trigger's events (HypernovaUiHelpers.HookTriggerEditor): hands onUpdate the hook on that event. */
public final class ContinuationStub2 implements Provider2 {
    private final Mapper2 onUpdate;
    private final Hook trigger;
    private final String event;

    public ContinuationStub2(Mapper2 onUpdate, Hook trigger, String event, int kind) {
        this.onUpdate = onUpdate;
        this.trigger = trigger;
        this.event = event;
    }

    @Override
    public Object invoke() {
        onUpdate.map(Hook.copy$default(trigger, event, null, null, null, 14));
        return UnitSingleton.INSTANCE;
    }
}
