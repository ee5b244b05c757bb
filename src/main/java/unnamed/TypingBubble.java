package unnamed;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Per-frame animation and text-layout state for one bubble. draw advances all of it from the frame
 * clock, so it must be called once per frame with non-decreasing times. The fields are caches and
 * timers, not inputs.
 */
public final class TypingBubble {

    public long presenceTime;

    public long animStartTime;

    public float burstScale;

    public float glowAlpha;

    public boolean showTail;

    public boolean showHighlight;

    public DataResult primaryLayout;

    public DataResult secondaryLayout;

    public DataResult tertiaryLayout;

    public List lastParticipants;

    public long lastParticipantsTime;

    public float dimAlpha;

    public float bubbleScale;

    public float ringAlphaA;

    public CodexState chatState;

    public float ringAlphaB;

    public boolean active;

    public boolean hasUnread;

    public boolean isPriority;

    public float visibility;

    public float timeElapsed;

    public float bounceTime;

    public boolean isFocused;
    public float centerX;
    public float centerY;

    public boolean isTyping;
    public boolean isRecording;
    public boolean canAnimateIn;

    public final GaugeRenderer particles;

    public float density;

    public List participants;

    public long lastFrameTime;

    public float[] particleX;
    public float[] particleY;
    public float[] particleSin;

    public final HashMap lastSeenTimes;

    public float lastActivityTime;

    public final float[] transform;

    public float smoothedProgress;

    public float recentStart;

    public float lastPeakTime;

    public long pendingStartTime;

    public final TextStyle2 titleStyle;

    public final TextStyle2 subtitleStyle;

    public final TextStyle2 timeStyle;

    public int cachedWidth;

    public int cachedStatusKey;

    public String cachedStatusText;

    public int participantsWidth;

    public Outline ringStroke;

    public float primaryAlpha;

    public float bodyAlpha;

    public float rotation;

    public float tailAlpha;

    /**
     * The input is clamped to 0..1 first, so callers can pass raw ratios that are negative or
     * above 1 and get the end values.
     */
    public static float smoothStep(float value) {
        float clamped = FloatMath.clamp(value, 0.0f, 1.0f);
        return Helpers.scaleDifference(clamped, 2.0f, 3.0f, clamped * clamped);
    }

