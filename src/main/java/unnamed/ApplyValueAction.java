package unnamed;

/** The permission mode sheet's warning confirmed (kind 0): the pending mode is chosen and no longer pending. */
public final class ApplyValueAction implements Provider2 {
    public final int kind;
    public final Mapper2 onSelect;
    public final MutableState pending;
    public final String value;

    public ApplyValueAction(int kind, Mapper2 onSelect, MutableState pending, String value) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.pending = pending;
        this.value = value;
    }

    @Override
    public Object invoke() {
        pending.setValue(null);
        onSelect.map(value);
        return UnitSingleton.INSTANCE;
    }
}
