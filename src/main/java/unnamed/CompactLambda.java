package unnamed;

/** The usage sheet's compact button (kind 4): the sheet closes, then the session is compacted (onCompact). */
public final class CompactLambda implements Callback0 {
    public final Callback0 onCompact;
    public final tu1 sheetOpen;
    public final int kind;

    public CompactLambda(Callback0 onCompact, tu1 sheetOpen, int kind) {
        this.onCompact = onCompact;
        this.sheetOpen = sheetOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        sheetOpen.setValue(Boolean.FALSE);
        onCompact.invoke();
        return UnitSingleton.INSTANCE;
    }
}