    /**
     * Draws only the dots whose side matches frontSide (sin < 0 when true). The count is capped by
     * the array length in case the participant list changed since the positions were computed.
     */
    public final void drawDots(DrawScope scope, boolean frontSide, float alpha, long timeMillis) {
        int count = Math.min(this.participants.size(), this.particleX.length);
        for (int i = 0; i < count; i++) {
            if ((this.particleSin[i] < 0.0f) == frontSide) {
                Session s = (Session) this.participants.get(i);
                boolean attention = s.state == ActivityState.NeedsYou;
                boolean active = s.isBusy();
                long color = attention ? ColorPalette.surfaceLight
                        : active ? ColorPalette.accentPink
                        : ColorPalette.surfaceGray;
                float dotAlpha = alpha * (attention ? 1.0f : active ? 0.95f : 0.55f);
                // Size grows with the log of age and is capped at 2.4 dp. For example, 0 min gives
                // 1.3, 10 min about 1.54, and the cap is reached near 222 min.
                float size = Math.min(1.3f + (float) Math.log(s.ageMinutes() / 10.0f + 1.0f) * 0.35f, 2.4f)
                        * this.density;
                float px = this.particleX[i];
                float py = this.particleY[i];
                long pointOffset = (long) Float.floatToRawIntBits(px) << 32
                        | (long) Float.floatToRawIntBits(py) & 0xFFFFFFFFL;
                DrawScope.drawCircle(scope, color, size * 2.4f, pointOffset, dotAlpha * 0.12f, null, 112);
                DrawScope.drawCircle(scope, color, size, pointOffset, dotAlpha * 0.8f, null, 112);
                float dx = this.centerX - Float.intBitsToFloat((int) (pointOffset >> 32));
                float dy = this.centerY - Float.intBitsToFloat((int) (pointOffset & 0xFFFFFFFFL));
                float len = (float) Math.hypot(dx, dy);
                // The floor of 1 avoids dividing by zero when a dot sits on the centre.
                if (len < 1.0f) {
                    len = 1.0f;
                }
                // The highlight is shifted toward the centre by 0.38 of the dot size.
                float cx = Float.intBitsToFloat((int) (pointOffset >> 32)) + (dx / len) * size * 0.38f;
                float cy = Float.intBitsToFloat((int) (pointOffset & 0xFFFFFFFFL)) + (dy / len) * size * 0.38f;
                DrawScope.drawCircle(
                        scope,
                        ColorPalette.surfaceWhite,
                        size * 0.55f,
                        (long) Float.floatToRawIntBits(cx) << 32
                                | (long) Float.floatToRawIntBits(cy) & 0xFFFFFFFFL,
                        dotAlpha * 0.35f,
                        null,
                        112);
                if (attention) {
                    // corner brackets that pulse around dots needing attention
                    float pulse = 6.0f - 2.0f * (0.5f + 0.5f * (float) Math.exp(-(timeMillis % 2600L / 350.0f)));
                    float arm = size + pulse * this.density;
                    float cap = 3.0f * this.density;
                    float stroke = this.density * 1.1f;
                    long cornerColor = ColorPalette.surfaceLight;
                    // Two strokes at the top-left corner and two at the bottom-right, each `cap`
                    // long.
                    DrawScope.drawStroke(
                            scope,
                            cornerColor,
                                (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (pointOffset >> 32)) - arm) << 32
                                        | (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (pointOffset & 0xFFFFFFFFL)) - arm) & 0xFFFFFFFFL,
                                (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (pointOffset >> 32)) - arm + cap) << 32
                                        | (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (pointOffset & 0xFFFFFFFFL)) - arm) & 0xFFFFFFFFL,
                            stroke,
                            2,
                            alpha,
                            416);
                    DrawScope.drawStroke(
                            scope,
                            cornerColor,
                                (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (pointOffset >> 32)) - arm) << 32
                                        | (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (pointOffset & 0xFFFFFFFFL)) - arm) & 0xFFFFFFFFL,
                                (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (pointOffset >> 32)) - arm) << 32
                                        | (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (pointOffset & 0xFFFFFFFFL)) - arm + cap) & 0xFFFFFFFFL,
                            stroke,
                            2,
                            alpha,
                            416);
                    DrawScope.drawStroke(
                            scope,
                            cornerColor,
                                (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (pointOffset >> 32)) + arm) << 32
                                        | (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (pointOffset & 0xFFFFFFFFL)) + arm) & 0xFFFFFFFFL,
                                (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (pointOffset >> 32)) + arm - cap) << 32
                                        | (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (pointOffset & 0xFFFFFFFFL)) + arm) & 0xFFFFFFFFL,
                            stroke,
                            2,
                            alpha,
                            416);
                    DrawScope.drawStroke(
                            scope,
                            cornerColor,
                                (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (pointOffset >> 32)) + arm) << 32
                                        | (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (pointOffset & 0xFFFFFFFFL)) + arm) & 0xFFFFFFFFL,
                                (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (pointOffset >> 32)) + arm) << 32
                                        | (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (pointOffset & 0xFFFFFFFFL)) + arm - cap) & 0xFFFFFFFFL,
                            stroke,
                            2,
                            alpha,
                            416);
                }
            }
        }
    }

    public final boolean isAnimating() {
        // True while visibility has not yet reached the end value for the current active state.
        return this.active ? this.visibility < 1.0f : this.visibility > 0.0f;
    }

    public final boolean isShowing() {
        // Uses the same 0.004 cut-off below which draw stops drawing.
        return this.visibility > 0.004f && (this.showHighlight || this.showTail);
    }

    public final boolean isPriorityVisible() {
        return this.visibility > 0.004f && this.isPriority;
    }

    /**
     * The -1, -1000000 and NaN values are "unset" sentinels that draw checks for. Starting
     * rotation is -π/2.
     */
    public TypingBubble() {
        this.particles = new GaugeRenderer(ColorPalette3.dark);
        this.density = 1.0f;
        this.participants = EmptyList.INSTANCE;
        this.lastFrameTime = -1L;
        this.particleX = new float[0];
        this.particleY = new float[0];
        this.particleSin = new float[0];
        this.lastSeenTimes = new HashMap<>();
        this.lastActivityTime = -100.0f;
        this.transform = new float[6];
        this.smoothedProgress = Float.NaN;
        this.recentStart = -1000000.0f;
        this.lastPeakTime = -1000000.0f;
        this.pendingStartTime = -1L;

        Paint2 inkPaint = new Paint2(
                2, AudioDispatcher.colorOf(0xE014110EL));
        FontSet sans = FontFamilies.manrope;
        this.titleStyle = new TextStyle2(
                0L,
                Dimens.toSp(9),
                new FontWeight(600),
                sans,
                null,
                Dimens.toFraction(0.2),
                inkPaint,
                0,
                0L,
                16768857);
        this.subtitleStyle = new TextStyle2(
                0L,
                Dimens.toSp(10),
                new FontWeight(500),
                sans,
                "ss01",
                Dimens.toFraction(0.02),
                inkPaint,
                0,
                0L,
                16768793);
        this.timeStyle = new TextStyle2(
                0L,
                Dimens.toSp(9),
                null,
                FontFamilies.jetBrainsMono,
                null,
                0L,
                inkPaint,
                0,
                0L,
                16768989);
        this.cachedWidth = -1;
        this.cachedStatusKey = Integer.MIN_VALUE;
        this.cachedStatusText = "";
        this.participantsWidth = -1;
        this.ringStroke = new Outline(1.0f, 0.0f, 0, 0, 30);
        this.primaryAlpha = 1.0f;
        this.bodyAlpha = 0.75f;
        this.rotation = -1.5707964f;
        this.tailAlpha = 1.0f;
    }
}
