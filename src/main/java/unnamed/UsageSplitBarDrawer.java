package unnamed;

/**
 * The Claude and Codex split as one bar: Codex's colour over the whole width, then Claude's share
 * (the animated fraction of the time that is Claude's) from the start. With no time at all, only
 * the track shows.
 */
public final class UsageSplitBarDrawer implements Mapper2 {
    public final long claudeMs;
    public final long codexMs;
    public final State split;

    public UsageSplitBarDrawer(long claudeMs, long codexMs, State split) {
        this.claudeMs = claudeMs;
        this.codexMs = codexMs;
        this.split = split;
    }

    @Override
    public Object map(Object obj) {
        DrawScope scope = (DrawScope) obj;
        float radius = scope.height / 2.0f;
        scope.drawRoundRect(ColorPalette.surfaceGray, 0.0f, 0.0f, scope.width, scope.height, radius);
        float share = FloatMath.clamp(((Number) split.getValue()).floatValue(), 0.0f, 1.0f);
        if (claudeMs > 0L && share > 0.0f) {
            scope.drawRoundRect(ColorPalette.accentIndigo, 0.0f, 0.0f, scope.width * share, scope.height, radius);
        }
        return UnitSingleton.INSTANCE;
    }
}
