package unnamed;

/**
 * A block that draws a glass effect's tint on a draw scope, by kind: 1 is BorderDrawer's, recorded into the layer that
 * gives it its opacity (masked as BorderDrawer masks it).
 */
public final class BorderDrawAction implements Mapper2 {
    public final TintHazeColorEffect tint;
    public final DrawBlock effect;
    public final BorderDrawer drawer;
    public final int kind;

    public BorderDrawAction(TintHazeColorEffect tint, DrawBlock effect, BorderDrawer drawer, int kind) {
        this.tint = tint;
        this.effect = effect;
        this.drawer = drawer;
        this.kind = kind;
    }

    @Override
    public Object map(Object obj) {
        DrawScope scope = (DrawScope) obj;
        BorderStyle style = drawer.borderSpec.style;
        DialShape mask = style.shape != null ? style.shape : style.gradient != null ? ModifierUtils.sampleGradient(style.gradient) : null;
        AudioDispatcher.drawBorder(scope, tint, effect, 0L, scope.size(), mask);
        return UnitSingleton.INSTANCE;
    }
}
