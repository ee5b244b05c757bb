package unnamed;

/** Draws a small dot: a circle of the colour filling its box (the stats' metric items, kind 17; a workflow tip, kind 1). */
public final class DotDrawer implements Mapper2 {
    public final int kind;
    public final long color;

    public DotDrawer(int kind, long color) {
        this.kind = kind;
        this.color = color;
    }

    /** A workflow tip's dot (WorkflowEditorKt.TipRow), in the accent colour. */
    public DotDrawer(int kind) {
        this(kind, ColorPalette.accent);
    }

    @Override
    public Object map(Object obj) {
        DrawScope scope = (DrawScope) obj;
        DrawScope.drawCircle(scope, color, 0.0f, 0L, 1.0f, null, 2 | 4 | 8 | 16);
        return UnitSingleton.INSTANCE;
    }
}
