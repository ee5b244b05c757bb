package unnamed;

/**
 * A budget row's bar (kind 3: the run's budget section): the track across the whole width in a faint line colour, then the
 * part the row has used (its fraction of the width) in the row's colour.
 */
public final class DrawLambdas implements Lambda1 {
    public final BudgetLine line;
    public final long color;
    public final int kind;

    public DrawLambdas(BudgetLine line, long color, int kind) {
        this.line = line;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        DrawScope scope = (DrawScope) receiver;
        DrawScope.drawRect(scope, Color.withAlpha(0.08f, ColorPalette.primaryText), 0L, scope.getSize(), 1.0f, 3, 0);
        float fraction = line.fraction == null ? 0.0f : line.fraction;
        long used = ((long) Float.floatToRawIntBits(scope.width * fraction) << 32) | (Float.floatToRawIntBits(scope.height) & 0xffffffffL);
        DrawScope.drawRect(scope, color, 0L, used, 1.0f, 3, 0);
        return UnitSingleton.INSTANCE;
    }
}
