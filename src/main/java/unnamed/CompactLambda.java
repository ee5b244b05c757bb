package unnamed;

/**
 * The usage sheet's Compact (ChatPanelKt.renderContextBar, kind 4): the sheet closes, then the session is compacted.
 * The sheet (PanelContent's usage content) takes it as a Provider2.
 */
public final class CompactLambda implements Provider2 {
    public final Callback0 onCompact;
    public final MutableValueState sheetOpen;
    public final int kind;

    public CompactLambda(Callback0 onCompact, MutableValueState sheetOpen, int kind) {
        this.onCompact = onCompact;
        this.sheetOpen = sheetOpen;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        sheetOpen.setValue(Boolean.FALSE);
        onCompact.invoke();
        return UnitSingleton.INSTANCE;
    }
}
