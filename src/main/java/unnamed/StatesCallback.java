package unnamed;

/** The link row's tap on the home screen (kind 0): the details slide in, with no filter and nothing selected. */
public final class StatesCallback implements PairingScreen.ActionCallback {
    public final MutableState filterState;
    public final MutableState selectionState;
    public final MutableState overlayVisible;
    public final int kind;

    public StatesCallback(MutableState filterState, MutableState selectionState, MutableState overlayVisible, int kind) {
        this.filterState = filterState;
        this.selectionState = selectionState;
        this.overlayVisible = overlayVisible;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        filterState.setValue(null);
        selectionState.setValue(null);
        overlayVisible.setValue(true);
        return UnitSingleton.INSTANCE;
    }
}
