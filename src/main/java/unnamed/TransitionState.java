package unnamed;

public final class TransitionState {
    public final HiddenSessionsFlow visibleState;
    public final HiddenSessionsFlow hiddenState;
    public final ScaleState alphaAnim;
    public final OffsetState offsetAnim;
    public final ScaleState scaleAnim;
    public final Rulers sourceAnimatable;
    public final Rulers targetAnimatable;
    public long startTime;
    public long endTime;
    public long pauseTime;
    public long resumeTime;
    /**
     * A window insets type's values as its rulers read them (TaggedFunction kind 6): the current, source,
     * target and maximum insets, four 16-bit sides packed (-1 none), the source and target rulers, and
     * the flag that starts false beside the visible one, read as "animating".
     */
    public long startValue = -1L;
    public long sourceValue = -1L;
    public long targetValue = -1L;
    public long endValue = -1L;
    public final Rulers sourceRuler;
    public final Rulers targetRuler;
    public final HiddenSessionsFlow animating;

    /**
     * str must be non-null, because concat is called on it. The state starts visible, not hidden,
     * with alpha 0, scale 1, offset 0 and all four times at -1L.
     */
    public TransitionState(String str) {
        this.visibleState = AwakeUiKt.createMutableState(Boolean.TRUE);
        this.hiddenState = AwakeUiKt.createMutableState(Boolean.FALSE);
        this.alphaAnim = new ScaleState(0.0f);
        this.offsetAnim = new OffsetState(0L);
        this.scaleAnim = new ScaleState(1.0f);
        this.sourceAnimatable = new Rulers(str.concat(" source"));
        this.targetAnimatable = new Rulers(str.concat(" target"));
        this.startTime = -1L;
        this.endTime = -1L;
        this.pauseTime = -1L;
        this.resumeTime = -1L;
        this.sourceRuler = sourceAnimatable;
        this.targetRuler = targetAnimatable;
        this.animating = hiddenState;
    }
}
