package unnamed;

/**
 * A model field's pick chip in the provider form (ProviderSettingsScreen): opens the model picker for its field by
 * setting the open slot. Kind 6 is the default model's, 7 Opus's, 8 Sonnet's and 5 Haiku's.
 */
public final class ModelChangeHandler implements Provider2 {
    public final int kind;
    public final MutableState slot;

    public ModelChangeHandler(int kind, MutableState slot) {
        this.kind = kind;
        this.slot = slot;
    }

    @Override
    public Object invoke() {
        slot.setValue(kind == 6 ? ModelSlot.Default : kind == 7 ? ModelSlot.Opus : kind == 8 ? ModelSlot.Sonnet : ModelSlot.Haiku);
        return UnitSingleton.INSTANCE;
    }
}
