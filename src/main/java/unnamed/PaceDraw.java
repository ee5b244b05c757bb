package unnamed;

/**
 * The pace bar's canvas block (ChatPanelKt.renderPaceBar, kind 2): ChatPanelKt.drawUsageBar with the animated
 * used share as the bar, the animated pace as the segment beyond it and the time-limit notch's animated alpha.
 */
public final class PaceDraw implements Callback1 {
    public final long color;
    public final State used;
    public final State pace;
    public final State notch;
    public final int kind;

    public PaceDraw(long color, State used, State pace, State notch, int kind) {
        this.color = color;
        this.used = used;
        this.pace = pace;
        this.notch = notch;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        ChatPanelKt.drawUsageBar((DrawScope) drawScope, ((Number) used.getValue()).floatValue(),
                ((Number) pace.getValue()).floatValue(), ((Number) notch.getValue()).floatValue(), color);
        return kotlin.Unit.INSTANCE;
    }
}
