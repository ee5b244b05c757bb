package unnamed;

/** PanelContent2 2's content while it is visible: the sheet's body (BottomSheets.body) over its content. */
public final class VisibleContentLambda implements ComposableLambda {
    public final PaintState maxHeight;
    public final boolean fullHeight;
    public final ComposableBlock content;

    public VisibleContentLambda(PaintState maxHeight, boolean fullHeight, ComposableBlock content) {
        this.maxHeight = maxHeight;
        this.fullHeight = fullHeight;
        this.content = content;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        BottomSheets.body(maxHeight, fullHeight, content, (Composer) composer, 0);
        return UnitSingleton.INSTANCE;
    }
}
