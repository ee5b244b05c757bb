package unnamed;

import kotlin.Unit;

/**
 * The percent ring's painter (ChatPanelKt.renderPercentRing): the track all round, then the arc of
 * the animated fraction clockwise from twelve o'clock in the percent's colour, strokeWidth dp wide.
 */
public final class RingDraw implements Callback1 {
    public final float strokeWidth;
    public final Integer percent;
    public final long color;
    public final State progress;

    public RingDraw(float strokeWidth, Integer percent, long color, State progress) {
        this.strokeWidth = strokeWidth;
        this.percent = percent;
        this.color = color;
        this.progress = progress;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope drawScope = (DrawScope) scope;
        float stroke = drawScope.toPx(strokeWidth);
        // The stroke is centred on the oval, so the oval is inset by half of it to stay inside.
        long topLeft = OffsetMath.pack(stroke / 2, stroke / 2);
        long size = OffsetMath.pack(drawScope.width - stroke, drawScope.height - stroke);
        Outline style = new Outline(stroke, 0.0f, 1, 0, 10);
        DrawScope.drawArc(drawScope, ColorPalette.track, 0.0f, 360.0f, topLeft, size, 1.0f, style, 64);
        float sweep = 360.0f * ((Number) progress.getValue()).floatValue();
        if (sweep > 0.0f) {
            DrawScope.drawArc(drawScope, color, -90.0f, sweep, topLeft, size, 1.0f, style, 64);
        }
        return Unit.INSTANCE;
    }
}
