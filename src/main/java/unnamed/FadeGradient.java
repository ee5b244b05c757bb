package unnamed;

/**
 * A fade from start to end (packed offsets, x in the high 32 bits), its strength running from startAlpha to endAlpha
 * through the easing; HypernovaUiUtils.toLinearGradient draws it as a black gradient.
 */
public final class FadeGradient {
    public final EasingCurve easing;
    public final long start;
    public final float startAlpha;
    public final long end;
    public final float endAlpha;

    public FadeGradient(EasingCurve easing, long start, float startAlpha, long end, float endAlpha) {
        this.easing = easing;
        this.start = start;
        this.startAlpha = startAlpha;
        this.end = end;
        this.endAlpha = endAlpha;
    }
}
