package unnamed;

/** The scrim behind the home screen's details (kind 0; HomePartsKt.DetailsScrim): a tap hides the details. */
public final class VisibilityContent implements ComposableLambda {
    public final int kind;
    public final MutableState overlayVisible;

    public VisibilityContent(int kind, MutableState overlayVisible) {
        this.kind = kind;
        this.overlayVisible = overlayVisible;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        HomePartsKt.DetailsScrim(overlayVisible, (Composer) composer, 0);
        return UnitSingleton.INSTANCE;
    }
}
