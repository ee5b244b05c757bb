package unnamed;

/**
 * A draw block by kind, as the home's notice card builds it: the card's surface, then GradientDrawAction's (12, the
 * accent's stripe along the start edge).
 */
public final class ColorDrawer implements Mapper2 {
    public final GradientDrawAction action;

    public ColorDrawer(int kind, long color) {
        this.action = new GradientDrawAction(kind, color);
    }

    /**
     * The card floats over the home's top bar: it fills its clipped shape with the surface, nearly opaque, as the
     * floating update card (UpdateStatusContent) fills its own, so that the bar's texts don't show through its own.
     */
    @Override
    public Object map(Object scope) {
        DrawScope.drawRect(((DrawCacheScope) scope).drawScope, Color.withAlpha(0.97f, ColorPalette.surfaceColor), 0L, 0L, 1.0f, 3, 6);
        return action.map(scope);
    }
}
