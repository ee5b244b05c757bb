package unnamed;

/**
 * The computer's battery in the link row (LinkComposablesKt.planetDot, a 15×8 box): a rounded outline in the tint with a
 * small terminal at its right end, filled from the left to the battery's percent.
 */
public final class PlanetDotAction implements Mapper2 {
    public final int percent;
    public final long tint;

    public PlanetDotAction(int percent, long tint) {
        this.percent = percent;
        this.tint = tint;
    }

    @Override
    public final Object map(Object obj) {
        DrawScope scope = (DrawScope) obj;
        float stroke = scope.toPx(1.0f);
        float terminal = scope.toPx(1.5f);
        float bodyWidth = scope.width - terminal;
        float height = scope.height;
        float corner = scope.toPx(2.0f);
        scope.drawRoundRectColor(tint, OffsetMath.pack(stroke / 2, stroke / 2), OffsetMath.pack(bodyWidth - stroke, height - stroke),
                OffsetMath.pack(corner, corner), new Outline(stroke, 0.0f, 0, 0, 2));
        scope.drawRectColor(tint, OffsetMath.pack(bodyWidth, height * 0.3f), OffsetMath.pack(terminal, height * 0.4f), 1.0f, null, 3);
        float inset = stroke * 2;
        float level = Math.max(0, Math.min(100, percent)) / 100.0f;
        float fillWidth = (bodyWidth - inset * 2) * level;
        if (fillWidth > 0) {
            scope.drawRoundRectColor(tint, OffsetMath.pack(inset, inset), OffsetMath.pack(fillWidth, height - inset * 2),
                    OffsetMath.pack(stroke, stroke), null);
        }
        return UnitSingleton.INSTANCE;
    }
}
