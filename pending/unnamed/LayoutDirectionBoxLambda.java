package unnamed;

/** Runs AppUiHelpers.LayoutDirectionBox again when its restart scope is invalidated. */
public final class LayoutDirectionBoxLambda implements ContentLambda9 {
    public final ItemNode itemNode;
    public final boolean isStart;
    public final Alignment2 direction;
    public final boolean reversed;
    public final long offset;
    public final float size;
    public final Modifier modifier;
    public final int changed;

    public LayoutDirectionBoxLambda(ItemNode itemNode, boolean isStart, Alignment2 direction, boolean reversed, long offset, float size, Modifier modifier, int changed) {
        this.itemNode = itemNode;
        this.isStart = isStart;
        this.direction = direction;
        this.reversed = reversed;
        this.offset = offset;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        AppUiHelpers.LayoutDirectionBox(this.itemNode, this.isStart, this.direction, this.reversed, this.offset, this.size, this.modifier, (Composer) composer, ComposeConstants2.updateChangedFlags(this.changed | 1));
        return UnitSingleton.INSTANCE;
    }
}
