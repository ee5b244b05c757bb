package unnamed;

/**
 * The ring HUD's layout in dp, as ModelMapper.layoutChart computes it for four slots: where the
 * ring sits (centerX, centerY), how far down the content ends (topY), and per slot its centre,
 * ring radius, start phase and label bounds; then the header box, the optional top strip, the
 * star radius, and the optional footer and badge rows (null when not shown).
 */
public final class ChartLayout extends RingLayout {
    public final float topY;
    public final float centerX;
    public final float centerY;
    public final float[] slotCenterX;
    public final float[] slotCenterY;
    public final float[] slotRadius;
    public final float[] slotPhase;
    public final RectF2[] slotBounds;
    public final RectF2 headerBounds;
    public final RectF2 leftLegendStrip;
    public final float starRadius;
    public final float[] lastEventLabel;
    public final RectF2 lastEventRect;
    public final float[] firstEventLabel;
    public final RectF2 firstEventRect;

    public ChartLayout(float topY, float centerX, float centerY, float[] slotCenterX, float[] slotCenterY, float[] slotRadius,
            float[] slotPhase, RectF2[] slotBounds, RectF2 headerBounds, RectF2 leftLegendStrip, float starRadius,
            float[] lastEventLabel, RectF2 lastEventRect, float[] firstEventLabel, RectF2 firstEventRect) {
        this.topY = topY;
        this.centerX = centerX;
        this.centerY = centerY;
        this.slotCenterX = slotCenterX;
        this.slotCenterY = slotCenterY;
        this.slotRadius = slotRadius;
        this.slotPhase = slotPhase;
        this.slotBounds = slotBounds;
        this.headerBounds = headerBounds;
        this.leftLegendStrip = leftLegendStrip;
        this.starRadius = starRadius;
        this.lastEventLabel = lastEventLabel;
        this.lastEventRect = lastEventRect;
        this.hub = lastEventLabel;
        this.labelBounds = lastEventRect;
        this.originY = centerY;
        this.firstEventLabel = firstEventLabel;
        this.firstEventRect = firstEventRect;
    }
}
