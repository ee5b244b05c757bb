package unnamed;

/**
 * The permission icon's canvas block (ChatPanelKt.renderPermissionIcon): IconPainter, the first commit's icon
 * drawing, with the same arguments (stroke width, the IconType, the tint, kind 3), as the Callback1 that
 * EffectsUi.canvas takes.
 */
public final class IconDraw implements Callback1 {
    public final IconPainter painter;

    public IconDraw(float strokeWidth, IconType icon, long tint, int kind) {
        this.painter = new IconPainter(strokeWidth, icon, tint, kind);
    }

    @Override
    public Object invoke(Object drawScope) {
        return painter.map(drawScope);
    }
}
