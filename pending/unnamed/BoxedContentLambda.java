package unnamed;

/** Runs AppUiHelpers.BoxedContent again when its restart scope is invalidated; kind is the case number its caller passes (this class has the one case). */
public final class BoxedContentLambda implements ContentLambda9 {
    public final ItemNode itemNode;
    public final ItemSource itemSource;
    public final ComposableBlock content;
    public final int changed;

    public BoxedContentLambda(ItemNode itemNode, ItemSource itemSource, ComposableBlock content, int changed, int kind) {
        this.itemNode = itemNode;
        this.itemSource = itemSource;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        AppUiHelpers.BoxedContent(this.itemNode, this.itemSource, this.content, (Composer) composer, ComposeConstants2.updateChangedFlags(this.changed | 1));
        return UnitSingleton.INSTANCE;
    }
}
