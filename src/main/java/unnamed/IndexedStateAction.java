package unnamed;

/** The permission mode sheet's warning dismissed (kind 27): no mode is pending any more. */
public final class IndexedStateAction implements Provider2 {
    public final int kind;
    public final MutableState pending;

    public IndexedStateAction(int kind, MutableState pending) {
        this.kind = kind;
        this.pending = pending;
    }

    @Override
    public Object invoke() {
        pending.setValue(null);
        return UnitSingleton.INSTANCE;
    }
}
