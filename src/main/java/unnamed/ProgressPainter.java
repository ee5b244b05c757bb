/*
 * Paints a rounded progress bar on the DrawScope it is given, reading the bar's size from the
 * scope's packed size value. It always draws a faint white track first, then one overlay: a full
 * tinted fill when highlighted, a fixed stub or a sliding gradient band when progress is null, or
 * else the filled part plus a hint of the next segment. The animated looks depend on the sampler's
 * state at the moment of each call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// Draws the progress bar: a faint track, then either a full highlight, an idle
// stub or moving shimmer when there is no progress value, or the filled part
// followed by a hint of the next segment.
public final class ProgressPainter implements Function1
{
    /**
     * When true, highlighting overrides progress and animation, so only the track and a full-width
     * fill at 75% alpha are drawn.
     */
    public final boolean highlighted;

    public final long color;

    // The filled fraction of the bar, or null when no progress is shown.
    public final Float progress;

    /**
     * Selects the shimmer over the stub when progress is null, and makes the next-segment hint's
     * alpha vary with the sampler instead of staying at 0.5.
     */
    public final boolean animated;

    public final BreathingSampler animator;

    /**
     * Only its total is read, as the segment count that sizes the next-segment hint.
     */
    public final BarModel spec;

    public ProgressPainter(
            boolean highlighted,
            long color,
            Float progress,
            boolean animated,
            BreathingSampler animator,
            BarModel spec
    )
    {
        super();

        this.highlighted = highlighted;
        this.color = color;
        this.progress = progress;
        this.animated = animated;
        this.animator = animator;
        this.spec = spec;
    }

    @Override
    public final Object invoke(final Object obj)
    {
        final DrawScope drawScope = (DrawScope) obj;

        // The size long holds the width's float bits in the high 32 bits and the height's in the
        // low 32 bits, the same packing used for every offset and size passed below.
        float width = Float.intBitsToFloat((int) (drawScope.d() >> 32));
        float height = Float.intBitsToFloat((int) (drawScope.d() & 4294967295L));
        // Half the height as the radius gives fully rounded ends; a bar 8 high gets radius 4 in
        // both axes.
        float halfHeight = height / 2.0f;
        // Both corner radii packed into one long, high and low 32 bits.
        long cornerRadius = (long) Float.floatToRawIntBits(halfHeight) << 32 | (long) Float.floatToRawIntBits(halfHeight) & 4294967295L;

        // The track is painted first so that every overlay lands on top of it.
        DrawScope.d0(
                drawScope,
                Color.withAlpha(0.09f, ColorPalette.surfaceWhite),
                0L,
                drawScope.d(),
                cornerRadius,
                null,
                240
        );
        if (this.highlighted) {
            DrawScope.d0(
                    drawScope,
                    Color.withAlpha(0.75f, this.color),
                    0L,
                    drawScope.d(),
                    cornerRadius,
                    null,
                    240
            );
        } else {
            if (this.progress == null) {
                if (!this.animated) {
                    // The stub starts at 20% of the width and spans 60%, so it sits centred; a bar
                    // 200 wide gets a stub from 40 to 160.
                    float stubStart = 0.2f * width;
                    DrawScope.d0(
                            drawScope,
                            Color.withAlpha(0.55f, this.color),
                            (long) Float.floatToRawIntBits(stubStart) << 32 | (long) Float.floatToRawIntBits(0.0f) & 4294967295L,
                            (long) Float.floatToRawIntBits(width * 0.6f) << 32 | (long) Float.floatToRawIntBits(height) & 4294967295L,
                            cornerRadius,
                            null,
                            240
                    );
                } else {
                    // A gradient band sweeps across the bar, starting just off its left edge.
                    float shimmerWidth = 0.3f * width;
                    // Level divided by 1.7 and taken modulo 1 gives a repeating phase, which moves
                    // the band from fully off the left edge to the right edge; with width 100 and
                    // band 30, phase 0.5 gives 130 × 0.5 − 30 = 35.
                    float shimmerOffset = (width + shimmerWidth) * (this.animator.getLevel(AnimationStyle.Live) / 1.7f % 1.0f) + -shimmerWidth;
                    Color[] stops = new Color[3];

                    long transparent = Color.TRANSPARENT;

                    stops[0] = new Color(transparent);
                    stops[1] = new Color(this.color);
                    stops[2] = new Color(transparent);

                    // The gradient runs from transparent through the bar colour and back to
                    // transparent over the band's own width, in translated coordinates.
                    Shader2 brush = SpriteFactory.m(
                            ListUtils.J(stops),
                            0.0f,
                            shimmerWidth,
                            8
                    );

                    ((DrawTransform) drawScope.J().store).E(shimmerOffset, 0.0f);
                    // The finally block undoes the translation even if drawing throws, so later
                    // drawing on this scope is not shifted.
                    try {
                        DrawScope.K0(
                                drawScope,
                                brush,
                                0L,
                                (long) Float.floatToRawIntBits(shimmerWidth) << 32 | (long) Float.floatToRawIntBits(height) & 4294967295L,
                                0.0f,
                                null,
                                0,
                                120
                        );
                    } finally {
                        ((DrawTransform) drawScope.J().store).E(-shimmerOffset, -0.0f);
                    }
                }
            } else {
                // Progress 0.4 on a bar 200 wide fills 80 pixels.
                float filled = this.progress * width;

                // When the fill width is zero or less, no fill rectangle is drawn.
                if (filled > 0.0f) {
                    DrawScope.d0(
                            drawScope,
                            this.color,
                            0L,
                            (long) Float.floatToRawIntBits(filled) << 32 | (long) Float.floatToRawIntBits(height) & 4294967295L,
                            cornerRadius,
                            null,
                            240
                    );
                }

                // Once progress reaches 1, no next-segment hint is drawn.
                if (this.progress < 1.0f) {
                    int total = this.spec.total;
                    // When the total is zero or negative, no hint is drawn, which also keeps the
                    // division below from dividing by zero.
                    if (total > 0) {
                        // Hint of the next segment after a small gap, at least as wide as the bar is high.
                        float segmentWidth = width / total;
                        float nextAlpha = this.animated ? 0.25f + BreathingSampler.calmAmountOf(this.animator, 1.6f) * 0.6f : 0.5f;
                        float gap = drawScope.E(1.5f);
                        // The hint is one segment less the gap but never narrower than the bar's
                        // height; with width 200, total 10, gap 3 and height 24, the 17 becomes
                        // 24.
                        float nextWidth = segmentWidth - gap;
                        DrawScope.d0(
                                drawScope,
                                Color.withAlpha(nextAlpha, this.color),
                                (long) Float.floatToRawIntBits(filled + gap) << 32 | (long) Float.floatToRawIntBits(0.0f) & 4294967295L,
                                (long) Float.floatToRawIntBits(nextWidth < height ? height : nextWidth) << 32 | (long) Float.floatToRawIntBits(height) & 4294967295L,
                                cornerRadius,
                                null,
                                240
                        );
                    }
                }
            }
        }
        // Function1 requires a return value, so the Unit instance is returned.
        return UnitSingleton.INSTANCE;
    }
}
