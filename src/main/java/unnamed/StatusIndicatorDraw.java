package unnamed;

/**
 * The status indicator's canvas block (ChatPanelKt.renderStatusIndicator): the first commit's ProgressPainter with the
 * same arguments (solid, the colour, the done share, whether it moves, the ambient animation clock, the status), as
 * the Callback1 that EffectsUi.canvas takes.
 */
public final class StatusIndicatorDraw implements Callback1 {
    public final ProgressPainter painter;

    public StatusIndicatorDraw(boolean solid, long color, Float fraction, boolean animate, BreathingSampler clock, ChatStatus status) {
        this.painter = new ProgressPainter(solid, color, fraction, animate, clock, status);
    }

    @Override
    public Object invoke(Object drawScope) {
        return painter.invoke(drawScope);
    }
}
