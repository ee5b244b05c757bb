/*
 * Animates and paints one chat's orbiting-dot gauge and its title, percentage and status text,
 * driven by one draw() call per frame. Each call advances a clamped frame clock and eases
 * visibility toward active. It then tracks a usage window from chatState.usage through isTyping
 * and isRecording, and turns these into the alphas, scales and rotation handed to the
 * GaugeRenderer. Participant sessions become dots in flattened concentric rings around the centre
 * taken from hud.ringLayout; dots are painted in two passes around the gauge to give a front and
 * back. Text layouts are cached in fields and rebuilt only when width, status key or status text
 * change, while draw() only reads active, hasUnread, isPriority, participants, chatState and
 * chatInfo.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class TypingBubble {

    /**
     * Epoch-millisecond reset time copied from the active usage window; it ends the countdown, and
     * typing stops once the clock is within 1500 ms of it.
     */
    public long presenceTime;

    /**
     * Start of the countdown interval, taken from usage.observedAt when present, otherwise from
     * the wall clock when typing starts.
     */
    public long animStartTime;

    /**
     * Strength of the primaryAlpha flash at typing start, in [0,1], derived from how full the
     * progress was just before.
     */
    public float burstScale;

    /**
     * Eased 0..1 glow that rises toward 1 only while hasUnread is set, typing is off and
     * primaryAlpha exceeds 0.02.
     */
    public float glowAlpha;

    /**
     * Recomputed on every frame that gets past the visibility check, and cleared when the bubble
     * fades out; isShowing reads this flag and showHighlight.
     */
    public boolean showTail;

    public boolean showHighlight;

    /**
     * Cached layouts for the title, the percentage label and the status line; null means not built
     * or nothing to show.
     */
    public DataResult primaryLayout;

    public DataResult secondaryLayout;

    public DataResult tertiaryLayout;

    /**
     * List instance used for the last status refresh; draw() compares it by identity, so a new
     * list with equal contents still forces a refresh.
     */
    public List lastParticipants;

    public long lastParticipantsTime;

    /**
     * Secondary alpha that fades from primaryAlpha to 0 during the first 2.2 s after typing ends;
     * zero in all other branches.
     */
    public float dimAlpha;

    /**
     * Sum of a 0.6-weighted pulse after typing ends and 0.85 times glowAlpha, so it ranges from 0
     * up to 1.45.
     */
    public float bubbleScale;

    public float ringAlphaA;

    public CodexState chatState;

    public float ringAlphaB;

    /**
     * Target for visibility: 1 when set, 0 otherwise.
     */
    public boolean active;

    public boolean hasUnread;

    public boolean isPriority;

    /**
     * Eased presence in [0,1]; at or below 0.004 with active false, draw() drops all cached text
     * and returns.
     */
    public float visibility;

    /**
     * Sum of per-frame deltas in seconds, each clamped to 0.25 s; every age value in draw()
     * (recentAge, decayAge, reveal) is measured on this clock.
     */
    public float timeElapsed;

    /**
     * Orbit clock for the dots; it advances only while hasUnread is set and keepVisible is false,
     * so dots stand still otherwise.
     */
    public float bounceTime;

    /**
     * True only after a frame has drawn its dots with alpha above 0.35 and visibility above 0.5;
     * reset to false at the start of every draw().
     */
    public boolean isFocused;
    /**
     * Screen centre of the gauge in pixels, taken from transform[0] and transform[1] each frame.
     */
    public float centerX;
    public float centerY;

    /**
     * isTyping means a usage window is active; isRecording marks that the active window is
     * sevenDay while a fiveHour window also exists; canAnimateIn allows the start-up animation.
     */
    public boolean isTyping;
    public boolean isRecording;
    public boolean canAnimateIn;

    public final GaugeRenderer particles;

    public float density;

    /**
     * Session objects; their order decides which ring and slot each dot takes.
     */
    public List participants;

    /**
     * Time of the previous frame in ms; -1 makes the first frame use a zero delta.
     */
    public long lastFrameTime;

    /**
     * Per-dot screen positions and the sine of each dot's angle, indexed like participants;
     * drawDots uses the sine to split the dots into the pass behind the gauge and the pass in
     * front.
     */
    public float[] particleX;
    public float[] particleY;
    public float[] particleSin;

    /**
     * Maps session id to the timeElapsed value when that id was first seen; the reveal animation
     * measures from this value.
     */
    public final HashMap lastSeenTimes;

    /**
     * Latest first-seen time of any session; showHighlight stays on for 1.3 s after a new session
     * appears.
     */
    public float lastActivityTime;

    /**
     * Three (x, y) pairs in pixels: the gauge centre, then the top-left and bottom-right of the
     * text area.
     */
    public final float[] transform;

    /**
     * Eased progress in [0,1]; NaN means no value yet, and the next frame then snaps to the target
     * instead of easing.
     */
    public float smoothedProgress;

    /**
     * timeElapsed value when the current typing period began, or 60 s earlier when the start-up
     * animation is skipped.
     */
    public float recentStart;

    /**
     * timeElapsed value when typing last ended; decayAge is measured from it, and the 4.2 s
     * recent-activity window only applies while it is set.
     */
    public float lastPeakTime;

    /**
     * When the active window disappeared while typing, in ms; -1 when no such wait is running.
     */
    public long pendingStartTime;

    public final TextStyle2 titleStyle;

    public final TextStyle2 subtitleStyle;

    public final TextStyle2 timeStyle;

    /**
     * Width used for primaryLayout; -1 forces a rebuild because bubbleWidth is always at least 1.
     */
    public int cachedWidth;

    /**
     * Key for secondaryLayout: a percentage 0..100, or -1 for no text; MIN_VALUE forces the next
     * frame to rebuild.
     */
    public int cachedStatusKey;

    public String cachedStatusText;

    /**
     * Width used for the last status refresh; -1 forces the first one.
     */
    public int participantsWidth;

    /**
     * Stroke for the signed-out aura, one density unit wide; rebuilt when density changes.
     */
    public Outline ringStroke;

    public float primaryAlpha;

    public float bodyAlpha;

    /**
     * Value from ListUtils.ratio of the time left to the window length, passed to the gauge; it
     * starts at -π/2 before the first computation.
     */
    public float rotation;

    /**
     * Tail opacity, dropping from 1 to 0.35 as the recording fade completes.
     */
    public float tailAlpha;

    /**
     * Clamps first, so callers can pass raw ratios such as recentAge / 4.0 that overshoot or go
     * negative; the clamped value and its square are then passed to Helpers.scaleDifference with 2
     * and 3.
     */
    public static float smoothStep(float value) {
        float clamped = FloatMath.clamp(value, 0.0f, 1.0f);
        return Helpers.scaleDifference(clamped, 2.0f, 3.0f, clamped * clamped);
    }

    /**
     * Paints the dots whose sine is negative when frontSide is true, and the rest when it is
     * false; draw() calls it once before and once after the gauge, so the first pass ends up
     * behind it.
     */
    public final void drawDots(DrawScope scope, boolean frontSide, float alpha, long timeMillis) {
        // The arrays can lag the list by one frame, so only indexes valid in both are read.
        int count = Math.min(this.participants.size(), this.particleX.length);
        for (int i = 0; i < count; i++) {
            if ((this.particleSin[i] < 0.0f) == frontSide) {
                Session s = (Session) this.participants.get(i);
                boolean attention = s.state == ActivityState.NeedsYou;
                boolean active = s.isBusy();
                // Sessions needing the user win over busy ones; each level also picks the alpha
                // factor 1, 0.95 or 0.55.
                long color = attention ? ColorPalette.surfaceLight
                        : active ? ColorPalette.accentPink
                        : ColorPalette.surfaceGray;
                float dotAlpha = alpha * (attention ? 1.0f : active ? 0.95f : 0.55f);
                // Radius grows with the logarithm of age and is capped at 2.4: age 0 gives 1.3,
                // age 90 gives 1.3 + ln(10)·0.35 ≈ 2.11, and the cap is reached at about 222
                // minutes; the result is then multiplied by density.
                float size = Math.min(1.3f + (float) Math.log(s.ageMinutes() / 10.0f + 1.0f) * 0.35f, 2.4f)
                        * this.density;
                float px = this.particleX[i];
                float py = this.particleY[i];
                // Packs x into the high 32 bits and y into the low 32 bits, the offset layout
                // every DrawScope call here expects.
                long pointOffset = (long) Float.floatToRawIntBits(px) << 32
                        | (long) Float.floatToRawIntBits(py) & 0xFFFFFFFFL;
                // Each dot is a faint halo of 2.4 times the radius at 0.12 alpha, then a core at
                // 0.8 alpha, then a small white highlight.
                DrawScope.drawCircle(scope, color, size * 2.4f, pointOffset, dotAlpha * 0.12f, null, 112);
                DrawScope.drawCircle(scope, color, size, pointOffset, dotAlpha * 0.8f, null, 112);
                // Direction from the dot toward the gauge centre, used to shift the highlight
                // inward by 0.38 of the radius.
                float dx = this.centerX - Float.intBitsToFloat((int) (pointOffset >> 32));
                float dy = this.centerY - Float.intBitsToFloat((int) (pointOffset & 0xFFFFFFFFL));
                float len = (float) Math.hypot(dx, dy);
                // A dot whose reveal is 0 sits exactly on the centre, so without this floor dx /
                // len would be 0/0 and place the highlight at NaN.
                if (len < 1.0f) {
                    len = 1.0f;
                }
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
                    // Pulse is 4 at the start of each 2600 ms cycle and relaxes toward 5: after
                    // 350 ms it is 6 − 2·(0.5 + 0.5·e^−1) ≈ 4.63; the bracket then sits that many
                    // density units beyond the dot's radius.
                    float arm = size + pulse * this.density;
                    float cap = 3.0f * this.density;
                    float stroke = this.density * 1.1f;
                    long cornerColor = ColorPalette.surfaceLight;
                    // The first two strokes draw the top-left corner, a horizontal then a vertical
                    // arm of length cap, both starting from (x − arm, y − arm).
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
                    // The last two strokes mirror the first two at the bottom-right corner, so
                    // only two opposite corners get brackets.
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

    /**
     * True while visibility is still moving toward its target: below 1 while active, above 0 while
     * inactive.
     */
    public final boolean isAnimating() {
        return this.active ? this.visibility < 1.0f : this.visibility > 0.0f;
    }

    /**
     * Uses the same 0.004 threshold that draw() uses to decide the bubble has faded out.
     */
    public final boolean isShowing() {
        return this.visibility > 0.004f && (this.showHighlight || this.showTail);
    }

    public final boolean isPriorityVisible() {
        return this.visibility > 0.004f && this.isPriority;
    }

    /**
     * The sentinel defaults make the first draw() snap progress, skip the age-based animations and
     * build all text layouts.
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
        // Starts far enough in the past that the 1.3 s highlight window is closed until a new
        // session is seen.
        this.lastActivityTime = -100.0f;
        this.transform = new float[6];
        this.smoothedProgress = Float.NaN;
        // Puts recentAge and decayAge near a million seconds, beyond every animation window.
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
        // Together with the null layouts these values cannot match any real width or status key,
        // so the first frame builds all text.
        this.cachedWidth = -1;
        this.cachedStatusKey = Integer.MIN_VALUE;
        this.cachedStatusText = "";
        this.participantsWidth = -1;
        this.ringStroke = new Outline(1.0f, 0.0f, 0, 0, 30);
        this.primaryAlpha = 1.0f;
        this.bodyAlpha = 0.75f;
        // Equal to -π/2.
        this.rotation = -1.5707964f;
        this.tailAlpha = 1.0f;
    }

    public ChatInfo chatInfo;
    /** Set by the sky panel when it draws a preview; nothing reads it. */
    public boolean preview;

    /**
     * Per-frame entry point: it updates all animation state first, then returns early if the
     * bubble is faded out, the HUD has no ring layout or the alpha is too low, and otherwise
     * paints dots, gauge and text. keepVisible snaps every eased value to its target and freezes
     * the orbit, glow particles and reveal animations.
     */
    public final void draw(DrawScope drawScope, long timeMillis, float alpha, ProgressRingHud hud, TextLayouts layouts, boolean keepVisible) {
        // getClass() makes a null argument throw NullPointerException here, before any state
        // changes.
        drawScope.getClass();
        hud.getClass();
        layouts.getClass();
        // A density change rebuilds the stroke and invalidates cachedWidth, which also forces the
        // percentage label to be rebuilt.
        if (drawScope.density() != this.density) {
            this.density = drawScope.density();
            this.ringStroke = new Outline(this.density * 1.0f, 0.0f, 0, 0, 30);
            this.cachedWidth = -1;
        }
        long previousTimeMillis = this.lastFrameTime;
        // Clamping to [0, 0.25] s keeps a stalled or backwards clock from jumping the animations:
        // a 2 s gap advances them by only 0.25 s.
        float deltaSeconds = previousTimeMillis < 0 ? 0.0f : FloatMath.clamp((timeMillis - previousTimeMillis) / 1000.0f, 0.0f, 0.25f);
        this.lastFrameTime = timeMillis;
        this.timeElapsed += deltaSeconds;
        // When keepVisible is false, visibility rises by delta/1.2 when below the target and
        // otherwise falls by delta/2; at 16 ms frames that is +0.0133 or −0.008 per frame.
        float targetVisibility = this.active ? 1.0f : 0.0f;
        if (!keepVisible) {
            float current = this.visibility;
            targetVisibility = targetVisibility > current
                    ? Math.min(1.0f, (deltaSeconds / 1.2f) + current)
                    : Math.max(0.0f, current - (deltaSeconds / 2.0f));
        }
        this.visibility = targetVisibility;
        this.isFocused = false;
        // Clearing the layouts and the status key here means the next appearance lays out all text
        // afresh.
        if (targetVisibility <= 0.004f && !this.active) {
            this.primaryLayout = null;
            this.secondaryLayout = null;
            this.tertiaryLayout = null;
            this.cachedStatusKey = Integer.MIN_VALUE;
            this.cachedStatusText = "";
            this.lastParticipants = null;
            this.showHighlight = false;
            this.showTail = false;
            return;
        }
        CodexState chatState = this.chatState;
        CodexUsage usage = chatState != null ? chatState.usage : null;
        MillisTime selectedWindow = usage != null
                ? usage.fiveHour : null;
        if (selectedWindow == null) {
            selectedWindow = usage != null ? usage.sevenDay : null;
        }
        // windowChanged is true only when the chosen window is sevenDay while a fiveHour window
        // also exists.
        MillisTime activeWindow = FocusTraversalUtils.selectWindow(usage);
        boolean windowChanged = activeWindow != null && (usage != null ? usage.fiveHour : null) != null
                && activeWindow == usage.sevenDay;
        // True when fully shown and animating normally; only then may the start-up and wind-down
        // animations play.
        boolean keepVisibleNow = this.visibility >= 0.999f && !keepVisible;
        if (activeWindow != null) {
            this.pendingStartTime = -1L;
            this.presenceTime = activeWindow.resetsAt;
            boolean wasTyping = this.isTyping;
            // Re-arms when typing starts or when isRecording must flip; repeated frames in the
            // same state skip this block.
            if (!wasTyping || this.isRecording != windowChanged) {
                this.isTyping = true;
                this.isRecording = windowChanged;
                Long observedAt;
                this.animStartTime = usage != null && (observedAt = usage.observedAt) != null
                        ? observedAt.longValue() : System.currentTimeMillis();
                this.canAnimateIn = keepVisibleNow && !wasTyping;
                float currentTypingAge = this.timeElapsed;
                // Backdating by 60 s puts recentAge past every 2.5 s and 4 s window, so the
                // start-up animation is skipped.
                this.recentStart = this.canAnimateIn ? currentTypingAge : currentTypingAge - 60.0f;
                float previousProgress = Float.isNaN(this.smoothedProgress) ? 0.0f : this.smoothedProgress;
                // Maps the previous progress p to a start strength: p = 0 gives (√169 − 2.6)/10.4
                // = 1, p = 0.5 gives (√87.88 − 2.6)/10.4 ≈ 0.65, and p = 1 gives (√6.76 −
                // 2.6)/10.4 = 0.
                this.burstScale = FloatMath.clamp(
                        ((float) Math.sqrt(FloatMath.clamp(1.0f - previousProgress, 0.0f, 1.0f) * 162.24f + 6.7599993f) - 2.6f)
                                / 10.4f,
                        0.0f, 1.0f);
                this.lastPeakTime = -1000000.0f;
            }
        } else if (this.isTyping) {
            // The wait starts on the first frame without an active window and is kept on later
            // frames.
            if (this.pendingStartTime < 0) {
                this.pendingStartTime = timeMillis;
            }
            // Typing ends 1.5 s before the reset time, or after 20 s without an active window,
            // whichever comes first.
            if (timeMillis >= this.presenceTime - 1500L || timeMillis - this.pendingStartTime >= 20000L) {
                this.isTyping = false;
                this.isRecording = false;
                this.pendingStartTime = -1L;
                // The decay animation starts only if the bubble is fully shown and the reset
                // happened at most 10 s ago; otherwise it is pushed out of range.
                this.lastPeakTime = keepVisibleNow && timeMillis - this.presenceTime <= 10000L
                        ? this.timeElapsed : -1000000.0f;
                Float currentUtilization = FocusTraversalUtils.utilization(usage);
                this.smoothedProgress = currentUtilization != null ? currentUtilization : 0.0f;
            }
        }
        // Typing in the non-recording state pins progress at full; otherwise it follows
        // utilization, with 0 when none is known.
        float usageProgress;
        if (this.isTyping && !this.isRecording) {
            usageProgress = 1.0f;
        } else {
            Float currentUtilization = FocusTraversalUtils.utilization(usage);
            usageProgress = currentUtilization != null ? currentUtilization : 0.0f;
        }
        // Eases toward usageProgress by ComposeUtils.mapRange with factor exp(−4·delta), but snaps
        // when there is no previous value or when keepVisible is set.
        this.smoothedProgress =
                Float.isNaN(this.smoothedProgress) || keepVisible ? usageProgress
                        : ComposeUtils.mapRange(
                                1.0f,
                                (float) Math.exp(deltaSeconds * (-4.0f)),
                                usageProgress - this.smoothedProgress,
                                this.smoothedProgress);
        // Snapping within 0.001 lets progress settle exactly, which ends the showTail condition
        // that tests the same gap.
        if (Math.abs(this.smoothedProgress - usageProgress) < 0.001f) {
            this.smoothedProgress = usageProgress;
        }
        float decayProgress = ListUtils.easeOut(1.0f - this.smoothedProgress);
        float recentAge = this.timeElapsed - this.recentStart;
        float decayAge = this.timeElapsed - this.lastPeakTime;
        // Recent activity is the first 4.2 s after typing ended, measured from lastPeakTime.
        boolean recentActivity = !this.isTyping && decayAge >= 0.0f && decayAge <= 4.2f;
        // The recording fade eases in over 4 s when the start-up animation is allowed; otherwise
        // it is already complete.
        float recordingFadeProgress = this.isRecording
                ? (this.canAnimateIn ? smoothStep(recentAge / 4.0f) : 1.0f)
                : 0.0f;
        // Branches in priority order: wind-down after typing, recording fade, start-up flash over
        // 2.5 s, plain typing, and idle, where primaryAlpha simply follows the eased progress.
        if (recentActivity && decayAge < 2.2f) {
            this.primaryAlpha = Math.max(decayProgress, 0.02f);
            this.dimAlpha = (1.0f - smoothStep(decayAge / 2.2f)) * this.primaryAlpha;
        } else if (this.isRecording) {
            this.primaryAlpha = decayProgress * (1.0f - recordingFadeProgress);
            this.dimAlpha = 0.0f;
        } else if (this.isTyping && this.canAnimateIn && recentAge < 2.5f) {
            this.primaryAlpha = (1.0f - smoothStep(recentAge / 2.5f)) * this.burstScale;
            this.dimAlpha = 0.0f;
        } else if (this.isTyping) {
            this.primaryAlpha = 0.0f;
            this.dimAlpha = 0.0f;
        } else {
            this.primaryAlpha = decayProgress;
            this.dimAlpha = 0.0f;
        }
        // Fraction of the interval from animStartTime to presenceTime already passed; with start
        // 0, reset 100000 and now 25000 this is 0.25, and the Math.max guard keeps an empty
        // interval from dividing by zero.
        float countdownProgress = 0.0f;
        if (this.isTyping && !this.isRecording && this.presenceTime > 0L) {
            countdownProgress = FloatMath.clamp(
                    (timeMillis - this.animStartTime) / (float) Math.max(1L, this.presenceTime - this.animStartTime),
                    0.0f,
                    1.0f);
        }
        // While typing, body alpha steps in 1/40 increments from 0.75 up to 1.2 as the countdown
        // runs; at 0.25 it is 0.75 + 0.1125 = 0.8625.
        this.bodyAlpha = this.isRecording ? 0.75f * (1.0f - recordingFadeProgress)
                : (this.isTyping ? 0.75f + (Math.round(40.0f * countdownProgress) / 40.0f) * 0.45f : 0.75f);
        // Glow eases with factor exp(−1.5·delta) through ComposeUtils.mapRange and snaps within
        // 0.005, so it reaches exactly 0 and particle updates stop.
        float targetGlow = this.hasUnread && !this.isTyping && this.primaryAlpha > 0.02f ? 1.0f : 0.0f;
        this.glowAlpha = keepVisible ? targetGlow : ComposeUtils.mapRange(
                1.0f,
                (float) Math.exp(deltaSeconds * (-1.5f)),
                targetGlow - this.glowAlpha,
                this.glowAlpha);
        if (Math.abs(this.glowAlpha - targetGlow) < 0.005f) {
            this.glowAlpha = targetGlow;
        }
        if (!keepVisible && this.glowAlpha > 0.0f) {
            this.particles.advance(deltaSeconds, this.glowAlpha);
        }
        // The wind-down pulse holds at full until decayAge 1.32 s and eases to 0 by 2.82 s.
        this.bubbleScale = (recentActivity ? 1.0f - smoothStep((decayAge - 1.32f) / 1.5f) : 0.0f) * 0.6f
                + Math.min(1.0f, this.glowAlpha) * 0.85f;
        // Both alphas are mapped from [0,1] into [0.2,1]; 0.96 is 1² − 0.2², so primary 1 with dim
        // 0 gives facing 0, and equal alphas give facing 1.
        float headAlpha = this.primaryAlpha * 0.8f + 0.19999999f;
        float dimAlpha = this.dimAlpha * 0.8f + 0.19999999f;
        float facing = 1.0f - FloatMath.clamp((headAlpha * headAlpha - dimAlpha * dimAlpha) / 0.96f, 0.0f, 1.0f);
        this.ringAlphaA = ComposeUtils.fusedMulAdd(
                facing, 0.55f, 0.12f, this.isRecording ? 1.0f - recordingFadeProgress : 1.0f);
        this.ringAlphaB = ComposeUtils.fusedMulAdd(
                facing, 0.7f, 0.2f, this.isRecording ? 1.0f - recordingFadeProgress : 1.0f);
        this.tailAlpha = this.isRecording ? 1.0f - 0.65f * recordingFadeProgress : 1.0f;
        // Counts toward presenceTime while typing, otherwise toward the fiveHour or sevenDay
        // reset; no known reset gives -1.
        long phaseReset = this.isTyping ? this.presenceTime : selectedWindow != null ? selectedWindow.resetsAt : 0L;
        long phaseRemaining = phaseReset > 0L ? Math.max(0L, phaseReset - timeMillis) : -1L;
        // 18000000 ms is 5 hours and 604800000 ms is 7 days, chosen by whether a fiveHour window
        // exists.
        this.rotation = ListUtils.ratio(
                phaseRemaining,
                (usage != null ? usage.fiveHour : null) != null ? 18000000L : 604800000L);
        // The tail stays on through the wind-down, through the start-up animation plus a 0.5 s
        // grace period, and while progress is still easing.
        this.showTail = recentActivity
                || (this.isTyping && this.canAnimateIn && recentAge < (this.isRecording ? 4.0f : 2.5f) + 0.5f)
                || Math.abs(this.smoothedProgress - usageProgress) > 0.001f;
        // Highlight needs animation to be enabled and either unread state, a visible glow, or a
        // new session seen within the last 1.3 s.
        this.showHighlight = !keepVisible
                && (this.hasUnread || this.glowAlpha > 0.02f || this.timeElapsed - this.lastActivityTime < 1.3f);
        float[] target = this.transform;
        target.getClass();
        Transform transform = hud.ringLayout;
        // All state above is already updated, so a missing layout skips only the painting and the
        // centre update.
        if (transform == null) {
            return;
        }
        float[] translation = transform.values;
        if (translation == null) {
            return;
        }
        RectF2 matrix = transform.matrix;
        if (matrix == null) {
            return;
        }
        // The three (x, y) pairs are scaled by hud.density, and every y is shifted so the pivot
        // lands on hud.centerY. Pair 0 is the centre, and pairs 1 and 2 bound the text.
        float offsetY = Float.isNaN(hud.centerY) ? 0.0f : hud.centerY - transform.pivot * hud.density;
        target[0] = translation[0] * hud.density;
        target[1] = translation[1] * hud.density + offsetY;
        target[2] = matrix.left * hud.density;
        target[3] = matrix.top * hud.density + offsetY;
        target[4] = matrix.right * hud.density;
        target[5] = matrix.bottom * hud.density + offsetY;
        this.centerX = target[0];
        this.centerY = target[1];
        // Visibility and the caller's clamped alpha multiply, so either one near zero skips
        // painting.
        float drawAlpha = this.visibility * FloatMath.clamp(alpha, 0.0f, 1.0f);
        if (drawAlpha < 0.004f) {
            return;
        }
        // Dots orbit only while hasUnread is set, because bounceTime alone drives their angle.
        if (!keepVisible && this.hasUnread) {
            this.bounceTime += deltaSeconds;
        }
        CodexState codexState = this.chatState;
        // Signed out means a problem is reported or an account is present without sign-in; the
        // gauge is then dimmed to 0.55 and gets an aura.
        boolean signedOut = (codexState != null ? codexState.problem : null) != null
                || (codexState != null ? codexState.account : null) != null && !codexState.account.signedIn;
        float gaugeAlpha = drawAlpha * (signedOut ? 0.55f : 1.0f);
        int particleCount = this.participants.size();
        // Arrays are reallocated only on a size change; every slot is rewritten by the ring loop
        // below.
        if (this.particleX.length != particleCount) {
            this.particleX = new float[particleCount];
            this.particleY = new float[particleCount];
            this.particleSin = new float[particleCount];
        }
        float baseRadius = 16.0f * this.density;
        int particleIndex = 0;
        int ring = 0;
        HashMap seenTimes;
        // dots orbit in rings of 4, 7, 10, ... around the centre
        while (true) {
            seenTimes = this.lastSeenTimes;
            if (particleIndex >= particleCount) {
                break;
            }
            // Ring k holds 3k + 4 dots until the sessions run out: 12 sessions fill rings of 4 and
            // 7 and leave 1 in the third ring.
            int ringCount = Math.min(ring * 3 + 4, particleCount - particleIndex);
            float ringRadius = (16.0f + ring * 8.0f) * this.density;
            // Period scales with radius to the power 1.5: ring 0 takes 8 s of bounceTime per turn,
            // and ring 1 at 1.5 times the radius takes 8·1.5^1.5 ≈ 14.7 s.
            float angularVelocity = 6.2831855f / (8.0f * (float) Math.pow(ringRadius / baseRadius, 1.5));
            for (int column = 0; column < ringCount; column++) {
                Session session = (Session) this.participants.get(particleIndex + column);
                Object knownSeenTime = seenTimes.get(session.id);
                // A new session is stamped with the current clock, or with -100 under keepVisible
                // so it appears fully revealed and does not trigger the highlight.
                if (knownSeenTime == null) {
                    knownSeenTime = Float.valueOf(keepVisible ? -100.0f : this.timeElapsed);
                    if (((Float) knownSeenTime).floatValue() > this.lastActivityTime) {
                        this.lastActivityTime = ((Float) knownSeenTime).floatValue();
                    }
                    seenTimes.put(session.id, knownSeenTime);
                }
                float seenTime = ((Number) knownSeenTime).floatValue();
                // Each dot slides out from the centre over 1.2 s after its session is first seen.
                float reveal = keepVisible ? 1.0f : smoothStep((this.timeElapsed - seenTime) / 1.2f);
                // Dots are spread evenly around the ring, with each ring offset by 0.7 rad so that
                // rings do not line up.
                float particleAngle = ring * 0.7f + (6.2831855f * column) / ringCount + this.bounceTime * angularVelocity;
                this.particleX[particleIndex + column] =
                        this.centerX + (float) Math.cos(particleAngle) * ringRadius * reveal;
                // The y radius is scaled by 0.342 to flatten the ring into an ellipse; the sine
                // kept below decides whether the dot is painted behind or in front.
                this.particleY[particleIndex + column] =
                        this.centerY + (float) Math.sin(particleAngle) * ringRadius * 0.342f * reveal;
                this.particleSin[particleIndex + column] = (float) Math.sin(particleAngle);
            }
            particleIndex += ringCount;
            ++ring;
        }
        // Pruning waits for more than 8 stale entries, so the id set is not rebuilt on every
        // frame.
        if (seenTimes.size() > particleCount + 8) {
            Set seenTimeKeys = seenTimes.keySet();
            Iterable validSessions = this.participants;
            HashSet validIds = new HashSet<>();
            for (Object session : validSessions) {
                validIds.add(((Session) session).id);
            }
            seenTimeKeys.retainAll(validIds);
        }
        drawDots(drawScope, true, drawAlpha, timeMillis);
        float rayRadius = 7.8f * this.density;
        // packed offsets: x in the high 32 bits, y in the low 32 bits
        long transformCenterBits = (long) Float.floatToRawIntBits(this.centerX) << 32
                | (long) Float.floatToRawIntBits(this.centerY) & 0xFFFFFFFFL;
        this.particles.draw(
                drawScope,
                transformCenterBits,
                rayRadius,
                this.density,
                gaugeAlpha,
                this.primaryAlpha,
                this.dimAlpha,
                this.bodyAlpha,
                this.bubbleScale,
                this.glowAlpha,
                this.rotation,
                this.ringAlphaA,
                this.ringAlphaB,
                this.tailAlpha);
        // The aura's box is 2r wide and 2r·0.342 tall, flattened by the same factor as the rings
        // and centred on the gauge.
        if (signedOut) {
            float auraRadius = rayRadius + this.density * 1.5f;
            long auraColor = ColorPalette.surfaceLight;
            float auraX = this.centerX - auraRadius;
            float auraY = this.centerY - auraRadius * 0.342f;
            DrawScope.drawShape(
                    drawScope,
                    auraColor,
                        (long) Float.floatToRawIntBits(auraX) << 32
                                | (long) Float.floatToRawIntBits(auraY) & 0xFFFFFFFFL,
                        (long) Float.floatToRawIntBits(auraRadius * 2.0f) << 32
                                | (long) Float.floatToRawIntBits(auraRadius * 2.0f * 0.342f) & 0xFFFFFFFFL,
                        drawAlpha * 0.8f,
                    this.ringStroke,
                    96);
        }
        drawDots(drawScope, false, drawAlpha, timeMillis);
        // Set only when this frame actually painted, after being reset at the top of draw().
        this.isFocused = alpha > 0.35f && this.visibility > 0.5f;
        ChatInfo info = this.chatInfo;
        if (info == null) {
            return;
        }
        PhraseSource phrases = info.phrases;
        // Text width is the span between the text area's left and right x values, floored at 1 px.
        int bubbleWidth = (int) (this.transform[4] - this.transform[2]);
        if (bubbleWidth < 1) {
            bubbleWidth = 1;
        }
        // Rebuilding the title also resets the status key, because the title width changes the
        // room left for the percentage.
        if (this.primaryLayout == null || this.cachedWidth != bubbleWidth) {
            this.cachedWidth = bubbleWidth;
            this.primaryLayout = TextLayouts.layout(
                    layouts,
                    info.label,
                    this.titleStyle,
                    SizeUtil.packSize(bubbleWidth, 0, 13),
                    968);
            this.cachedStatusKey = Integer.MIN_VALUE;
            this.cachedStatusText = "";
        }
        Float percentAvailable = FocusTraversalUtils.utilization(codexState != null
                ? codexState.usage : null);
        Integer percentKey;
        // Typing shows 100; otherwise utilization is truncated to a whole percent, so 0.457 gives
        // 45.
        if (this.isTyping) {
            percentKey = 100;
        } else if (percentAvailable != null) {
            percentKey = FloatMath.clampInt((int) (percentAvailable.floatValue() * 100.0f), 0, 100);
        } else {
            percentKey = null;
        }
        int statusKey;
        if (percentKey != null) {
            // An account that is not signed in maps to -1, which yields no percentage text.
            statusKey = codexState != null && codexState.account != null && !codexState.account.signedIn ? -1 : percentKey;
        } else {
            statusKey = -1;
        }
        DataResult titleLayout = this.primaryLayout;
        titleLayout.getClass();
        long titleSize = titleLayout.sizeBits;
        int titleWidth = (int) (titleSize >> 32);
        // Room beside the title after a 5-density-unit gap: width 200 with title 120 at density 2
        // leaves 70 px.
        int remainingBubbleWidth = bubbleWidth
                - titleWidth
                - (int) (5.0f * this.density);
        if (statusKey != this.cachedStatusKey) {
            this.cachedStatusKey = statusKey;
            String percentText = statusKey >= 0 ? (String) info.percentLabels.map(statusKey) : "";
                // The label is dropped when its text is empty or less than 12 density units of
                // room remain.
                this.secondaryLayout = (percentText.length() == 0
                        || remainingBubbleWidth < 12.0f * this.density)
                        ? null
                        : TextLayouts.layout(
                                layouts,
                                percentText,
                                this.timeStyle,
                                SizeUtil.packSize(remainingBubbleWidth < 1 ? 1 : remainingBubbleWidth, 0, 13),
                                972);
        }
        // Status text is refreshed when the list instance or width changes, or after 1 s while
        // typing and 20 s otherwise, which keeps the countdown and elapsed-time phrases current.
        long refreshThrottleMillis = this.isTyping ? 1000L : 20000L;
        if (this.participants != this.lastParticipants
                || bubbleWidth != this.participantsWidth
                || timeMillis - this.lastParticipantsTime > refreshThrottleMillis) {
            this.lastParticipants = this.participants;
            this.lastParticipantsTime = timeMillis;
            this.participantsWidth = bubbleWidth;
            StatusInfo statusInfo = this.participants.isEmpty() ? null
                    : ListUtils.statusFor("", this.participants);
            // Precedence: a non-resting status phrase, then the signed-out fallback, then the
            // typing countdown label, then the resting phrase with elapsed time floored at 0, else
            // empty.
            String statusText = statusInfo != null && statusInfo.status != AgentStatus2.Resting
                    ? (String) phrases.phraseFor(
                    statusInfo.status,
                    statusInfo.count,
                    0L)
                    : codexState != null && codexState.account != null && !codexState.account.signedIn
                            ? info.fallbackText
                            : this.isTyping && this.presenceTime > 0L
                                    ? (String) info.remainingLabels.map(info.remainingMillis.map(
                                    Math.max(0L, this.presenceTime - timeMillis)))
                                    : statusInfo != null
                            ? (String) phrases.phraseFor(
                            statusInfo.status,
                            statusInfo.count,
                            timeMillis - statusInfo.sinceMs < 0L ? 0L : timeMillis - statusInfo.sinceMs)
                                    : "";
            // Comparing the text avoids a relayout when a refresh produces the same string.
            if (!statusText.equals(this.cachedStatusText)) {
                this.cachedStatusText = statusText;
                this.tertiaryLayout = statusText.length() == 0
                        ? null
                        : TextLayouts.layout(
                                layouts,
                                statusText,
                                this.subtitleStyle,
                                SizeUtil.packSize(bubbleWidth, 0, 13),
                                968);
            }
        }
        float drawX = this.transform[2];
        int titleHeight = (int) (titleSize & 0xFFFFFFFFL);
        DataResult tertiaryLayout = this.tertiaryLayout;
        // Centres the title plus status block on centerY: title height 14 and status height 12 put
        // drawY at centerY − 13.
        float drawY = this.centerY
                - (float) ((tertiaryLayout != null
                        ? (int) (tertiaryLayout.sizeBits & 0xFFFFFFFFL)
                        : 0) + titleHeight)
                        / 2.0f;
        boolean accountSignedOut = codexState != null && codexState.account != null && !codexState.account.signedIn;
        long titleColor = this.isPriority ? ColorPalette.surfaceLight : ColorPalette.surfaceGray;
        float textAlpha = drawAlpha * 0.9f;
        ComposeSessionUi.drawLayer(
                drawScope,
                titleLayout,
                titleColor,
                (long) Float.floatToRawIntBits(drawX) << 32
                        | (long) Float.floatToRawIntBits(drawY) & 0xFFFFFFFFL,
                textAlpha,
                240);
        DataResult secondaryLayout = this.secondaryLayout;
        if (secondaryLayout != null) {
            // Percentage colour is amber while typing and light at 80% utilization or more.
            long secondaryColor = this.isTyping ? ColorPalette.accentAmber
                    : (percentAvailable != null ? percentAvailable.floatValue() : 0.0f) >= 0.8f
                    ? ColorPalette.surfaceLight
                    : ColorPalette.surfaceBlueGray;
            // The percentage sits right of the title after the same 5-unit gap and is centred on
            // the title's line height.
            float secondaryX = drawX + (float) titleWidth + 5.0f * this.density;
            float secondaryY = drawY + (titleHeight - (int) (secondaryLayout.sizeBits & 0xFFFFFFFFL)) / 2.0f;
            ComposeSessionUi.drawLayer(
                    drawScope,
                    secondaryLayout,
                    secondaryColor,
                    (long) Float.floatToRawIntBits(secondaryX) << 32
                            | (long) Float.floatToRawIntBits(secondaryY) & 0xFFFFFFFFL,
                    textAlpha,
                    240);
        }
        if (tertiaryLayout != null) {
            // Status colour precedence: priority, then unread, then signed out, then typing, then
            // the default blue-gray.
            long statusColor = this.isPriority ? ColorPalette.surfaceLight
                    : this.hasUnread ? ColorPalette.accentIndigo
                    : accountSignedOut ? ColorPalette.surfaceLight
                    : this.isTyping ? ColorPalette.surfaceGray
                    : ColorPalette.surfaceBlueGray;
            ComposeSessionUi.drawLayer(
                    drawScope,
                    tertiaryLayout,
                    statusColor,
                    (long) Float.floatToRawIntBits(drawX) << 32
                            | (long) Float.floatToRawIntBits(drawY + titleHeight) & 0xFFFFFFFFL,
                    textAlpha,
                    240);
        }
    }
}
