/*
 * Keeps the state for, and draws, a heads-up display around a central core. It shows a usage ring
 * with pending and reset arcs, and a centre label holding a percentage, a countdown, idle text or
 * a passing message. Project items orbit in four slots on a flattened ellipse, with their sessions
 * as dots, inside a belt of 120 stars and up to twelve sparks, and carry text labels with leader
 * lines. Each frame the update methods write shared public fields: updateItems before
 * updateLayout, placeItems after it, plus updateItemLabels, updateTimerState, updateMessage,
 * updateCenterLabel and updateCore. The draw methods render from those fields, and drawItem also
 * advances each item's size, spin and dot positions. Pixels come from dp times density, the HUD
 * clock `time` is in seconds and plan times are wall-clock milliseconds; points pack two float bit
 * patterns into one long and text sizes two ints, x or width high and y or height low.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ProgressRingHud extends SheetState {
    public boolean active;
    public boolean labelPlaced;
    /**
     * Layout for the slots now in use, from updateLayout; null until its first pass, and
     * updateItemLabels does nothing while it is null.
     */
    public ChartLayout layout;
    public float labelAlpha;
    /**
     * Layout with all four slots filled, kept so the ring-radius bounds do not depend on how many
     * slots are occupied.
     */
    public ChartLayout fullLayout;
    /**
     * Next gradientCache slot to overwrite on a miss; it wraps modulo the cache length, so the
     * oldest entry is replaced first.
     */
    public int gradientCacheIndex;
    /**
     * Set when the plan reports a running timer and cleared once updateTimerState sees it end; a
     * cooldown ending also clears it.
     */
    public boolean timerActive;
    public float titleLineHeight;
    /**
     * Set on the first frame the plan is in cooldown, cleared once its end is within 1.5 s or 20 s
     * after the plan stops reporting it.
     */
    public boolean cooldownActive;
    public float digitLineHeight;
    /**
     * Whether the cooldown was seen within 3 s of starting and so plays its intro;
     * updateCenterLabel also delays the label by it.
     */
    public boolean cooldownAnimated;
    public float centerX;
    /**
     * Where centerY should sit, in pixels: the layout's centre times density plus topOffset.
     */
    public float targetCenterY;
    public float topOffset;
    /**
     * Smallest slot radius of fullLayout, in pixels.
     */
    public float minRingRadius;
    /**
     * Seconds added to finishElapsed when computing the close; 1.2 after a recent cooldown exit, 0
     * after a timer exit.
     */
    public float exitDelay;
    /**
     * Largest slot radius of fullLayout, in pixels; drawItem divides depth by it to scale size and
     * opacity.
     */
    public float maxRingRadius;
    /**
     * Set when the last exit was a cooldown's; updateCore then multiplies the finish sparks by
     * 1.5.
     */
    public boolean exitBoosted;
    public float headerVisibility;
    public boolean timerAnimated;
    public float headerHover;
    /**
     * Starting outer weight for an animated timer intro, derived from progress when the timer
     * starts: 1 at zero progress, 0 at full.
     */
    public float timerIntroStrength;
    public float pulseTime;
    public long timerStartMs;
    public float pulsePhase;
    public long timerEndMs;
    public float pulseStrength;
    public long cooldownEndMs;
    /**
     * How many entries of sparkX and sparkY are filled, at most 12.
     */
    public int sparkCount;
    public List extraItems;
    public DataResult headerText;
    /**
     * Share of the running timer elapsed, 0 to 1; 1 when no timer runs and 0 during a cooldown
     * without a timer.
     */
    public float timerProgress;
    public float headerTextY;
    public float cooldownProgress;
    public float headerTextWidth;
    public float headerTextHeight;
    public boolean finishing;
    public float headerAlpha;
    public float dimAmount;
    public boolean expanded;
    public float flareAmount;
    /**
     * Message to show, or null; updateMessage turns its arrival and departure into timed
     * transitions.
     */
    public String pendingMessage;
    public boolean focused;
    public float fadeLevel;
    public boolean secondaryMode;
    public float viewWidth;
    /**
     * Measured centre label; its size packs width in the high int and height in the low int.
     */
    public DataResult labelText;
    public float innerWeight;
    public float viewHeight;
    public float labelX;
    public float coreIntensity;
    public float labelY;
    /**
     * Smoothed rate, 0 to 2.5, feeding the gauge and the sparks; its target is 0 unless neither a
     * timer nor a cooldown runs.
     */
    public float burnRate;
    public float sparkIntensity;
    public UsageBound usage;
    public PlanUsage plan;
    public float shadeInner;
    /**
     * HUD clock in seconds; message, cooldown and dot timings are measured against it.
     */
    public float time;
    public long lastUpdateMs;
    public float shadeOuter;
    public float resetTickAlpha;
    /**
     * At 0.99 or above, drawItem stops drawing the attention brackets.
     */
    public float attentionFade;
    /**
     * Whether a message is arriving or shown; updateMessage flips it only when pendingMessage
     * appears or clears.
     */
    public boolean messageShowing;
    /**
     * Last non-null pendingMessage, kept so the text is still available while the message leaves.
     */
    public String lastMessage;
    public boolean paused;
    public Snapshot previousSnapshot;
    /**
     * Message the cached centre label was built from; in mode 3 a change forces a rebuild.
     */
    public String shownMessage;
    /**
     * Copy of the session list the items were last built from; null before the first updateItems,
     * which is how that call knows it is the first sight.
     */
    public List rawItems;
    public String labelString;
    /**
     * Eased targets: ringTopTarget gets the layout's top in pixels from updateLayout,
     * labelBottomTarget the centre label's bottom from updateCenterLabel.
     */
    public Mapper2 ringTopTarget = new NodeCountSpec(11);
    public Mapper2 labelBottomTarget = new NodeCountSpec(11);
    /**
     * timerStartPulse fires on an animated timer start; statePulse also fires on animated cooldown
     * starts and on recent exits.
     */
    public Provider2 timerStartPulse = new CompositionLocalDefaults(7);
    public Provider2 statePulse = new CompositionLocalDefaults(7);
    /**
     * Pixels per dp; every layout unit and dp size here is multiplied by it.
     */
    public float density;
    /** Where the typing bubble sits: the lower-left row of the layout (updateLayout sets it). */
    public Transform ringLayout;
    /** The HUD's texts as the sky panel sets them (SkyStatusUi.SkyPanel); SkySurface labels with them. */
    public HudLabels formatter;
    public float fontScale;
    public float lastWidth;
    public long lastFrameMs;
    public final TextStyle2 nameStyle;
    public final TextStyle2 statusStyle;
    public final TextStyle2 digitStyle;
    public final TextStyle2 captionStyle;
    /**
     * Items keyed by project name in insertion order; itemAt searches in this order.
     */
    public final LinkedHashMap itemsById;
    /**
     * Items as drawn, refilled from itemsById and sorted by rebuildItems.
     */
    public final ArrayList items;
    public final ArrayList spareItems;
    /**
     * Highest rate seen per session id; body and dot sizes use it, so they do not shrink when a
     * rate falls.
     */
    public final HashMap peakRates;
    /**
     * Current snapshot; its sparks list gives the spark dots and the header count.
     */
    public Snapshot snapshot;
    /**
     * Bits 0-3 mark occupied slots, 0x10 header, 0x20 badge, 0x40 secondary mode, 0x80 footer;
     * updateLayout does a full pass only when this changes.
     */
    public int layoutMask;
    /**
     * Current vertical centre in pixels; NaN until updateLayout seeds it from targetCenterY.
     */
    public float centerY;
    /**
     * Star offsets from the centre in pixels, with size and alpha, filled by updateLayout.
     */
    public final float[] starX;
    public final float[] starY;
    public final float[] starSize;
    public final float[] starAlpha;
    /**
     * Spark offsets from the centre, one per snapshot spark up to 12.
     */
    public final float[] sparkX;
    public final float[] sparkY;
    /**
     * Spark count the header text was measured for; -1 forces the first measure.
     */
    public int headerCount;
    /**
     * Left edge of the header text; NaN means no header to draw or hit-test.
     */
    public float headerTextX;
    /**
     * Used fraction shown on the ring; NaN until set.
     */
    public float progress;
    /**
     * Bottom of the centre label last sent to labelBottomTarget; -1 forces the first send.
     */
    public float lastLabelBottom;
    /**
     * 0 percent or reset time, 1 idle text, 2 countdown, 3 message, as chosen by
     * updateCenterLabel; -1 before it runs.
     */
    public int labelMode;
    /**
     * Extra fraction drawn as a faint arc past progress; NaN means none.
     */
    public float pendingProgress;
    public Outline innerTrackStroke;
    public Outline progressStroke;
    public Outline outerTrackStroke;
    /**
     * What the centre label was last built for; -1 cannot match a real key, so the first call
     * builds it.
     */
    public int cachedMode;
    public int cachedPercent;
    public long cachedSeconds;
    public long cachedResetSeconds;
    public long labelColor;
    /**
     * Times on the HUD clock of the timer intro, timer show, exit and cooldown start.
     */
    public float timerIntroTime;
    public float timerShownTime;
    public float exitTime;
    public float cooldownStartTime;
    /**
     * Wall-clock markers for the last timer and cooldown; -1 means none. The SeenMs fields hold
     * when the plan first stopped reporting the timer or cooldown.
     */
    public long lastTimerStartMs;
    public long lastTimerEndMs;
    public long timerEndSeenMs;
    public long lastCooldownEndMs;
    public long cooldownEndSeenMs;
    /**
     * Seconds since the timer intro.
     */
    public float timerElapsed;
    /**
     * Seconds into the finish sequence; updateCore treats negative values as the closing phase.
     */
    public float finishElapsed;
    /**
     * Entry animation progress; isAnimating reports true until it reaches 0.999.
     */
    public float entryProgress;
    public float coreVisibility;
    public float depthShade;
    /**
     * Core gauge weights from updateCore, 0 to 1; splitAmount comes from the difference of their
     * lifted squares.
     */
    public float outerWeight;
    public float splitAmount;
    /**
     * Angle of the gauge's reset hand in radians.
     */
    public float resetHandAngle;
    public float coreScale;
    /**
     * Draws the core; updateCore advances it by burnRate and drawCore passes it the derived state.
     */
    public final GaugeRenderer gauge;
    /**
     * HUD-clock times of the last message show and hide, and the resulting message position that
     * drawCore reads.
     */
    public float messageShownAt;
    public float messageHiddenAt;
    public float messageOffset;
    /**
     * starPath holds the message sparkle, arcPath the orbit arcs; both are reset before each use,
     * so draws using one must not overlap.
     */
    public final PathWrapper starPath;
    public final PathWrapper arcPath;
    /**
     * Up to 32 highlight gradients keyed by ARGB body colour, so drawItem builds a gradient only
     * for a colour it has not kept.
     */
    public final DialShape[] gradientCache;
    public final int[] gradientCacheColors;
    public final RadialGradientShader sparkleGradient;
    public final RadialGradientShader flareGradient;
    public final RadialGradientShader emberGradient;
    public final RadialGradientShader haloGradient;
    public final RadialGradientShader outerHaloGradient;
    public final RadialGradientShader ringGradient;
    /**
     * Widths of 0.12 units, drawn inside drawItem's transform scaled by the body radius, so they
     * come out at 0.12 of the radius on screen.
     */
    public final Outline thinStroke;
    public final Outline orbitStroke;
    public float lastHeight;
    public Outline wideStroke;
    /**
     * Newest dot appearedAt seen, on the HUD clock; -100 matches a dot that counted as already
     * there.
     */
    public float latestArrival;
    public float cachedAspect;

    /**
     * Starts every cache key and timing field at a value no real frame produces, so the first
     * updates build the labels and layout and every transition reads as finished.
     */
    public ProgressRingHud() {
        density = 1.0f;
        fontScale = 1.0f;
        lastWidth = -1.0f;
        lastFrameMs = -1L;
        // One shadow shared by all four text styles.
        Paint2 textShadow = new Paint2(2, AudioDispatcher.color(3759411470L));
        FontSet manrope = FontFamilies.manrope;
        nameStyle = new TextStyle2(0L, Dimens.sp(9), new FontWeight(600), manrope, null, Dimens.em(0.2), textShadow, 0, 0L, 16768857);
        // Status text turns on the font's ss01 stylistic set.
        statusStyle = new TextStyle2(0L, Dimens.sp(10), new FontWeight(500), manrope, "ss01", Dimens.em(0.02), textShadow, 0, 0L, 16768793);
        FontSet mono = FontFamilies.jetBrainsMono;
        // Digits use a monospaced family, so the countdown and percentage keep their width as they
        // change.
        digitStyle = new TextStyle2(0L, Dimens.sp(10), null, mono, null, 0L, textShadow, 0, 0L, 16768989);
        captionStyle = new TextStyle2(0L, Dimens.sp(9), new FontWeight(600), manrope, null, Dimens.em(0.22), textShadow, 0, 0L, 16768857);
        itemsById = new LinkedHashMap<>();
        items = new ArrayList<>();
        spareItems = new ArrayList<>();
        peakRates = new HashMap<>();
        snapshot = Snapshot.EMPTY;
        // Built masks use only bits 0 to 7, so -1 never matches and the first updateLayout always
        // does a full pass.
        layoutMask = -1;
        centerY = Float.NaN;
        starX = new float[120];
        starY = new float[120];
        starSize = new float[120];
        starAlpha = new float[120];
        sparkX = new float[12];
        sparkY = new float[12];
        headerCount = -1;
        headerTextX = Float.NaN;
        progress = Float.NaN;
        lastLabelBottom = -1.0f;
        labelMode = -1;
        pendingProgress = Float.NaN;
        innerTrackStroke = new Outline(1.0f, 0.0f, 0, 0, 30);
        progressStroke = new Outline(2.0f, 0.0f, 0, 0, 30);
        outerTrackStroke = new Outline(1.0f, 0.0f, 0, 0, 30);
        cachedMode = -1;
        cachedPercent = -1;
        cachedSeconds = -1L;
        cachedResetSeconds = -1L;
        labelColor = ColorPalette.muted;
        // -1E06 on the HUD clock reads as long past; messageShownAt and messageHiddenAt are tested
        // against -100000 to tell this apart from a real time.
        timerIntroTime = -1E06f;
        timerShownTime = -1E06f;
        exitTime = -1E06f;
        cooldownStartTime = -1E06f;
        lastTimerStartMs = -1L;
        lastTimerEndMs = -1L;
        timerEndSeenMs = -1L;
        lastCooldownEndMs = -1L;
        cooldownEndSeenMs = -1L;
        // 1E06 s makes the timer-intro checks (under 3 s, under 2.5 s) false until a timer starts.
        timerElapsed = 1E06f;
        finishElapsed = 1E06f;
        entryProgress = 1.0f;
        coreVisibility = 1.0f;
        depthShade = 1.0f;
        outerWeight = 1.0f;
        splitAmount = 1.0f;
        // -π/2 points the hand straight up on screen, where the ring arcs start at -90 degrees.
        resetHandAngle = -1.5707964f;
        coreScale = 1.0f;
        gauge = new GaugeRenderer(ColorPalette3.gaugeScheme);
        messageShownAt = -1E06f;
        messageHiddenAt = -1E06f;
        // 99 keeps drawCore's glow off, as the glow needs an offset of 0.6 or less.
        messageOffset = 99.0f;
        starPath = PathFactory.create();
        arcPath = PathFactory.create();
        gradientCache = new DialShape[32];
        gradientCacheColors = new int[32];
        long white = Color.white;
        long transparent = Color.transparent;
        // The sparkle fills the message star path and the flare the glow behind it; each
        // gradient's last argument is the unit radius it is drawn at in drawCore.
        sparkleGradient = SpriteFactory.radialGradient(new ColorStop[]{
                new ColorStop(Float.valueOf(0.0f), new Color(white)),
                new ColorStop(Float.valueOf(0.15f), new Color(Color.copyAlpha(0.55f, white))),
                new ColorStop(Float.valueOf(0.5f), new Color(Color.copyAlpha(0.15f, AudioDispatcher.color(4292667135L)))),
                new ColorStop(Float.valueOf(1.0f), new Color(transparent))}, 0L, 1.0f);
        flareGradient = SpriteFactory.radialGradient(new ColorStop[]{
                new ColorStop(Float.valueOf(0.0f), new Color(white)),
                new ColorStop(Float.valueOf(0.2f), new Color(Color.copyAlpha(0.55f, AudioDispatcher.color(4293324543L)))),
                new ColorStop(Float.valueOf(0.5f), new Color(Color.copyAlpha(0.14f, AudioDispatcher.color(4290761983L)))),
                new ColorStop(Float.valueOf(1.0f), new Color(transparent))}, 0L, 1.0f);
        emberGradient = SpriteFactory.radialGradient(new ColorStop[]{
                new ColorStop(Float.valueOf(0.0f), new Color(Color.copyAlpha(0.2f, AudioDispatcher.color(4294956186L)))),
                new ColorStop(Float.valueOf(0.12f), new Color(Color.copyAlpha(0.14f, AudioDispatcher.color(4294947946L)))),
                new ColorStop(Float.valueOf(0.32f), new Color(Color.copyAlpha(0.08f, AudioDispatcher.color(4293954122L)))),
                new ColorStop(Float.valueOf(0.6f), new Color(Color.copyAlpha(0.035f, AudioDispatcher.color(4290793516L)))),
                new ColorStop(Float.valueOf(1.0f), new Color(Color.copyAlpha(0.0f, AudioDispatcher.color(4286194708L))))}, 0L, 1.0f);
        long warmWhite = AudioDispatcher.color(4294959812L);
        haloGradient = SpriteFactory.radialGradient(new ColorStop[]{
                new ColorStop(Float.valueOf(0.5f), new Color(Color.copyAlpha(0.95f, warmWhite))),
                new ColorStop(Float.valueOf(0.62f), new Color(Color.copyAlpha(0.45f, warmWhite))),
                new ColorStop(Float.valueOf(0.8f), new Color(Color.copyAlpha(0.12f, warmWhite))),
                new ColorStop(Float.valueOf(1.0f), new Color(transparent))}, 0L, 1.9f);
        outerHaloGradient = SpriteFactory.radialGradient(new ColorStop[]{
                new ColorStop(Float.valueOf(0.0f), new Color(Color.copyAlpha(0.6f, warmWhite))),
                new ColorStop(Float.valueOf(0.3f), new Color(Color.copyAlpha(0.32f, warmWhite))),
                new ColorStop(Float.valueOf(0.55f), new Color(Color.copyAlpha(0.08f, warmWhite))),
                new ColorStop(Float.valueOf(1.0f), new Color(transparent))}, 0L, 3.6f);
        // The ring gradient stays transparent up to 0.88 of its radius, leaving a bright band near
        // the edge.
        ringGradient = SpriteFactory.radialGradient(new ColorStop[]{
                new ColorStop(Float.valueOf(0.88f), new Color(Color.copyAlpha(0.0f, AudioDispatcher.color(4294955720L)))),
                new ColorStop(Float.valueOf(0.95f), new Color(AudioDispatcher.color(4294960860L))),
                new ColorStop(Float.valueOf(0.975f), new Color(Color.copyAlpha(0.7f, AudioDispatcher.color(4294946938L)))),
                new ColorStop(Float.valueOf(1.0f), new Color(transparent))}, 0L, 1.1f);
        thinStroke = new Outline(0.12f, 0.0f, 0, 0, 30);
        orbitStroke = new Outline(0.12f, 0.0f, 0, 0, 30);
        lastHeight = -1.0f;
        wideStroke = new Outline(1.0f, 0.0f, 0, 0, 30);
        latestArrival = -100.0f;
        cachedAspect = Float.NaN;
    }

    /**
     * Draws the star belt and the spark dots, skipping any point within 3 dp of text. The fade
     * follows the header: eased headerVisibility times alpha, dimmed by dimAmount times 0.58
     * unless the header is hovered.
     */
    public final void drawStars(DrawScope scope, float alpha) {
        float visible = UtilsKt.ease(headerVisibility) * alpha;
        float dim = dimAmount * 0.58000004f;
        float hover = headerHover;
        float starFade = ComposeUtils.affineScale(hover, 0.8f, 1.0f, (1.0f - (1.0f - hover) * dim) * visible);
        // Nothing is drawn below 1% opacity.
        if (!(starFade < 0.01f)) {
            float margin = 3.0f * density;
            for (int i = 0; i < 120; i++) {
                // Offsets are relative to the centre, so the belt follows centerY without being
                // rebuilt.
                float x = centerX + starX[i];
                float y = centerY + starY[i];
                // hitsText checks item labels, the header and the centre label, each widened by
                // margin.
                if (!hitsText(x, y, margin)) {
                    // x goes in the high 32 bits and y in the low 32 of one long, the point form
                    // the DrawScope calls take.
                    DrawScope.drawCircle(scope, ColorPalette.star, starSize[i],
                            (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                            starAlpha[i] * starFade, null, 112);
                }
            }
            int count = sparkCount;
            for (int i = 0; i < count; i++) {
                float x = centerX + sparkX[i];
                float y = centerY + sparkY[i];
                if (!hitsText(x, y, margin)) {
                    // Sparks use the colour halfway between star and primary, a 1.3 dp radius and
                    // half the star fade.
                    DrawScope.drawCircle(scope, AudioDispatcher.lerp(ColorPalette.star, ColorPalette.primary, 0.5f), density * 1.3f,
                            (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                            starFade * 0.5f, null, 112);
                }
            }
        }
    }

    /**
     * Draws two L-shaped brackets at the top-left and bottom-right corners of the box, each arm 6
     * dp long and 1.3 dp wide in the warning colour; skipped below 1% alpha.
     */
    public final void drawCorners(DrawScope scope, float left, float top, float right, float bottom, float alpha) {
        if (!(alpha < 0.01f)) {
            float dens = this.density;
            float arm = 6.0f * dens;
            float stroke = dens * 1.3f;
            long color = ColorPalette.warning;
            long topLeft = Float.floatToRawIntBits(top) & 0xffffffffL | (long) Float.floatToRawIntBits(left) << 32;
            // Top-left arms run right and down from the corner.
            DrawScope.drawLine(scope, color, topLeft,
                    Float.floatToRawIntBits(top) & 0xffffffffL | (long) Float.floatToRawIntBits(left + arm) << 32, stroke, 2, alpha, 416);
            DrawScope.drawLine(scope, color, Float.floatToRawIntBits(top) & 0xffffffffL | (long) Float.floatToRawIntBits(left) << 32,
                    (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top + arm) & 0xffffffffL, stroke, 2,
                    alpha, 416);
            long bottomRight = Float.floatToRawIntBits(bottom) & 0xffffffffL | (long) Float.floatToRawIntBits(right) << 32;
            // Bottom-right arms run left and up.
            DrawScope.drawLine(scope, color, bottomRight,
                    Float.floatToRawIntBits(bottom) & 0xffffffffL | (long) Float.floatToRawIntBits(right - arm) << 32, stroke, 2, alpha, 416);
            DrawScope.drawLine(scope, color, Float.floatToRawIntBits(bottom) & 0xffffffffL | (long) Float.floatToRawIntBits(right) << 32,
                    (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom - arm) & 0xffffffffL, stroke, 2,
                    alpha, 416);
        }
    }

    /**
     * Draws every item's name, status line and leader line, brackets around the selected item,
     * then the header. It writes back item.labelAlpha and headerAlpha as the opacity before the
     * fade factor, and both stay 0 for anything not drawn.
     */
    public final void drawLabels(DrawScope scope, OrbitItem selected, float alpha, float fade) {
        ArrayList list = this.items;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            OrbitItem item = (OrbitItem) list.get(i);
            // Reset first, so an item skipped below ends the frame with zero label opacity.
            item.labelAlpha = 0.0f;
            DataResult nameText = item.nameText;
            if (nameText != null) {
                long nameSize = nameText.size;
                // A NaN labelX or screenX means the item has no placed label or position yet.
                if (!Float.isNaN(item.labelX) && !Float.isNaN(item.screenX)) {
                    boolean isSelected = item == selected;
                    // Example: visibility eased to 1, alpha 1, dimAmount 1 and emphasis 0 store
                    // 0.42.
                    float itemAlpha = (item.labelAlpha = UtilsKt.ease(item.visibility) * alpha * dimFactor(item)) * fade;
                    if (!(itemAlpha < 0.01f)) {
                        // Slots 0 and 1 have their label above the item, slots 2 and 3 below.
                        boolean above = item.slot < 2;
                        float left = item.labelX;
                        float labelCenterX = item.labelWidth / 2.0f + left;
                        long color = isSelected ? ColorPalette.highlight : item.needsYou ? ColorPalette.alert : ColorPalette.primary;
                        float labelTop = item.labelY;
                        // The name is centred on the label box using its measured width, the high
                        // int of its size.
                        TextDrawing.drawText(scope, nameText, color,
                                (long) Float.floatToRawIntBits(labelCenterX - (int) (nameSize >> 32) / 2.0f) << 32
                                | Float.floatToRawIntBits(labelTop) & 0xffffffffL, itemAlpha * 0.95f, 240);
                        DataResult statusText = item.statusText;
                        if (statusText != null) {
                            long statusColor = item.needsYou ? ColorPalette.alert : item.busy ? ColorPalette.warning : ColorPalette.muted;
                            float statusX = labelCenterX - (int) (statusText.size >> 32) / 2.0f;
                            // The status line sits directly under the name, offset by the name's
                            // height.
                            float statusY = item.labelY + (int) (nameSize & 0xffffffffL);
                            TextDrawing.drawText(scope, statusText, statusColor,
                                    (long) Float.floatToRawIntBits(statusX) << 32 | Float.floatToRawIntBits(statusY) & 0xffffffffL,
                                    itemAlpha * 0.9f, 240);
                        }
                        float radius = item.radius;
                        float dens = this.density;
                        float gap = 3.0f * dens;
                        float reach = radius + gap;
                        float itemX = item.screenX;
                        float itemY = item.screenY;
                        float lineStart;
                        if (above) {
                            // The leader line starts 3 dp beyond the body's edge on the label's
                            // side.
                            lineStart = itemY - reach;
                        } else {
                            lineStart = itemY + reach;
                        }
                        // It stops 2 dp short of the label: below its bottom when above, above its
                        // top when below.
                        float labelEdge = item.labelY;
                        float lineEnd;
                        if (above) {
                            lineEnd = 2.0f * dens + (labelEdge + item.labelHeight);
                        } else {
                            lineEnd = labelEdge - 2.0f * dens;
                        }
                        // Drawn only when the remaining span is longer than 3 dp, so an item close
                        // to its label gets no stub.
                        if (above ? lineStart - lineEnd > gap : lineEnd - lineStart > gap) {
                            long start = (long) Float.floatToRawIntBits(itemX) << 32
                                    | Float.floatToRawIntBits(lineStart) & 0xffffffffL;
                            float labelLeft = item.labelX;
                            // The end x is clamped into the label's span, so the line meets the
                            // label even when the item lies past its edge.
                            DrawScope.drawLine(scope, color, start,
                                    (long) Float.floatToRawIntBits(FloatMath.clamp(itemX, labelLeft, item.labelWidth + labelLeft)) << 32
                                    | Float.floatToRawIntBits(lineEnd) & 0xffffffffL, this.density * 0.8f, 0, itemAlpha * 0.3f, 432);
                        }
                        if (isSelected) {
                            float x = item.screenX;
                            float y = item.screenY;
                            // The bracket box reaches 5 dp beyond the larger of body and outer dot
                            // ring: radius 8 px, orbit 20 px and density 2 give 30 px each side.
                            float maxRadius = Math.max(item.radius, item.orbitRadius);
                            float extent = 5.0f * this.density + maxRadius;
                            drawCorners(scope, x - extent, y - extent, x + extent, extent + y, itemAlpha * item.emphasis);
                        }
                    }
                }
            }
        }
        DataResult header = headerText;
        // Reset, so a header not drawn reports zero.
        headerAlpha = 0.0f;
        if (header != null && !Float.isNaN(headerTextX)) {
            float visibility = headerVisibility;
            if (visibility > 0.0f) {
                float visible = UtilsKt.ease(visibility) * alpha;
                float dim = dimAmount * 0.58000004f;
                float hover = headerHover;
                // Same dimming as drawStars; full hover removes the dim.
                float drawAlpha = (headerAlpha = (1.0f - (1.0f - hover) * dim) * visible) * fade;
                if (drawAlpha > 0.01f) {
                    // The colour moves from muted to highlight with hover.
                    long color = AudioDispatcher.lerp(ColorPalette.muted, ColorPalette.highlight, hover);
                    float x = headerTextX;
                    float y = headerTextY;
                    TextDrawing.drawText(scope, header, color,
                            (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                            drawAlpha * 0.9f, 240);
                    float hoverAmount = headerHover;
                    if (hoverAmount > 0.01f) {
                        float textX = headerTextX;
                        float halfWidth = headerTextWidth / 2.0f;
                        float boxCenterX = textX + halfWidth;
                        float textY = headerTextY;
                        float halfHeight = headerTextHeight / 2.0f;
                        float boxCenterY = textY + halfHeight;
                        float dens = this.density;
                        float padX = 6.0f * dens;
                        float padY = dens * 3.0f;
                        // The box is the text padded 6 dp across and 3 dp down; the
                        // centre-and-half arithmetic gives a left edge of headerTextX minus 6 dp.
                        drawCorners(scope, boxCenterX - halfWidth - padX, boxCenterY - halfHeight - padY, halfWidth + boxCenterX + padX,
                                halfHeight + boxCenterY + padY, drawAlpha * hoverAmount);
                    }
                }
            }
        }
    }

    /**
     * Draws the session dots on one side of the item: behind selects dots with negative depth.
     * drawItem calls it for the back dots before the body and for the front ones after, so dots
     * pass behind and in front of the sphere. Positions and DotStates come from drawItem in the
     * same frame.
     */
    public final void drawSessionDots(DrawScope scope, float time, OrbitItem item, float alpha, boolean behind, float shade) {
        // Bounded by both lengths, so only dots that have positions are drawn.
        int count = Math.min(item.sessions.size(), item.dotX.length);
        for (int i = 0; i < count; i++) {
            if (item.dotDepth[i] < 0.0f == behind) {
                Session session = (Session) item.sessions.get(i);
                HashMap dots = item.dotStates;
                String id = session.id;
                ActivityState state = session.state;
                DotState dot = (DotState) dots.get(id);
                // A session without a DotState yet is skipped until drawItem creates one.
                if (dot != null) {
                    ActivityState needsYou = ActivityState.NeedsYou;
                    long color;
                    if (state == needsYou) {
                        color = ColorPalette.alert;
                    } else if (session.isBusy()) {
                        color = ColorPalette.busy;
                    } else {
                        color = ColorPalette.primary;
                    }
                    // Each dot fades in over 1.2 s from appearedAt; one with appearedAt -100 is
                    // fully shown.
                    float appear = (time - dot.appearedAt) / 1.2f;
                    float eased = Easings.standard.transform(FloatMath.clamp(appear, 0.0f, 1.0f));
                    // Needs-you dots at full strength, busy ones at 0.95, the rest at 0.5.
                    float dotAlpha = (state == needsYou ? 1.0f : session.isBusy() ? 0.95f : 0.5f) * alpha * eased;
                    float x = item.dotX[i];
                    float y = item.dotY[i];
                    long center = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                    // A soft halo at 2.4 times the dot size and 12% opacity goes under each dot.
                    DrawScope.drawCircle(scope, color, dot.size * 2.4f, center, dotAlpha * 0.12f, null, 112);
                    // The dot's own opacity runs from 0.55 to 1 of dotAlpha: fadeLevel 0 and shade
                    // 1 give 1.0, fadeLevel 1 gives 0.55.
                    DrawScope.drawCircle(scope, color, dot.size, center, ((1.0f - this.fadeLevel) * (0.45f * shade) + 0.55f) * dotAlpha, null, 112);
                }
            }
        }
    }

    /**
     * Draws the usage ring: an inner track with the used arc and a faint pending arc, and an outer
     * track whose arc fills as the usage reset nears, with a tick for a time limit. Idle draws
     * only the two tracks, and without usage nothing else is drawn.
     */
    public final void drawRings(DrawScope scope, float alpha, boolean idle) {
        if (!(alpha < 0.01f)) {
            float dens = this.density;
            // The second term, 26.15 dp, always beats 20 dp; at density 2 the ring radius is 52.3
            // px. updateCenterLabel repeats this formula to put the label under the ring.
            float radius = Math.max(20.0f * dens, dens * 6.0f + 13.0f * dens * 1.55f);
            float x = centerX;
            float y = centerY;
            long center = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
            if (idle) {
                DrawScope.drawCircle(scope, ColorPalette.highlight, radius, center, alpha * 0.09f, innerTrackStroke, 96);
                // The outer track sits 4 dp outside the inner one.
                DrawScope.drawCircle(scope, ColorPalette.primary, this.density * 4.0f + radius, center, alpha * 0.12f, outerTrackStroke, 96);
                return;
            }
            UsageBound usageBound = this.usage;
            if (usageBound != null) {
                float done = FloatMath.clamp(progress, 0.0f, 1.0f);
                float pending = this.pendingProgress;
                // A NaN pendingProgress means no pending arc.
                Float pendingValue = pending;
                if (Float.isNaN(pending)) {
                    pendingValue = null;
                }
                float target;
                if (pendingValue != null) {
                    // The pending end is clamped between done and 1, so it never draws behind the
                    // used arc.
                    target = FloatMath.clamp(pendingValue, done, 1.0f);
                } else {
                    target = done;
                }
                long arcColor;
                // Colour by used fraction: 0.8 and up alert, 0.999 and up critical, else warning.
                if (done >= 0.999f) {
                    arcColor = ColorPalette.critical;
                } else if (done >= 0.8f) {
                    arcColor = ColorPalette.alert;
                } else {
                    arcColor = ColorPalette.warning;
                }
                float left = centerX - radius;
                float top = centerY - radius;
                long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                float diameter = radius * 2.0f;
                long arcSize = (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL;
                DrawScope.drawCircle(scope, ColorPalette.highlight, radius, center, alpha * 0.09f, innerTrackStroke, 96);
                // Arcs under 0.002 of a turn are skipped; the pending arc starts where the used
                // one ends, at 30% opacity.
                if (target > done + 0.002f) {
                    DrawScope.drawArc(scope, arcColor, done * 360.0f + -90.0f, (target - done) * 360.0f, topLeft, arcSize, alpha * 0.3f, progressStroke, 768);
                }
                if (done > 0.002f) {
                    // The used arc starts at -90 degrees, the top, and sweeps clockwise by done
                    // times 360.
                    DrawScope.drawArc(scope, arcColor, -90.0f, done * 360.0f, topLeft, arcSize, alpha * 0.9f, progressStroke, 768);
                }
                float outerRadius = this.density * 4.0f + radius;
                long resetIn = usageBound.resetInMs;
                float resetFraction;
                if (resetIn >= 0L) {
                    // The outer arc fills over the last 1.8E7 ms before reset: 4.5E6 ms left gives
                    // 0.75, a 270-degree arc; more left gives none, and a negative resetInMs gives
                    // none.
                    resetFraction = FloatMath.clamp(1.0f - resetIn / 1.8E07f, 0.0f, 1.0f);
                } else {
                    resetFraction = 0.0f;
                }
                long outerColor = ColorPalette.primary;
                DrawScope.drawCircle(scope, outerColor, outerRadius, center, alpha * 0.12f, outerTrackStroke, 96);
                if (resetFraction > 0.002f) {
                    float outerLeft = centerX - outerRadius;
                    float outerTop = centerY - outerRadius;
                    long outerTopLeft = (long) Float.floatToRawIntBits(outerLeft) << 32 | Float.floatToRawIntBits(outerTop) & 0xffffffffL;
                    float outerDiameter = outerRadius * 2.0f;
                    DrawScope.drawArc(scope, outerColor, -90.0f, resetFraction * 360.0f, outerTopLeft,
                            (long) Float.floatToRawIntBits(outerDiameter) << 32 | Float.floatToRawIntBits(outerDiameter) & 0xffffffffL,
                            alpha * 0.45f, outerTrackStroke, 768);
                }
                UsageLimit limit = usageBound.limit;
                // The reset tick shows only for a TimeLimit while resetTickAlpha is above 1%.
                if (resetTickAlpha > 0.01f && limit instanceof TimeLimit) {
                    // Its angle lies remainingMs/1.8E7 of a turn past the end of the reset arc,
                    // clamped to one turn from the top, then converted to radians.
                    double angle = (FloatMath.clamp(((TimeLimit) limit).remainingMs / 1.8E07f + resetFraction, 0.0f, 1.0f) * 360.0f + -90.0f) * 3.1415927f / 180.0f;
                    float cos = (float) Math.cos(angle);
                    float sin = (float) Math.sin(angle);
                    long tickColor = ColorPalette.critical;
                    float startCenterX = centerX;
                    // The tick runs radially from 3 dp inside the outer track to 3.5 dp outside
                    // it, 1.6 dp wide.
                    float innerEnd = outerRadius - this.density * 3.0f;
                    float startY = innerEnd * sin + centerY;
                    long tickStart = (long) Float.floatToRawIntBits(innerEnd * cos + startCenterX) << 32
                            | Float.floatToRawIntBits(startY) & 0xffffffffL;
                    float endCenterX = centerX;
                    float outerEnd = this.density * 3.5f + outerRadius;
                    float endY = outerEnd * sin + centerY;
                    DrawScope.drawLine(scope, tickColor, tickStart,
                            (long) Float.floatToRawIntBits(cos * outerEnd + endCenterX) << 32
                            | Float.floatToRawIntBits(endY) & 0xffffffffL, this.density * 1.6f, 1, resetTickAlpha * alpha, 416);
                }
            }
        }
    }

    /**
     * Turns pendingMessage into show and hide times and derives messageOffset, the position curve
     * drawCore reads. Run it once time has advanced; instant backdates the change by 5.2 s, so the
     * curve is already at its end.
     */
    public final void updateMessage(boolean instant) {
        String pending = this.pendingMessage;
        if (pending != null) {
            // The text is kept so it can still be shown during the exit after pendingMessage
            // clears.
            lastMessage = pending;
        }
        // Only a change of presence starts a transition; a new text arriving while one shows keeps
        // the running timing.
        if (pending != null && !messageShowing) {
            messageShowing = true;
            float now = this.time;
            messageShownAt = instant ? now - 3.2f - 2.0f : now;
        } else if (pending == null && messageShowing) {
            messageShowing = false;
            float now = this.time;
            this.messageHiddenAt = instant ? now - 3.2f - 2.0f : now;
        }
        float offset;
        if (messageShowing) {
            // Entry curve over 3.2 s: it starts at 2.6, falls 2.25 over the first 70% and another
            // 0.32 from 60% on, settling at 0.03.
            float t = (this.time - messageShownAt) / 3.2f;
            offset = 2.6f - UtilsKt.ease(t / 0.7f) * 2.25f - UtilsKt.ease((t - 0.6f) / 0.4f) * 0.32f;
        } else {
            float hiddenAt = this.messageHiddenAt;
            // Never hidden: no exit curve runs and the offset parks at 99.
            if (hiddenAt > -100000.0f) {
                float t = (this.time - hiddenAt) / 3.2f;
                float settle = UtilsKt.ease(t / 0.4f) * 0.32f + 0.03f;
                // The exit mirrors it on the negative side, from -0.03 down 0.32 in the first 40%
                // and 2.25 from 30% on, to -2.6.
                offset = -(UtilsKt.ease((t - 0.3f) / 0.7f) * 2.25f + settle);
            } else {
                offset = 99.0f;
            }
        }
        messageOffset = offset;
    }

    /** The sky's backdrop keeps its frames coming while the HUD animates (SheetState). */
    @Override
    public boolean isScrolling() {
        return isAnimating();
    }

    /**
     * True while a timed transition still changes what is drawn: a finish, a cooldown under 0.999
     * progress, an animated timer in its first 3 s, the entry under 0.999, or a message within 3.7
     * s of showing or hiding, which covers its 3.2 s curve.
     */
    public final boolean isAnimating() {
        if (!finishing && (!cooldownActive || !(cooldownProgress < 0.999f)) && (!timerActive || !timerAnimated || !(timerElapsed < 3.0f)) && !(entryProgress < 0.999f)) {
            boolean showing = this.messageShowing;
            if (!showing || !(time - messageShownAt < 3.7f)) {
                if (!showing) {
                    float hiddenAt = this.messageHiddenAt;
                    if (hiddenAt > -100000.0f && time - hiddenAt < 3.7f) {
                        return true;
                    }
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Draws up to four orbit arc pieces a quarter turn apart, rotated by spin, as cubic Béziers in
     * drawItem's unit space (origin at the item centre, one unit per body radius). Each piece gets
     * brighter the more it faces the core along dir. arcPath is reset and reused for every piece.
     */
    public final void drawOrbitArcs(DrawScope scope, OrbitItem item, long color, float alpha, float spin, float dirX, float dirY, float dirZ) {
        for (int i = 0; i < 4; i++) {
            double angle = i * 3.1415927f / 2.0f + spin;
            float cos = (float) Math.cos(angle);
            float sin = (float) Math.sin(angle);
            float scaledAX = item.axisAX * cos;
            float pointX = item.axisBX * sin + scaledAX;
            float scaledAY = item.axisAY * cos;
            float pointY = sin * item.axisBY + scaledAY;
            float pointZ = item.axisAZ * cos;
            // Pieces whose cosine is 0.04 or less are not drawn.
            if (!(cos <= 0.04f)) {
                float tilt = (float) Math.atan2(pointZ, item.tilt);
                float lit = 0.0f;
                // The sweep is a half-turn window around tilt clipped to [0, π]; tilt 0.5 gives
                // start 0 and sweep 2.07 rad.
                float start = Math.max(0.0f, tilt - 1.5707964f);
                float sweep = Math.min(3.1415927f, tilt + 1.5707964f) - start;
                // Slivers under 0.05 rad are dropped.
                if (!(sweep < 0.05f)) {
                    // Dot product with the unit direction to the core; a negative value, facing
                    // away, counts as 0.
                    float facing = pointZ * dirZ + (pointY * dirY + pointX * dirX);
                    if (!(facing < 0.0f)) {
                        lit = facing;
                    }
                    float arcAlpha = ComposeUtils.affineScale(lit, 0.72f, 0.18f, cos * alpha);
                    float cap = 0.9f * alpha;
                    // Opacity is capped at 90% of alpha.
                    float finalAlpha = arcAlpha > cap ? cap : arcAlpha;
                    PathWrapper path = this.arcPath;
                    path.reset();
                    float ringX = item.ringAxisX;
                    float ringY = item.ringAxisY;
                    int segments;
                    // Sweeps beyond a quarter turn plus 0.01 rad are split in two, keeping each
                    // Bézier within the range where the circle fit stays close.
                    if (sweep > 1.5807964f) {
                        segments = 2;
                    } else {
                        segments = 1;
                    }
                    float segmentSweep = sweep / segments;
                    // 4/3·tan(θ/4) is the usual handle length for drawing an arc of angle θ with
                    // one cubic; the curve is P(a) = cos a·ringAxis + sin a·point.
                    float handle = (float) Math.tan(segmentSweep / 4.0f) * 1.3333334f;
                    double startAngle = start;
                    float startX = (float) Math.cos(startAngle) * ringX;
                    float moveX = (float) Math.sin(startAngle) * pointX + startX;
                    float startY = (float) Math.cos(startAngle) * ringY;
                    path.moveTo(moveX, (float) Math.sin(startAngle) * pointY + startY);
                    int segment = 0;
                    while (segment < segments) {
                        float end = start + segmentSweep;
                        double from = start;
                        float cosFrom = (float) Math.cos(from);
                        float sinFrom = (float) Math.sin(from);
                        double to = end;
                        float cosTo = (float) Math.cos(to);
                        float sinTo = (float) Math.sin(to);
                        float negSinFrom = -sinFrom;
                        float endX = sinTo * pointX + cosTo * ringX;
                        float endY = sinTo * pointY + cosTo * ringY;
                        float negSinTo = -sinTo;
                        // Control points are each end plus or minus handle times the tangent P'(a)
                        // = -sin a·ringAxis + cos a·point.
                        path.cubicTo((cosFrom * pointX + negSinFrom * ringX) * handle + (sinFrom * pointX + cosFrom * ringX),
                                (cosFrom * pointY + negSinFrom * ringY) * handle + (sinFrom * pointY + cosFrom * ringY),
                                endX - (cosTo * pointX + negSinTo * ringX) * handle, endY - (cosTo * pointY + negSinTo * ringY) * handle, endX, endY);
                        segment++;
                        start = end;
                    }
                    DrawScope.drawPath(scope, path, color, finalAlpha, orbitStroke, 48);
                }
            }
        }
    }

    /**
     * Opacity factor for an item: 1 when emphasized, down to 1 - 0.58·dimAmount at emphasis 0;
     * dimAmount 0.5 gives 0.71.
     */
    public final float dimFactor(OrbitItem item) {
        float dim = dimAmount * 0.58000004f;
        return 1.0f - (1.0f - item.emphasis) * dim;
    }

    /**
     * True when (x, y) lies within margin of a visible item label, the header text or the placed
     * centre label.
     */
    public final boolean hitsText(float x, float y, float margin) {
        ArrayList list = this.items;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            OrbitItem item = (OrbitItem) list.get(i);
            // Items with no placed label (NaN labelX) or fully hidden are ignored.
            if (!Float.isNaN(item.labelX) && !(item.visibility <= 0.0f)) {
                float left = item.labelX;
                if (x >= left - margin && x <= left + item.labelWidth + margin) {
                    float top = item.labelY;
                    if (y >= top - margin && y <= top + item.labelHeight + margin) {
                        return true;
                    }
                }
            }
        }
        // The header counts whenever it has a position, even while fading out.
        if (!Float.isNaN(headerTextX)) {
            float left = headerTextX;
            if (x >= left - margin && x <= left + headerTextWidth + margin) {
                float top = headerTextY;
                if (y >= top - margin && y <= top + headerTextHeight + margin) {
                    return true;
                }
            }
        }
        DataResult text = this.labelText;
        // The centre label counts only when updateCenterLabel placed it this frame.
        if (labelPlaced && text != null) {
            float left = this.labelX;
            if (x >= left - margin) {
                long textSize = text.size;
                if (x <= left + (int) (textSize >> 32) + margin) {
                    float top = this.labelY;
                    if (y >= top - margin && y <= top + (int) (0xffffffffL & textSize) + margin) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * Picks and lays out the text under the ring: a passing message, a countdown while a timer or
     * cooldown runs, idle text when there is no percentage to show, else the reset time or the
     * percentage. The text is rebuilt only when a cached key changes; position, colour and alpha
     * are recomputed on every call. Without hudLabels no label is placed.
     */
    public final void updateCenterLabel(HudLabels hudLabels, PlanUsage planUsage, long now, TextLayouts measurer, boolean instant, float alpha) {
        long endsAt = planUsage.endsAtMs;
        // Cleared first, so hitsText sees no centre label unless this call places one.
        labelPlaced = false;
        if (hudLabels != null) {
            DurationFormatter durations = hudLabels.durationFormat;
            boolean busy = timerActive || cooldownActive;
            String message = this.lastMessage;
            float messageFade;
            boolean showMessage;
            // A message never replaces a running countdown.
            if (message != null && !busy) {
                if (this.messageShowing) {
                    float elapsed = this.time - messageShownAt;
                    // For the first 0.6 s the old label fades out; the message text then fades in
                    // from 2.4 s to 3.4 s after the show.
                    showMessage = elapsed >= 0.6f;
                    if (showMessage) {
                        messageFade = UtilsKt.ease((elapsed - 2.4f) / 1.0f);
                    } else {
                        messageFade = 1.0f - UtilsKt.ease(elapsed / 0.6f);
                    }
                } else {
                    float hiddenAt = this.messageHiddenAt;
                    if (!(hiddenAt > -100000.0f)) {
                        showMessage = false;
                        messageFade = 1.0f;
                    } else {
                        // After a hide the message stays 0.8 s while fading out; the usual label
                        // then fades back in from 2.4 s to 3.4 s.
                        float elapsed = this.time - hiddenAt;
                        showMessage = elapsed < 0.8f;
                        if (!showMessage) {
                            messageFade = UtilsKt.ease((elapsed - 2.4f) / 1.0f);
                        } else {
                            messageFade = 1.0f - UtilsKt.ease(elapsed / 0.8f);
                        }
                    }
                }
            } else {
                showMessage = false;
                messageFade = 1.0f;
            }
            // Milliseconds left on the cooldown, else the timer, else the plan, never below 0.
            long remaining = Math.max(0L, (cooldownActive ? cooldownEndMs : timerActive ? timerEndMs : endsAt) - now);
            int percent = FloatMath.clampInt((int) (progress * 100.0f), 0, 100);
            // An endsAt of 0 or less means no end, so it never counts as expired.
            boolean expired = !busy && 1L <= endsAt && endsAt <= now;
            // Busy always shows a number; otherwise only a limited plan that has not expired does.
            boolean showPercent = planUsage.limited && !expired || busy;
            int mode;
            // Mode 3 message, 2 countdown, 1 idle text, 0 percent or reset time.
            if (showMessage) {
                mode = 3;
            } else if (busy) {
                mode = 2;
            } else if (!showPercent) {
                mode = 1;
            } else {
                mode = 0;
            }
            labelMode = mode;
            long seconds;
            if (mode == 2) {
                // Rounds up to whole seconds: 1500 ms shows 2 until it drops to 1000 ms.
                seconds = remaining <= 0L ? 0L : (remaining + 999L) / 1000L;
            } else {
                seconds = 0L;
            }
            int shownPercent;
            if (mode == 0) {
                shownPercent = percent;
            } else {
                shownPercent = 0;
            }
            Number resetRemaining = null;
            // Only in percent mode does a TimeLimit switch the label to the time until reset.
            if (mode == 0) {
                UsageBound usageBound = this.usage;
                UsageLimit limit;
                if (usageBound != null) {
                    limit = usageBound.limit;
                } else {
                    limit = null;
                }
                TimeLimit timeLimit;
                if (limit instanceof TimeLimit) {
                    timeLimit = (TimeLimit) limit;
                } else {
                    timeLimit = null;
                }
                if (timeLimit != null) {
                    resetRemaining = timeLimit.remainingMs;
                }
            }
            long resetSeconds;
            if (resetRemaining != null) {
                long value = resetRemaining.longValue();
                if (value <= 0L) {
                    resetSeconds = 0L;
                } else {
                    resetSeconds = (value + 999L) / 1000L;
                }
                // From 600 s up the key counts minutes offset by 1,000,000, so the text is rebuilt
                // once a minute instead of every second: 754 s gives 1,000,012.
                if (resetSeconds >= 600L) {
                    resetSeconds = resetSeconds / 60L + 1000000L;
                }
            } else {
                // -1 means no reset countdown; any value from 0 up also turns the label critical.
                resetSeconds = -1L;
            }
            // Rebuilds only on a changed key; in mode 3 a different message text counts too.
            if (mode != cachedMode || seconds != cachedSeconds || shownPercent != cachedPercent || resetSeconds != cachedResetSeconds || mode == 3 && !Equality.areEqual(message, shownMessage)) {
                // Modes 2 and 3 use the caption style and 0 and 1 the digit style; crossing
                // between them forces a new measure even for the same string.
                boolean groupChanged = (mode >= 2) != (cachedMode >= 2);
                cachedMode = mode;
                cachedSeconds = seconds;
                cachedPercent = shownPercent;
                shownMessage = message;
                cachedResetSeconds = resetSeconds;
                String text;
                if (showMessage) {
                    text = message.toUpperCase(Locale.ROOT);
                } else if (busy) {
                    // The cooldown format wraps the formatted remaining time, uppercased like
                    // messages.
                    text = ((String) hudLabels.cooldownFormat.format(durations.format(remaining))).toUpperCase(Locale.ROOT);
                } else if (!showPercent) {
                    text = hudLabels.idleText;
                } else if (resetRemaining != null) {
                    text = (String) durations.format(resetRemaining);
                } else {
                    text = (String) hudLabels.percentFormat.format(percent);
                }
                // The measured text is reused when the string and style group are unchanged.
                if (!text.equals(labelString) || groupChanged || this.labelText == null) {
                    labelString = text;
                    this.labelText = TextLayouts.measure(measurer, text, !busy && !showMessage ? digitStyle : this.captionStyle, 0L, 1004);
                }
            }
            DataResult text = this.labelText;
            if (text != null) {
                long textSize = text.size;
                // Centred horizontally on the core.
                labelX = centerX - (int) (textSize >> 32) / 2.0f;
                float base;
                float gap;
                // Countdown and message sit max(24.7, 15) = 24.7 dp below centre plus 4 dp;
                // percent and idle text go under the ring, 26.15 dp plus 9 dp, which at density 2
                // puts the top 70.3 px below centerY.
                if (mode != 0 && mode != 1) {
                    float currentCenterY = centerY;
                    float dens = this.density;
                    base = Math.max(13.0f * dens * 1.9f, 15.0f * dens) + currentCenterY;
                    gap = 4.0f;
                } else {
                    float currentCenterY = centerY;
                    float dens = this.density;
                    base = Math.max(20.0f * dens, dens * 6.0f + 13.0f * dens * 1.55f) + currentCenterY;
                    gap = 9.0f;
                }
                float bottom = (labelY = gap * this.density + base) + (int) (textSize & 0xffffffffL);
                // The eased target moves only when the bottom shifts by more than half a pixel.
                if (Math.abs(bottom - lastLabelBottom) > 0.5f) {
                    lastLabelBottom = bottom;
                    this.labelBottomTarget.setTarget(bottom);
                }
                // Colour precedence: message or cooldown primary, timer from primary to highlight
                // as it runs, reset countdown critical, 80% used or more alert, else muted.
                labelColor = showMessage ? ColorPalette.primary
                        : cooldownActive ? ColorPalette.primary : busy ? AudioDispatcher.lerp(ColorPalette.primary, ColorPalette.highlight, timerProgress) : resetSeconds >= 0L ? ColorPalette.critical : progress >= 0.8f ? ColorPalette.alert : ColorPalette.muted;
                // While finishing, the label fades in between 0.8 s and 2.0 s of finishElapsed.
                float baseAlpha = (finishing ? UtilsKt.ease((finishElapsed - 0.8f) / 1.2f) : 1.0f) * alpha * messageFade;
                float intro;
                if (cooldownActive) {
                    // An animated cooldown or timer start delays its label the same way, 0.8 s to
                    // 2.0 s after the start; instant skips the delay.
                    if (cooldownAnimated && !instant) {
                        intro = UtilsKt.ease((this.time - cooldownStartTime - 0.8f) / 1.2f);
                    } else {
                        intro = 1.0f;
                    }
                } else if (timerActive && timerAnimated && !instant) {
                    intro = UtilsKt.ease((timerElapsed - 0.8f) / 1.2f);
                } else {
                    intro = 1.0f;
                }
                labelAlpha = baseAlpha * intro;
                labelPlaced = true;
                return;
            }
        }
    }

    /**
     * Follows the plan's timer and cooldown by wall-clock time. It starts them when reported and
     * ends them once their end is near or the plan has stopped reporting them for 20 s. It also
     * sets the intro, exit and pulse state the other updates read. While a cooldown is active the
     * timer fields are left alone apart from timerProgress.
     */
    public final void updateTimerState(PlanUsage planUsage, long now, boolean instant) {
        boolean cooling = planUsage.inCooldown();
        long endsAt = planUsage.endsAtMs;
        float fraction = planUsage.fraction;
        long cooldownEnd = planUsage.cooldownEndsAtMs;
        boolean animate = false;
        if (cooling) {
            // The grace marker is reset while the plan still reports the cooldown.
            cooldownEndSeenMs = -1L;
            cooldownEndMs = cooldownEnd;
            if (!cooldownActive) {
                cooldownActive = true;
                Long startedAt = planUsage.cooldownStartedAtMs;
                // Age in seconds since the cooldown began; a missing start counts as age 0.
                float age = (now - (startedAt != null ? startedAt.longValue() : now)) / 1000.0f;
                long lastEnd = lastCooldownEndMs;
                // A cooldown ending within 2 minutes of a recorded end still ahead counts as the
                // same one seen again and is not animated.
                boolean repeated = lastEnd > now && Math.abs(cooldownEnd - lastEnd) < 120000L;
                boolean animated = age < 3.0f && !instant && !repeated;
                cooldownAnimated = animated;
                cooldownStartTime = this.time;
                // Moving exitTime to long ago cancels any pending exit.
                exitTime = -1E06f;
                if (animated) {
                    this.statePulse.trigger();
                }
            }
        } else if (cooldownActive) {
            if (cooldownEndSeenMs < 0L) {
                cooldownEndSeenMs = now;
            }
            long end = cooldownEndMs;
            // Ends within 1.5 s of the recorded end, or 20 s after the plan first stopped
            // reporting the cooldown.
            if (now >= end - 1500L || now - cooldownEndSeenMs >= 20000L) {
                cooldownActive = false;
                cooldownEndSeenMs = -1L;
                lastCooldownEndMs = end;
                // A timer still marked active ends with the cooldown.
                if (timerActive) {
                    timerActive = false;
                    timerEndSeenMs = -1L;
                    lastTimerEndMs = timerEndMs;
                }
                // An exit within 10 s of the end animates after a 1.2 s delay; an older or instant
                // one is backdated 5.2 s so it reads as done.
                boolean recent = !instant && now - end <= 10000L;
                float delay;
                if (recent) {
                    delay = 1.2f;
                } else {
                    delay = 0.0f;
                }
                exitDelay = delay;
                exitBoosted = true;
                float current = this.time;
                exitTime = recent ? current + delay : current - 4.2f - 1.0f;
                progress = FloatMath.clamp(fraction, 0.0f, 1.0f);
                if (recent) {
                    this.statePulse.trigger();
                }
            }
        }
        // During a cooldown only timerProgress is refreshed, 0 when no timer runs.
        if (cooldownActive) {
            float value;
            if (timerActive) {
                long start = timerStartMs;
                value = FloatMath.clamp((float) (now - start) / Math.max(1L, timerEndMs - start), 0.0f, 1.0f);
            } else {
                value = 0.0f;
            }
            timerProgress = value;
            return;
        }
        Long startedAt = planUsage.startedAtMs;
        long startMs;
        if (startedAt != null) {
            startMs = startedAt;
        } else {
            startMs = now;
        }
        long lastEnd;
        boolean justEnded;
        // A timer that just ended is not restarted while the plan reports the same run: same
        // start, or an end within 5 s of the last, once that end is under 1.5 s ahead or past.
        if (!timerActive && (lastEnd = lastTimerEndMs) > 0L && now >= lastEnd - 1500L && (startMs == lastTimerStartMs || Math.abs(endsAt - lastEnd) < 5000L)) {
            justEnded = true;
        } else {
            justEnded = false;
        }
        if (planUsage.isRunning() && !justEnded) {
            timerEndSeenMs = -1L;
            // The end is refreshed every frame, so an extended timer is followed.
            long end = timerEndMs = endsAt;
            if (!timerActive) {
                boolean resumed;
                // A new start still counts as resumed when the last timer's end lies ahead and
                // within 2 minutes of this one.
                if (startMs != lastTimerStartMs) {
                    long previousEnd = lastTimerEndMs;
                    if (previousEnd <= now || Math.abs(end - previousEnd) >= 120000L) {
                        resumed = false;
                    } else {
                        resumed = true;
                    }
                } else {
                    resumed = true;
                }
                timerActive = true;
                lastTimerStartMs = startMs;
                timerStartMs = startMs;
                float age = (now - startMs) / 1000.0f;
                // Only a fresh timer seen within 3 s of its start is animated.
                if (age < 3.0f && !instant && !resumed) {
                    animate = true;
                }
                float current = this.time;
                // Without animation the intro time is pushed back at least 30 s, so it reads as
                // long past.
                timerIntroTime = !animate ? current - Math.max(age, 30.0f) : current;
                timerShownTime = this.time;
                exitTime = -1E06f;
                timerAnimated = animate;
                // Maps progress p to (sqrt(169 - 162.24·p) - 2.6)/10.4: p 0 gives 1, p 1 gives 0,
                // p 0.5 about 0.65.
                timerIntroStrength = FloatMath.clamp(((float) Math.sqrt(FloatMath.clamp(1.0f - FloatMath.clamp(progress, 0.0f, 1.0f), 0.0f, 1.0f) * 162.24f + 6.7599993f)
                        - 2.6f) / 10.4f, 0.0f, 1.0f);
                if (animate) {
                    this.timerStartPulse.trigger();
                    this.statePulse.trigger();
                }
            }
        } else if (timerActive) {
            if (timerEndSeenMs < 0L) {
                timerEndSeenMs = now;
            }
            long end = timerEndMs;
            // Same end rule as the cooldown: within 1.5 s of the end or 20 s after the plan
            // stopped reporting the timer.
            if (now >= end - 1500L || now - timerEndSeenMs >= 20000L) {
                timerActive = false;
                timerEndSeenMs = -1L;
                lastTimerEndMs = end;
                // A recent exit starts now; an older or instant one is backdated so it reads as
                // finished.
                boolean recent = !instant && !(now - end > 10000L);
                exitDelay = 0.0f;
                exitBoosted = false;
                float current = this.time;
                exitTime = !recent ? current - 4.2f - 1.0f : current;
                // If the plan still reports running, the just-ended case, the ring shows 0 instead
                // of the old fraction.
                progress = planUsage.isRunning() ? 0.0f : FloatMath.clamp(fraction, 0.0f, 1.0f);
                if (recent) {
                    this.statePulse.trigger();
                }
            }
        }
        float value;
        if (timerActive) {
            long start = timerStartMs;
            // Elapsed share of the timer; the 1 ms floor keeps a zero-length timer from dividing
            // by zero.
            value = FloatMath.clamp((float) (now - start) / Math.max(1L, timerEndMs - start), 0.0f, 1.0f);
        } else {
            value = 1.0f;
        }
        timerProgress = value;
    }

    public HudLabels labels;

    /**
     * Derives the core gauge's inputs from timer, cooldown and finish state: the outer and inner
     * weights and their split, visibility, intensity, burn rate, sparks, hand angle, shading and
     * scale. It smooths with deltaTime and advances the gauge, so one call per frame keeps the
     * gauge in step.
     */
    public final void updateCore(long now, boolean instant) {
        float scaleOut = 1.0f;
        // Fullness shrinks as more is used.
        float fullness = ListUtils.soften(1.0f - FloatMath.clamp(this.progress, 0.0f, 1.0f));
        // Closing is the part of a finish while finishElapsed is still negative.
        boolean closing = finishing && finishElapsed < 0.0f;
        float closeEase;
        if (closing) {
            // closeEase follows finishElapsed plus exitDelay over 1.2 s, clamped to 0..1; instant
            // holds it at 1.
            float delayed = finishElapsed + exitDelay;
            if (!instant) {
                float t = FloatMath.clamp(delayed / 1.2f, 0.0f, 1.0f);
                closeEase = Easing.falloff(t, 2.0f, 3.0f, t * t);
            } else {
                closeEase = 1.0f;
            }
        } else {
            closeEase = 1.0f;
        }
        if (closing) {
            outerWeight = 0.0f;
            innerWeight = 0.0f;
        } else if (finishing && finishElapsed < 2.2f) {
            outerWeight = Math.max(fullness, 0.02f);
            innerWeight = (1.0f - UtilsKt.ease(finishElapsed / 2.2f)) * outerWeight;
        } else {
            boolean cooling = cooldownActive;
            boolean timing = timerActive;
            if (cooling) {
                // In a cooldown the outer weight falls by the smoothstep (3 - 2t)t² over the first
                // 55% of its progress; with a timer also active it is 0 from the start.
                float base = timing ? 0.0f : fullness;
                float t = FloatMath.clamp(cooldownProgress / 0.55f, 0.0f, 1.0f);
                outerWeight = (1.0f - (3.0f - t * 2.0f) * (t * t)) * base;
                innerWeight = 0.0f;
            } else if (timing && timerAnimated && !instant) {
                float elapsed = timerElapsed;
                // An animated timer's outer weight drops from timerIntroStrength to 0 over 2.5 s,
                // then follows fullness.
                if (elapsed < 2.5f) {
                    float strength = timerIntroStrength;
                    outerWeight = (1.0f - UtilsKt.ease(elapsed / 2.5f)) * strength;
                    innerWeight = 0.0f;
                } else {
                    outerWeight = fullness;
                    innerWeight = 0.0f;
                }
            } else {
                outerWeight = fullness;
                innerWeight = 0.0f;
            }
        }
        // Weights are lifted to 0.2..1 before the split: outer 1 and inner 0 give (1 - 0.04)/0.96
        // = 1, equal weights give 0.
        float outer = outerWeight * 0.8f + 0.19999999f;
        float inner = innerWeight * 0.8f + 0.19999999f;
        splitAmount = FloatMath.clamp((outer * outer - inner * inner) / 0.96f, 0.0f, 1.0f);
        float visibility;
        if (cooldownActive) {
            // During a cooldown the core fades out between 20% and 100% of its progress; while
            // closing it follows closeEase from 0.1 to 1.
            float t = FloatMath.clamp((cooldownProgress - 0.2f) / 0.8f, 0.0f, 1.0f);
            visibility = 1.0f - (3.0f - t * 2.0f) * (t * t);
        } else if (closing) {
            float t = FloatMath.clamp((closeEase - 0.1f) / 0.9f, 0.0f, 1.0f);
            visibility = Easing.falloff(t, 2.0f, 3.0f, t * t);
        } else {
            visibility = 1.0f;
        }
        coreVisibility = UtilsKt.steps(visibility, 40);
        // Intensity is 0.75, rising toward 1.2 as a timer completes, times visibility.
        coreIntensity = (timerActive ? 0.75f + UtilsKt.steps(timerProgress, 40) * 0.45f : 0.75f) * coreVisibility;
        float targetRate;
        if (!timerActive && !cooldownActive && !(outerWeight <= 0.02f)) {
            UsageBound currentUsage = this.usage;
            Float rate;
            if (currentUsage != null) {
                rate = currentUsage.rate;
            } else {
                rate = null;
            }
            // The rate counts only when positive and finite; NaN and infinities fail the checks
            // and give 0. Rate 0.5 maps to 1.5, capped at 2.5.
            if (rate != null && !(rate <= 0.0f) && Math.abs(rate.floatValue()) <= Float.MAX_VALUE) {
                targetRate = FloatMath.clamp(rate / 0.33333334f, 0.0f, 2.5f);
            } else {
                targetRate = 0.0f;
            }
        } else {
            targetRate = 0.0f;
        }
        float rateBoost = 1.5f;
        float smoothed;
        if (instant) {
            smoothed = targetRate;
        } else {
            float previous = this.burnRate;
            // Eases toward the target with factor exp(-1.5·dt); instant jumps straight there.
            smoothed = ComposeUtils.blend(1.0f, (float) Math.exp(-deltaTime * 1.5f), targetRate - previous, previous);
        }
        this.burnRate = smoothed;
        // Snaps once within 0.005, so the value settles exactly.
        if (Math.abs(smoothed - targetRate) < 0.005f) {
            this.burnRate = targetRate;
        }
        if (!instant) {
            float current = this.burnRate;
            // The gauge advances only while there is a rate and the call is not instant.
            if (current > 0.0f) {
                this.gauge.advance(deltaTime, current);
            }
        }
        // Finish sparks start at 1 and fade between 1.32 s and 2.82 s of finishElapsed, boosted
        // 1.5 times after a cooldown exit.
        float finishSpark = finishing && !closing ? 1.0f - UtilsKt.ease((finishElapsed - 1.32f) / 1.5f) : 0.0f;
        float timerSpark;
        if (timerActive && !cooldownActive && timerAnimated && !instant) {
            float fade = 1.0f - UtilsKt.ease(timerElapsed / 2.5f);
            // Timer sparks rise over 0.2 s and fade over 2.5 s of an animated start.
            timerSpark = UtilsKt.ease(timerElapsed / 0.2f) * fade;
        } else {
            timerSpark = 0.0f;
        }
        float rateSpark = Math.min(1.0f, this.burnRate) * 0.85f;
        // The larger burst counts at 60%, on top of up to 0.85 from the burn rate.
        sparkIntensity = Math.max(finishSpark * (!exitBoosted ? 1.0f : rateBoost), timerSpark) * 0.6f + rateSpark;
        UsageBound usageBound = this.usage;
        // The hand follows the timer's remaining time, else the usage reset time, against an
        // 18,000,000 ms span; -1 when neither exists.
        resetHandAngle = ListUtils.resetAngle(timerActive ? Math.max(0L, timerEndMs - now) : usageBound != null ? usageBound.resetInMs : -1L, 18000000L);
        float unsplit = 1.0f - splitAmount;
        float shade;
        if (cooldownActive) {
            // Shade drops out over the first 35% of a cooldown; while closing it follows closeEase
            // over 0 to 0.3.
            float t = FloatMath.clamp(cooldownProgress / 0.35f, 0.0f, 1.0f);
            shade = 1.0f - (3.0f - t * 2.0f) * (t * t);
        } else if (closing) {
            float t = FloatMath.clamp(closeEase / 0.3f, 0.0f, 1.0f);
            shade = Easing.falloff(t, 2.0f, 3.0f, t * t);
        } else {
            shade = 1.0f;
        }
        shadeInner = ComposeUtils.affineScale(unsplit, 0.55f, 0.12f, shade);
        shadeOuter = ComposeUtils.affineScale(unsplit, 0.7f, 0.2f, shade);
        if (cooldownActive) {
            float t = FloatMath.clamp((cooldownProgress - 0.5f) / 0.5f, 0.0f, 1.0f);
            // Scale shrinks from 1 to 0.35 over the second half of a cooldown and grows from 0.35
            // back to 1 while closing.
            scaleOut = 1.0f - (3.0f - t * 2.0f) * (t * t) * 0.65f;
        } else if (closing) {
            float t = FloatMath.clamp(closeEase, 0.0f, 1.0f);
            scaleOut = (3.0f - t * 2.0f) * (t * t) * 0.65f + 0.35f;
        }
        coreScale = scaleOut;
    }

    /**
     * Draws one item: its sphere body with a lit highlight and rim, orbit arcs, a glow, session
     * dots behind and in front, and attention brackets when it needs you. It also advances
     * per-item state read elsewhere: baseRadius, radius, spin, spinAngle, orbitRadius, the dot
     * positions and each session's DotState; itemAt and drawLabels read radius and orbitRadius.
     */
    public final void drawItem(DrawScope scope, float time, OrbitItem item, float alpha, boolean instant, boolean hideAttention) {
        // An item without a position (NaN screenX) is not drawn and its state is not advanced.
        if (!Float.isNaN(item.screenX)) {
            float x = item.screenX;
            float y = item.screenY;
            long center = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
            int size = item.sessions.size();
            boolean needsYou = item.needsYou;
            boolean busy = item.busy;
            float depthRange = Math.max(1.0f, maxRingRadius);
            // Depth changes the body size by up to ±19.2% and its opacity between 0.88 and 1,
            // relative to maxRingRadius.
            float depthScale = FloatMath.clamp(item.depth / depthRange, -1.2f, 1.2f) * 0.16f + 1.0f;
            float depthAlpha = FloatMath.clamp(item.depth / depthRange * 0.5f + 0.5f, 0.0f, 1.0f) * 0.12f + 0.88f;
            // Stays 1 up to six items; nine would give sqrt(6/9), about 0.82.
            float crowdScale = (float) Math.sqrt(6.0f / Math.max(6, items.size()));
            // Size grows with the log of the summed peak rate: 0 gives 3.2 dp, 100 about 6.2 dp,
            // capped at 9 dp.
            float sizeByRate = (float) Math.log(item.totalRate / 10.0f + 1.0f) * 1.25f + 3.2f;
            float baseRadius = (sizeByRate > 9.0f ? 9.0f : sizeByRate) * this.density * crowdScale;
            // Eased toward the new size with factor exp(-0.9·dt), except on the first frame and
            // when instant.
            if (!Float.isNaN(item.baseRadius) && !instant) {
                float previous = item.baseRadius;
                baseRadius = ComposeUtils.blend(1.0f, (float) Math.exp(-deltaTime * 0.9f), baseRadius - previous, previous);
            }
            item.baseRadius = baseRadius;
            float visibility = UtilsKt.ease(item.visibility);
            float radius = ComposeUtils.affineScale(visibility, 0.7f, 0.3f, item.baseRadius * depthScale);
            item.radius = radius;
            // Tint strength runs from 0.12 at full split to 0.32 at none, scaled by the core's
            // visibility.
            float tintBase = UtilsKt.steps(1.0f - this.splitAmount, 8) * 0.2f + 0.12f;
            float tint = UtilsKt.steps(coreVisibility, 8) * tintBase;
            long tintColor = AudioDispatcher.lerp(GaugeRenderer.baseColor, AudioDispatcher.color(4289739294L), UtilsKt.steps(1.0f - this.splitAmount, 8));
            long baseColor;
            if (needsYou) {
                baseColor = ColorPalette.alert;
            } else {
                baseColor = item.color;
            }
            long bodyColor = tint > 0.0f ? AudioDispatcher.lerp(baseColor, tintColor, tint) : baseColor;
            float busyAlpha = (busy ? 1.0f : 0.8f) * alpha * depthAlpha;
            float fadedAlpha = (1.0f - this.fadeLevel * 0.4f) * busyAlpha * visibility;
            float bodyAlpha = dimFactor(item) * fadedAlpha;
            float shade = this.depthShade;
            // Too faint: orbitRadius is zeroed, so itemAt's reach falls back to the body radius,
            // and nothing more is drawn.
            if (bodyAlpha <= 0.005f) {
                item.orbitRadius = 0.0f;
                return;
            }
            float spinTarget;
            if (busy && !instant) {
                spinTarget = 1.0f;
            } else {
                spinTarget = 0.0f;
            }
            float spin = item.spin;
            // Spin eases toward 1 while busy, faster rising (2.5/s) than falling (1.1/s), and
            // snaps to 0 once under 0.002.
            if ((item.spin = ComposeUtils.blend(1.0f, (float) Math.exp(-deltaTime * (spinTarget > spin ? 2.5f : 1.1f)), spinTarget - spin, spin)) < 0.002f
                    && spinTarget == 0.0f) {
                item.spin = 0.0f;
            }
            float previousAngle = item.spinAngle;
            // At full spin the arcs turn a quarter circle per second.
            item.spinAngle = deltaTime * item.spin * 6.2831855f / 4.0f + previousAngle;
            float toCoreX = centerX - item.screenX;
            float toCoreY = centerY - item.screenY;
            float toCoreZ = -item.depth;
            // The distance is floored at 1, so the direction stays finite for an item at the core.
            float distance = (float) Math.sqrt(toCoreZ * toCoreZ + (toCoreY * toCoreY + toCoreX * toCoreX));
            if (distance < 1.0f) {
                distance = 1.0f;
            }
            float dirX = toCoreX / distance;
            float dirY = toCoreY / distance;
            float dirZ = toCoreZ / distance;
            // The arrays are replaced when the session count changes; every entry is rewritten
            // below.
            if (item.dotX.length != size) {
                item.dotX = new float[size];
                item.dotY = new float[size];
                item.dotDepth = new float[size];
            }
            float innerOrbit = this.density * 5.0f * crowdScale + radius;
            float orbit = 0.0f;
            int index = 0;
            int ring = 0;
            while (index < size) {
                // Ring k holds 4 + 3k dots: 10 sessions put 4 in ring 0 and 6 in ring 1.
                int inRing = Math.min(ring * 3 + 4, size - index);
                float ringNumber = ring;
                // Rings start 5 dp outside the body and step 3.6 dp outward, both scaled by
                // crowdScale.
                float ringRadius = 3.6f * ringNumber * this.density * crowdScale + innerOrbit;
                orbit = ComposeUtils.affineScale(visibility, 0.4f, 0.6f, ringRadius);
                // The period grows as the 1.5 power of the ring radius, as in Kepler's third law;
                // the innermost ring takes 6 s per turn.
                float angularSpeed = 6.2831855f / ((float) Math.pow(ringRadius / innerOrbit, 1.5) * 6.0f);
                for (int slot = 0; slot < inRing; slot++) {
                    List sessions = item.sessions;
                    int dotIndex = index + slot;
                    Session session = (Session) sessions.get(dotIndex);
                    HashMap dots = item.dotStates;
                    String id = session.id;
                    Object found = dots.get(id);
                    // A new session first seen when not instant fades in from now; any other
                    // counts as already there (-100).
                    if (found == null) {
                        DotState created = new DotState();
                        created.appearedAt = -100.0f;
                        created.size = Float.NaN;
                        float appearedAt;
                        if (session.isNew && !instant) {
                            appearedAt = time;
                        } else {
                            appearedAt = -100.0f;
                        }
                        created.appearedAt = appearedAt;
                        if (appearedAt > latestArrival) {
                            latestArrival = appearedAt;
                        }
                        dots.put(id, created);
                        found = created;
                    }
                    DotState dot = (DotState) found;
                    float appear = (time - dot.appearedAt) / 1.2f;
                    float eased = Easings.standard.transform(FloatMath.clamp(appear, 0.0f, 1.0f));
                    // Dots in a ring are spaced evenly, and each ring is offset 0.7 rad from the
                    // one inside it.
                    double phase = item.orbitPhase * angularSpeed + (ringNumber * 0.7f + slot * 6.2831855f / inRing);
                    float along = (float) Math.cos(phase) * orbit * eased;
                    float across = (float) Math.sin(phase) * orbit * eased;
                    float[] dotXs = item.dotX;
                    // Position = centre - axisB·along + axisA·across; the depth for the
                    // behind/front split is across·axisAZ.
                    float shiftedX = Float.intBitsToFloat((int) (center >> 32)) - item.axisBX * along;
                    dotXs[dotIndex] = item.axisAX * across + shiftedX;
                    float[] dotYs = item.dotY;
                    float shiftedY = Float.intBitsToFloat((int) (center & 0xffffffffL)) - along * item.axisBY;
                    dotYs[dotIndex] = item.axisAY * across + shiftedY;
                    item.dotDepth[dotIndex] = across * item.axisAZ;
                    Float peak = (Float) this.peakRates.get(session.id);
                    // Dot size is 1 dp plus 0.42 times the log of peak rate/10 + 1, capped at 2.6
                    // dp, then eased like the body.
                    float dotScale = (float) Math.log(Math.max(peak != null ? peak.floatValue() : 0.0f, session.rate()) / 10.0f
                            + 1.0f) * 0.42f + 1.0f;
                    if (dotScale > 2.6f) {
                        dotScale = 2.6f;
                    }
                    float dotSize = dotScale * this.density;
                    if (!Float.isNaN(dot.size) && !instant) {
                        float previous = dot.size;
                        dotSize = ComposeUtils.blend(1.0f, (float) Math.exp(-deltaTime * 0.9f), dotSize - previous, previous);
                    }
                    dot.size = dotSize;
                }
                index += inRing;
                ring++;
            }
            // The outermost ring's radius, used for hit-testing and the selection brackets.
            item.orbitRadius = orbit;
            boolean visibleEnough = visibility > 0.01f;
            if (visibleEnough) {
                drawSessionDots(scope, time, item, bodyAlpha * visibility, true, shade);
            }
            // The glow is 1.7 times the radius, its opacity set from spin and bodyAlpha.
            float glowAlpha = ComposeUtils.affineScale(item.spin, 0.06f, 0.06f, bodyAlpha);
            if (glowAlpha > 0.004f) {
                DrawScope.drawCircle(scope, bodyColor, radius * 1.7f, center, glowAlpha, null, 112);
            }
            float fade = this.fadeLevel;
            // Orbit arcs are drawn only for bodies with a radius of at least 3.4 dp.
            OrbitItem orbitTarget = radius >= this.density * 3.4f ? item : null;
            float spinAngle = item.spinAngle;
            if (!(bodyAlpha <= 0.004f) && !(radius <= 0.1f)) {
                float unfaded = 1.0f - fade;
                // facing is (dirZ + 1)/2: 1 when the direction to the core is all +z, 0 when all
                // -z, reduced by fadeLevel and shade.
                float facing = (dirZ + 1.0f) * 0.5f * unfaded * shade;
                float planar = (float) Math.hypot(dirX, dirY);
                float lightX;
                if (planar > 0.001f) {
                    lightX = dirX / planar;
                } else {
                    // With the core straight along z, a fixed fallback direction lights the body.
                    lightX = Float.intBitsToFloat((int) (Directions.fallback >> 32));
                }
                float lightY = planar > 0.001f ? dirY / planar : Float.intBitsToFloat((int) (Directions.fallback & 0xffffffffL));
                float lightShift = ComposeUtils.blend(1.0f, facing, 0.55f, 0.64f);
                float highlightScale = 0.38f * facing + 0.62f;
                int colorKey = AudioDispatcher.toArgb(bodyColor);
                // Linear search of the gradient cache by ARGB; on a miss a three-stop gradient of
                // the body colour overwrites the slot at gradientCacheIndex.
                DialShape[] cache = gradientCache;
                int length = cache.length;
                int cacheIndex = 0;
                DialShape highlight;
                while (true) {
                    int[] colors = gradientCacheColors;
                    if (cacheIndex >= length) {
                        Color[] stops = new Color[3];
                        stops[0] = new Color(Color.copyAlpha(0.75f, bodyColor));
                        stops[1] = new Color(Color.copyAlpha(0.22f, bodyColor));
                        stops[2] = new Color(Color.copyAlpha(0.04f, bodyColor));
                        List stopList = ListUtils.listOf(stops);
                        RadialGradientShader gradient = new RadialGradientShader(stopList, null, 0L, 1.7f);
                        int slot = gradientCacheIndex;
                        cache[slot] = gradient;
                        colors[slot] = colorKey;
                        gradientCacheIndex = (slot + 1) % cache.length;
                        highlight = gradient;
                        break;
                    }
                    highlight = cache[cacheIndex];
                    if (highlight != null && colors[cacheIndex] == colorKey) {
                        break;
                    }
                    cacheIndex++;
                }
                DrawContext context = scope.getDrawContext();
                long savedSize = context.getSize();
                context.getCanvas().save();
                try {
                    TransformScope transform = (TransformScope) context.transform;
                    transform.translate(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 0xffffffffL)));
                    // From here one unit is one body radius: the body disc has radius 1 at the
                    // origin.
                    transform.scale(radius, radius, 0L);
                    DrawScope.drawCircle(scope, bodyColor, 1.0f, 0L, bodyAlpha * 0.11f, null, 112);
                    float highlightAlpha = (0.8f * shade * unfaded + 0.2f) * ComposeUtils.affineScale(facing, 0.8f, 0.2f, bodyAlpha);
                    // The highlight space is shifted toward the core and scaled by highlightScale;
                    // the disc is drawn at -shift/scale with radius 1/scale, which maps back onto
                    // the body's unit circle, so only the gradient moves and shrinks.
                    float shiftX = lightX * lightShift;
                    float shiftY = lightY * lightShift;
                    ((TransformScope) scope.getDrawContext().transform).translate(shiftX, shiftY);
                    try {
                        DrawContext innerContext = scope.getDrawContext();
                        long innerSize = innerContext.getSize();
                        innerContext.getCanvas().save();
                        try {
                            ((TransformScope) innerContext.transform).scale(highlightScale, highlightScale, 0L);
                            DrawScope.drawBrushCircle(scope, highlight, 1.0f / highlightScale,
                                    (long) Float.floatToRawIntBits(-lightX * lightShift / highlightScale) << 32
                                    | Float.floatToRawIntBits(-lightY * lightShift / highlightScale) & 0xffffffffL, highlightAlpha, 112);
                        } finally {
                            // Restores in finally blocks, and the shift is undone, so a failure
                            // mid-draw leaves the enclosing transform intact.
                            innerContext.getCanvas().restore();
                            innerContext.setSize(innerSize);
                        }
                    } finally {
                        ((TransformScope) scope.getDrawContext().transform).translate(-shiftX, -shiftY);
                    }
                    if (orbitTarget != null) {
                        drawOrbitArcs(scope, orbitTarget, bodyColor, (shade * 0.7f * unfaded + 0.3f) * bodyAlpha, spinAngle, dirX, dirY, dirZ);
                    }
                    DrawScope.drawCircle(scope, bodyColor, 1.0f, 0L, bodyAlpha * 0.2f, thinStroke, 96);
                    // The rim's lit arc is centred on the direction to the core (57.29578 turns
                    // radians into degrees) and widens from 90 to 230 degrees as facing grows.
                    float sweep = facing * 140.0f + 90.0f;
                    DrawScope.drawArc(scope, bodyColor, (float) Math.atan2(lightY, lightX) * 57.29578f - sweep / 2.0f, sweep,
                            (long) Float.floatToRawIntBits(-1.0f) << 32
                            | Float.floatToRawIntBits(-1.0f) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(2.0f) << 32
                            | Float.floatToRawIntBits(2.0f) & 0xffffffffL,
                            ComposeUtils.affineScale(facing, 0.65f, 0.35f, 0.45f * bodyAlpha), thinStroke, 768);
                } finally {
                    // Restores the transform saved before the body was drawn.
                    ComposeUtils.restoreTransform(context, savedSize);
                }
            }
            // Attention brackets show for a needs-you item unless the caller hides them or they
            // have faded out.
            if (needsYou && !hideAttention && attentionFade < 0.99f) {
                // Brackets start 8 dp out and pull in to 5 dp over the first 0.35 s of every 2.6
                // s; instant holds them at 5 dp.
                float pulse = 8.0f - (instant ? 1.0f : Easings.standard.transform(FloatMath.clamp(time % 2.6f / 0.35f, 0.0f, 1.0f))) * 3.0f;
                float dens = this.density;
                float offset = pulse * dens + radius;
                float arm = 3.5f * dens;
                float stroke = dens * 1.2f * 1.0f;
                // The same two brackets as drawCorners, top-left and bottom-right, with 3.5 dp
                // arms in the alert colour.
                float markAlpha = dimFactor(item) * (alpha * visibility);
                float cornerAlpha = (1.0f - attentionFade) * markAlpha;
                long alertColor = ColorPalette.alert;
                int xBits = (int) (center >> 32);
                int yBits = (int) (center & 0xffffffffL);
                float topLeftX = Float.intBitsToFloat(xBits) - offset;
                float topLeftY = Float.intBitsToFloat(yBits) - offset;
                long topLeft = (long) Float.floatToRawIntBits(topLeftX) << 32 | Float.floatToRawIntBits(topLeftY) & 0xffffffffL;
                float topArmX = Float.intBitsToFloat(xBits) - offset + arm;
                float topArmY = Float.intBitsToFloat(yBits) - offset;
                DrawScope.drawLine(scope, alertColor, topLeft,
                        (long) Float.floatToRawIntBits(topArmX) << 32 | Float.floatToRawIntBits(topArmY) & 0xffffffffL, stroke,
                        2, cornerAlpha, 416);
                float leftX = Float.intBitsToFloat(xBits) - offset;
                float leftY = Float.intBitsToFloat(yBits) - offset;
                long leftCorner = (long) Float.floatToRawIntBits(leftX) << 32 | Float.floatToRawIntBits(leftY) & 0xffffffffL;
                float leftArmX = Float.intBitsToFloat(xBits) - offset;
                float leftArmY = Float.intBitsToFloat(yBits) - offset + arm;
                DrawScope.drawLine(scope, alertColor, leftCorner,
                        (long) Float.floatToRawIntBits(leftArmX) << 32 | Float.floatToRawIntBits(leftArmY) & 0xffffffffL, stroke,
                        2, cornerAlpha, 416);
                float bottomRightX = Float.intBitsToFloat(xBits) + offset;
                float bottomRightY = Float.intBitsToFloat(yBits) + offset;
                long bottomRight = (long) Float.floatToRawIntBits(bottomRightX) << 32 | Float.floatToRawIntBits(bottomRightY) & 0xffffffffL;
                float bottomArmX = Float.intBitsToFloat(xBits) + offset - arm;
                float bottomArmY = Float.intBitsToFloat(yBits) + offset;
                DrawScope.drawLine(scope, alertColor, bottomRight,
                        (long) Float.floatToRawIntBits(bottomArmX) << 32 | Float.floatToRawIntBits(bottomArmY) & 0xffffffffL, stroke,
                        2, cornerAlpha, 416);
                float rightX = Float.intBitsToFloat(xBits) + offset;
                float rightY = Float.intBitsToFloat(yBits) + offset;
                long rightCorner = (long) Float.floatToRawIntBits(rightX) << 32 | Float.floatToRawIntBits(rightY) & 0xffffffffL;
                float rightArmX = Float.intBitsToFloat(xBits) + offset;
                float rightArmY = Float.intBitsToFloat(yBits) + offset - arm;
                DrawScope.drawLine(scope, alertColor, rightCorner,
                        (long) Float.floatToRawIntBits(rightArmX) << 32 | Float.floatToRawIntBits(rightArmY) & 0xffffffffL, stroke,
                        2, cornerAlpha, 416);
            }
            // Front dots are drawn last, over the body.
            if (visibleEnough) {
                drawSessionDots(scope, time, item, bodyAlpha * visibility, false, shade);
            }
        }
    }

    /**
     * Draws the core gauge at the centre. When flaring or while a message passes, it adds halos, a
     * background-coloured disc offset by messageOffset, and a glow with a four-point sparkle on
     * the edge opposite the disc's offset.
     */
    public final void drawCore(DrawScope scope, float alpha) {
        float x = centerX;
        float y = centerY;
        long center = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        float coreRadius = this.density * 13.0f;
        float flare = this.flareAmount;
        float offset = Math.abs(this.messageOffset);
        // The glow is a bell peaking at |offset| 0.2 with width 0.1, gated by ease((offset -
        // 0.06)/0.06) and cut off above 0.6.
        float offsetNorm = (offset - 0.2f) / 0.1f;
        float messageGlow;
        if (offset > 0.6f) {
            messageGlow = 0.0f;
        } else {
            float bell = (float) Math.exp(-offsetNorm * offsetNorm);
            messageGlow = UtilsKt.ease((offset - 0.06f) / 0.06f) * bell;
        }
        float dens = this.density;
        float coreAlpha = Easing.falloff(flare, 0.94f, 1.0f, alpha);
        float outer = this.outerWeight;
        float inner = this.innerWeight;
        float intensity = this.coreIntensity;
        float sparks = this.sparkIntensity;
        float rate = this.burnRate;
        float handAngle = resetHandAngle;
        float innerShade = this.shadeInner;
        float outerShade = this.shadeOuter;
        float scale = this.coreScale;
        gauge.draw(scope, center, coreRadius, dens, coreAlpha, outer, inner, intensity, sparks, rate, handAngle, innerShade, outerShade, scale);
        if (flare > 0.01f || messageGlow > 0.01f) {
            // Halos ramp in only over the last quarter of flare, 0.75 to 1.
            float haloStrength = UtilsKt.ease((flare - 0.75f) / 0.25f);
            DrawContext context = scope.getDrawContext();
            long savedSize = context.getSize();
            context.getCanvas().save();
            int xBits;
            int yBits;
            try {
                TransformScope transform = (TransformScope) context.transform;
                xBits = (int) (center >> 32);
                float centerXValue = Float.intBitsToFloat(xBits);
                yBits = (int) (center & 0xffffffffL);
                transform.translate(centerXValue, Float.intBitsToFloat(yBits));
                // Unit space: one unit per core radius of 13 dp.
                transform.scale(coreRadius, coreRadius, 0L);
                if (haloStrength > 0.01f) {
                    DrawContext innerContext = scope.getDrawContext();
                    long innerSize = innerContext.getSize();
                    innerContext.getCanvas().save();
                    try {
                        ((TransformScope) innerContext.transform).scale(1.2f, 1.2f, 0L);
                        // Drawn at 1.2 times the scale, the outer halo reaches 4.32 core radii.
                        DrawScope.drawBrushCircle(scope, outerHaloGradient, 3.6f, 0L, 0.22f * haloStrength * alpha, 112);
                    } finally {
                        innerContext.getCanvas().restore();
                        innerContext.setSize(innerSize);
                    }
                    DrawScope.drawBrushCircle(scope, haloGradient, 1.9f, 0L, haloStrength * 0.4f * alpha, 112);
                    DrawScope.drawBrushCircle(scope, ringGradient, 1.1f, 0L, haloStrength * 0.8f * alpha, 112);
                }
                long background = ColorPalette.background;
                float shift = this.messageOffset;
                // The disc is 1.06 core radii, offset along (0.86, -0.51) by messageOffset; at 99
                // it lies far off the core.
                DrawScope.drawCircle(scope, background, 1.06f,
                        (long) Float.floatToRawIntBits(shift * 0.86f) << 32
                        | Float.floatToRawIntBits(shift * -0.51f) & 0xffffffffL, alpha * UtilsKt.ease(flare / 0.35f), null, 112);
            } finally {
                ComposeUtils.restoreTransform(context, savedSize);
            }
            // The glow switches edge with the sign of messageOffset, staying opposite the disc's
            // offset direction.
            if (messageGlow > 0.01f) {
                float side;
                if (this.messageOffset >= 0.0f) {
                    side = 1.0f;
                } else {
                    side = -1.0f;
                }
                float glowX = Float.intBitsToFloat(xBits) - side * 0.86f * coreRadius;
                float glowY = side * 0.51f * coreRadius + Float.intBitsToFloat(yBits);
                float glowScale = ComposeUtils.affineScale(messageGlow, 5.0f, 2.0f, coreRadius);
                DrawContext glowContext = scope.getDrawContext();
                long glowSize = glowContext.getSize();
                glowContext.getCanvas().save();
                float glowAlpha;
                try {
                    TransformScope transform = (TransformScope) glowContext.transform;
                    transform.translate(glowX, glowY);
                    transform.scale(glowScale, glowScale, 0L);
                    RadialGradientShader gradient = flareGradient;
                    glowAlpha = messageGlow * alpha;
                    DrawScope.drawBrushCircle(scope, gradient, 1.0f, 0L, glowAlpha, 112);
                } finally {
                    ComposeUtils.restoreTransform(glowContext, glowSize);
                }
                DrawScope.drawCircle(scope, Color.white, coreRadius * 0.14f,
                        (long) Float.floatToRawIntBits(glowX) << 32 | Float.floatToRawIntBits(glowY) & 0xffffffffL, glowAlpha, null,
                        112);
                long glowCenter = (long) Float.floatToRawIntBits(glowX) << 32 | Float.floatToRawIntBits(glowY) & 0xffffffffL;
                // The sparkle spans 8 core radii times the glow, with arms at least 0.06 core
                // radii or 0.7 dp wide.
                float starScale = 8.0f * coreRadius * messageGlow;
                float starWidth = Math.max(coreRadius * 0.06f, this.density * 0.7f * 1.0f);
                float starAlphaValue = messageGlow * 0.9f * alpha;
                if (!(starAlphaValue <= 0.005f) && !(starScale <= 0.5f)) {
                    PathWrapper path = this.starPath;
                    path.reset();
                    // The path is built in the sparkle's scaled space, so the width is divided by
                    // the scale.
                    float halfWidth = starWidth / starScale;
                    for (int i = 0; i < 4; i++) {
                        float angle = i * 3.1415927f / 2.0f;
                        float length;
                        // Arms alternate between lengths 1 and 0.62.
                        if (i % 2 == 0) {
                            length = 1.0f;
                        } else {
                            length = 0.62f;
                        }
                        double radians = angle;
                        float cos = (float) Math.cos(radians);
                        float sin = (float) Math.sin(radians);
                        path.moveTo(-sin * halfWidth, cos * halfWidth);
                        path.lineTo(ComposeUtils.starPoint(sin, length, path, cos * length, sin, halfWidth), -cos * halfWidth);
                        path.close();
                    }
                    DrawContext starContext = scope.getDrawContext();
                    long starSizeSaved = starContext.getSize();
                    starContext.getCanvas().save();
                    try {
                        TransformScope transform = (TransformScope) starContext.transform;
                        transform.translate(Float.intBitsToFloat((int) (glowCenter >> 32)), Float.intBitsToFloat((int) (glowCenter & 0xffffffffL)));
                        transform.scale(starScale, starScale, 0L);
                        DrawScope.drawBrushPath(scope, path, sparkleGradient, starAlphaValue, null, 56);
                    } finally {
                        ComposeUtils.restoreTransform(starContext, starSizeSaved);
                    }
                    return;
                }
            }
        }
    }

    /**
     * Lays out the slots and the geometry derived from them: the centre, ring radii, each item's
     * target radius and phase, the star belt, the spark offsets and the ring top target. The full
     * pass runs only when layoutMask changes; otherwise only items new since the last pass are
     * placed.
     */
    public final void updateLayout(boolean showBadge, boolean showFooter, TextLayouts measurer) {
        ArrayList list = this.items;
        int index = 0;
        int mask = 0;
        for (Object entry : list) {
            // Bits 0-3: slots in use.
            mask |= 1 << ((OrbitItem) entry).slot;
        }
        // The header bit is set while there are sparks or the header is still visible.
        if (!snapshot.sparks.isEmpty() || headerVisibility > 0.004f) {
            mask |= 0x10;
        }
        if (showBadge) {
            mask |= 0x20;
        }
        if (secondaryMode) {
            mask |= 0x40;
        }
        if (showFooter) {
            mask |= 0x80;
        }
        ChartLayout current = layout;
        // Same mask: only new items (NaN ringRadius) take their slot's radius and phase, placed at
        // once without easing.
        if (current != null && mask == layoutMask) {
            for (Object entry : list) {
                OrbitItem item = (OrbitItem) entry;
                if (Float.isNaN(item.ringRadius)) {
                    float[] radii = current.slotRadius;
                    int slot = item.slot;
                    float target = item.targetRingRadius = radii[slot] * this.density;
                    item.slotPhase = current.slotPhase[slot];
                    item.ringRadius = target;
                }
            }
            return;
        }
        layoutMask = mask;
        // Line heights are measured once, in dp; "Ag" spans ascender and descender, and the taller
        // of the name and status styles wins.
        if (titleLineHeight <= 0.0f) {
            titleLineHeight = Math.max((int) (TextLayouts.measure(measurer, "Ag", this.nameStyle, 0L, 1020).size & 0xffffffffL),
                    (int) (TextLayouts.measure(measurer, "Ag", statusStyle, 0L, 1020).size & 0xffffffffL)) / this.density;
            digitLineHeight = (int) (TextLayouts.measure(measurer, "0", digitStyle, 0L, 1020).size & 0xffffffffL) / this.density;
        }
        float widthUnits = viewWidth / this.density;
        // Row spacing in dp grows with fontScale: 18 at scale 1.
        float spacing = fontScale * 14.0f + 4.0f;
        boolean[] slots = new boolean[4];
        for (int slot = 0; slot < 4; slot++) {
            slots[slot] = (1 << slot & mask) != 0;
        }
        ChartLayout next = ModelMapper.layoutChart(widthUnits, slots, (mask & 0x10) != 0, showBadge, secondaryMode, titleLineHeight, digitLineHeight, spacing, showFooter);
        boolean[] allSlots = new boolean[4];
        for (int slot = 0; slot < 4; slot++) {
            allSlots[slot] = true;
        }
        // Laying out with all four slots gives radius bounds that do not change with occupancy.
        ChartLayout full = ModelMapper.layoutChartDefaults(widthUnits, allSlots, titleLineHeight, digitLineHeight, spacing, 256);
        float[] fullRadii = full.slotRadius;
        layout = next;
        fullLayout = full;
        ringLayout = new Transform(next.firstEventLabel, next.firstEventRect, next.centerY);
        float layoutCenterX = next.centerX;
        float dens = this.density;
        centerX = layoutCenterX * dens;
        float top = topOffset;
        targetCenterY = next.centerY * dens + top;
        // centerY is seeded only once; after that only the target moves here.
        if (Float.isNaN(centerY)) {
            centerY = targetCenterY;
        }
        // Minimum and maximum over the full layout's four radii, turned into pixels.
        float minRadius = fullRadii[0];
        for (int slot = 1; slot <= 3; slot++) {
            minRadius = Math.min(minRadius, fullRadii[slot]);
        }
        minRingRadius = minRadius * this.density;
        maxRingRadius = FloatArrays.max(fullRadii) * this.density;
        for (Object entry : list) {
            OrbitItem item = (OrbitItem) entry;
            float[] radii = next.slotRadius;
            int slot = item.slot;
            item.targetRingRadius = radii[slot] * this.density;
            item.slotPhase = next.slotPhase[slot];
            // Items seen for the first time start at their target; others ease there in
            // placeItems.
            if (Float.isNaN(item.ringRadius)) {
                item.ringRadius = item.targetRingRadius;
            }
        }
        float starRadius = next.starRadius * this.density;
        // A fixed seed gives the same star pattern on every layout pass.
        XorShiftRandom random = UtilsKt.seeded(24231);
        for (int i = 0; i < 120; i++) {
            // Each star steps 2.3999631 rad further around with ±0.025 rad jitter, at a distance
            // within ±3.5% of starRadius.
            float angle = (random.nextFloat() - 0.5f) * 0.05f + i * 2.3999631f;
            float distance = ((random.nextFloat() - 0.5f) * 0.07f + 1.0f) * starRadius;
            double radians = angle;
            float offsetX = (float) Math.cos(radians) * distance;
            starX[i] = offsetX;
            // Flattening by 0.342 plus ±1.5 dp of vertical jitter keeps the belt on the same
            // ellipse as the items.
            float flatY = (float) Math.sin(radians) * distance * 0.342f;
            float offsetY = (random.nextFloat() - 0.5f) * 3.0f * this.density + flatY;
            starY[i] = offsetY;
            // Squaring the random value skews sizes toward the 0.45 dp minimum, up to 1.05 dp.
            float size = ((float) Math.pow(random.nextFloat(), 2.0) * 0.6f + 0.45f) * this.density;
            starSize[i] = size;
            float alpha = ComposeUtils.randomRange(random, 0.2f, 0.12f);
            starAlpha[i] = alpha;
        }
        List sparks = snapshot.sparks;
        int count = sparkCount = Math.min(sparks.size(), 12);
        for (; index < count; index++) {
            // The angle comes from the id's hash read as unsigned and divided by 2^32, so a spark
            // keeps its place across layouts.
            double angle = (((StatusInfo) sparks.get(index)).id.hashCode() & 0xffffffffL) / 4.2949673E09f * 6.2831855f;
            float offsetX = (float) Math.cos(angle) * starRadius;
            sparkX[index] = offsetX;
            float offsetY = (float) Math.sin(angle) * starRadius * 0.342f;
            sparkY[index] = offsetY;
        }
        Mapper2 target = this.ringTopTarget;
        float offsetTop = topOffset;
        // The ring's top edge in pixels, including topOffset.
        target.setTarget(next.topY * this.density + offsetTop);
    }

    /**
     * The sky's sessions as the ring's items (SkySurface, each frame, before updateLayout): one item per project, kept
     * in itemsById by the project's name; the most recently active first take the free slots of the four, an item keeps
     * its slot while its project has sessions and goes when it has none. An item's status is what its sessions do
     * (j7.S: how many need you, else how many work, else resting since). Items there when the HUD first sees the
     * sessions show at once, later ones fade in (placeItems). Nothing is rebuilt while the sessions are the ones the
     * items were built from (rawItems).
     */
    public final void updateItems(List sessions) {
        // Same sessions as last time: nothing to rebuild.
        if (sessions.equals(rawItems)) {
            return;
        }
        boolean firstSight = rawItems == null;
        // The copy is what the next call compares against.
        rawItems = new ArrayList(sessions);
        ArrayList recent = new ArrayList(sessions);
        // Newest first, so projects enter the insertion-ordered byProject by recency and each
        // project's list is newest first.
        recent.sort((a, b) -> Long.compare(((Session) b).updatedAt, ((Session) a).updatedAt));
        LinkedHashMap byProject = new LinkedHashMap();
        for (Object session : recent) {
            ((List) byProject.computeIfAbsent(((Session) session).project, project -> new ArrayList())).add(session);
        }
        // Items of projects with no sessions left are dropped, freeing their slots.
        itemsById.keySet().retainAll(byProject.keySet());
        boolean[] taken = new boolean[4];
        for (Object item : itemsById.values()) {
            taken[((OrbitItem) item).slot] = true;
        }
        for (Map.Entry entry : (Iterable<Map.Entry>) byProject.entrySet()) {
            String project = (String) entry.getKey();
            OrbitItem item = (OrbitItem) itemsById.get(project);
            if (item == null) {
                int slot = 0;
                // First free slot; a project found when all four are taken gets no item on this
                // call.
                while (slot < 4 && taken[slot]) {
                    slot++;
                }
                if (slot == 4) {
                    continue;
                }
                taken[slot] = true;
                item = new OrbitItem(project);
                item.slot = slot;
                // Items created on the first call are shown at once; later ones start hidden and
                // fade in.
                item.visibility = firstSight ? 1.0f : 0.0f;
                itemsById.put(project, item);
            }
            item.sessions = (List) entry.getValue();
            StatusSummary summary = j7.S("", item.sessions);
            item.status = new StatusInfo(project, summary.kind == ActivityState.NeedsYou ? AgentStatus2.NeedsYou
                    : summary.kind == ActivityState.Working ? AgentStatus2.Working : AgentStatus2.Resting, summary.count, summary.since);
        }
        // Refreshes the drawn list, flags, rates and colours from the new sessions.
        rebuildItems();
    }

    /**
     * Each frame after updateLayout: every item eases to its slot's place on the ring (ringRadius toward
     * targetRingRadius, at slotPhase on the layout's ellipse, flattened to 0.342 as the stars are, the lower half the
     * nearer: depth), fades in over 1.2 s and turns its dots on (orbitPhase, in seconds); the item of the project the
     * home is narrowed to (selected) is emphasized. Instant (a preview) puts each at its end at once.
     */
    public final void placeItems(OrbitItem selected, boolean instant) {
        for (Object entry : items) {
            OrbitItem item = (OrbitItem) entry;
            float radius = item.ringRadius;
            // The radius eases toward its target with factor exp(-3·dt).
            item.ringRadius = instant ? item.targetRingRadius
                    : ComposeUtils.blend(1.0f, (float) Math.exp(-deltaTime * 3.0f), item.targetRingRadius - radius, radius);
            double angle = item.slotPhase;
            float sin = (float) Math.sin(angle);
            item.screenX = centerX + item.ringRadius * (float) Math.cos(angle);
            item.screenY = centerY + item.ringRadius * 0.342f * sin;
            item.depth = item.ringRadius * 0.94f * sin;
            item.visibility = instant ? 1.0f : Math.min(1.0f, item.visibility + deltaTime / 1.2f);
            // orbitPhase keeps counting seconds; drawItem multiplies it by each ring's angular
            // speed.
            item.orbitPhase += deltaTime;
            item.emphasis = item == selected ? 1.0f : 0.0f;
        }
    }

    /** The project whose item is at (x, y), on its body and dots or on its label, else null (a tap on the sky). */
    public final String itemAt(float x, float y) {
        for (Map.Entry entry : (Iterable<Map.Entry>) itemsById.entrySet()) {
            OrbitItem item = (OrbitItem) entry.getValue();
            // Reach is 6 dp beyond the body or its dot rings, whichever is larger; items are tried
            // in itemsById order, so the first match wins.
            float reach = Math.max(item.radius, item.orbitRadius) + 6.0f * density;
            // A NaN labelX or screenX fails every comparison, so an item with no label or no
            // position cannot be hit there.
            if (Math.hypot(x - item.screenX, y - item.screenY) <= reach || x >= item.labelX && x <= item.labelX + item.labelWidth
                    && y >= item.labelY && y <= item.labelY + item.labelHeight) {
                return (String) entry.getKey();
            }
        }
        return null;
    }

    /**
     * Measures and places each item's name and status label inside its slot's bounds, then the
     * header text. Names too wide shrink to 80% and 60%, then are cut at separators with an
     * ellipsis. Items without a status, or with no labels given, get a NaN labelX, which hides
     * them from drawLabels and hitsText.
     */
    public final void updateItemLabels(HudLabels hudLabels, TextLayouts measurer, long now) {
        ChartLayout current = layout;
        if (current != null) {
            float layoutCenterY = current.centerY;
            ArrayList list = this.items;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                OrbitItem item = (OrbitItem) list.get(i);
                StatusInfo status = item.status;
                if (status != null) {
                    AgentStatus2 state = status.status;
                    if (hudLabels != null) {
                        RectF2 bounds = current.slotBounds[item.slot];
                        float right = bounds.right;
                        float left = bounds.left;
                        // Slot width in pixels, at least 1.
                        int maxWidth = (int) ((right - left) * this.density);
                        if (maxWidth < 1) {
                            maxWidth = 1;
                        }
                        // The name is remeasured only when the width changes or none exists yet.
                        if (maxWidth != item.labelMaxWidth || item.nameText == null) {
                            item.labelMaxWidth = maxWidth;
                            String name = item.name.toUpperCase(Locale.ROOT);
                            TextStyle2 style = this.nameStyle;
                            TextStyleSpec span = style.spanStyle;
                            long unbounded = SizeUtil.widthConstraints(Integer.MAX_VALUE, 0, 13);
                            DataResult result = TextLayouts.measure(measurer, name, style, unbounded, 972);
                            // Too wide at full size: 0.8, then 0.6 of the font size are tried.
                            if ((int) (result.size >> 32) > maxWidth) {
                                float[] scales = {0.8f, 0.6f};
                                int attempt = 0;
                                while (true) {
                                    if (attempt >= 2) {
                                        long fontSize = span.fontSize;
                                        Dimens.checkUnit(fontSize);
                                        TextStyle2 smallest = TextStyle2.copy(style, 0L, 0L, null, Dimens.pack(TextUnit.getValue(fontSize) * 0.6f, fontSize & 0xff00000000L),
                                                null, 0, 0L, 16777087);
                                        ArrayList candidates = new ArrayList<>();
                                        // At 0.6, candidates are prefixes cut at '-', '_', '.' or
                                        // space with trailing separators trimmed and an ellipsis,
                                        // longest first: MY-APP-SERVER gives MY-APP… then MY…; a
                                        // repeat from adjacent separators is skipped.
                                        for (int cut = name.length() - 1; cut > 0; cut--) {
                                            if (StringUtils.containsChar("-_. ", name.charAt(cut))) {
                                                String prefix = StringUtils.trimEnd(name.substring(0, cut), '-', '_', '.', ' ');
                                                if (prefix.length() > 0) {
                                                    if (!candidates.isEmpty() && Equality.areEqual(Lists.last(candidates), prefix.concat("\u2026"))) {
                                                        continue;
                                                    }
                                                    candidates.add(prefix.concat("\u2026"));
                                                }
                                            }
                                        }
                                        int candidateCount = candidates.size();
                                        int nextCandidate = 0;
                                        do {
                                            if (nextCandidate >= candidateCount) {
                                                // If no candidate fits, the full name is measured at
                                                // 0.6 within the slot width.
                                                result = TextLayouts.measure(measurer, name, smallest, SizeUtil.widthConstraints(maxWidth, 0, 13), 968);
                                                break;
                                            }
                                            Object candidate = candidates.get(nextCandidate);
                                            nextCandidate++;
                                            result = TextLayouts.measure(measurer, (String) candidate, smallest, unbounded, 972);
                                        } while ((int) (result.size >> 32) > maxWidth);
                                        break;
                                    }
                                    float scale = scales[attempt];
                                    long fontSize = span.fontSize;
                                    Dimens.checkUnit(fontSize);
                                    result = TextLayouts.measure(measurer, name,
                                            TextStyle2.copy(style, 0L, 0L, null, Dimens.pack(TextUnit.getValue(fontSize) * scale, fontSize & 0xff00000000L), null, 0,
                                            0L, 16777087), unbounded, 972);
                                    if ((int) (result.size >> 32) <= maxWidth) {
                                        break;
                                    }
                                    attempt++;
                                }
                            }
                            item.nameText = result;
                            // -1 forces the status line to be remeasured against the new name.
                            item.statusKey = -1L;
                        }
                        long elapsed = now - status.sinceMs;
                        long bucket = 0L;
                        long clampedElapsed = Math.max(0L, elapsed);
                        // Resting time is bucketed so the text is re-formatted only when its shown
                        // unit changes: 0 under 45 s, then minutes (125 s gives 1002), hours from
                        // 3600 s, days from 86400 s.
                        if (state == AgentStatus2.Resting) {
                            long seconds = clampedElapsed / 1000L;
                            if (seconds >= 45L) {
                                if (seconds < 3600L) {
                                    bucket = seconds / 60L + 1000L;
                                } else if (seconds >= 86400L) {
                                    bucket = seconds / 86400L + 1000000L;
                                } else {
                                    bucket = seconds / 3600L + 100000L;
                                }
                            }
                        }
                        int ordinal = state.ordinal();
                        int count = status.count;
                        long ordinalBits = (long) ordinal << 48;
                        long countBits = count;
                        if (countBits > 65535L) {
                            countBits = 65535L;
                        }
                        // The key packs the state's ordinal from bit 48, the count capped at 65535
                        // in bits 32-47, and the bucket below.
                        long key = ordinalBits | countBits << 32 | bucket;
                        if (key != item.statusKey) {
                            item.statusKey = key;
                            String text = (String) hudLabels.statusFormat.format(state, count, clampedElapsed);
                            long constraints = SizeUtil.widthConstraints(maxWidth, 0, 13);
                            item.statusText = TextLayouts.measure(measurer, text, statusStyle, constraints, 968);
                        }
                        DataResult nameText = item.nameText;
                        if (nameText == null) {
                            continue;
                        }
                        long nameSize = nameText.size;
                        DataResult statusText = item.statusText;
                        int statusHeight = statusText != null ? (int) (statusText.size & 0xffffffffL) : 0;
                        float textWidth = Math.max((int) (nameSize >> 32), statusText != null ? (int) (statusText.size >> 32) : 0);
                        float dens = this.density;
                        float minX = left * dens;
                        float maxX = bounds.right * dens;
                        float width = Math.min(textWidth, maxX - minX);
                        // Width is at most the slot's; x is centred on the slot centre and clamped
                        // inside the slot.
                        item.labelX = FloatMath.clamp(current.slotCenterX[item.slot] * this.density - width / 2.0f, minX, Math.max(minX, maxX - width));
                        item.labelWidth = width;
                        float height = item.labelHeight = (int) (nameSize & 0xffffffffL) + statusHeight;
                        float currentCenterY = centerY;
                        float topFromCenter = bounds.top - layoutCenterY;
                        float scale = this.density;
                        // The top is the slot's top relative to the layout centre, so labels
                        // follow centerY as it moves.
                        float labelTop = topFromCenter * scale + currentCenterY;
                        float bottom = ComposeUtils.blend(bounds.bottom, layoutCenterY, scale, currentCenterY);
                        // Upper slots align the label's bottom with the slot's bottom instead.
                        if (item.slot < 2) {
                            labelTop = bottom - height;
                        }
                        item.labelY = labelTop;
                        continue;
                    }
                }
                // No status or no labels: the label is hidden.
                item.labelX = Float.NaN;
            }
            RectF2 header = current.headerBounds;
            int sparkTotal = snapshot.sparks.size();
            // The header shows only with header bounds, labels and at least one spark, and is
            // remeasured when the count changes.
            if (header != null && hudLabels != null && sparkTotal > 0) {
                if (sparkTotal != headerCount || headerText == null) {
                    headerCount = sparkTotal;
                    String text = (String) hudLabels.headerFormat.format(sparkTotal);
                    int width = (int) ((header.right - header.left) * this.density);
                    long constraints = SizeUtil.widthConstraints(width < 1 ? 1 : width, 0, 13);
                    headerText = TextLayouts.measure(measurer, text, statusStyle, constraints, 968);
                }
                DataResult text = headerText;
                long textSize = text.size;
                float width = headerTextWidth = (int) (textSize >> 32);
                headerTextHeight = (int) (textSize & 0xffffffffL);
                headerTextX = centerX - width / 2.0f;
                float currentCenterY = centerY;
                headerTextY = (header.top - layoutCenterY) * this.density + currentCenterY;
                return;
            }
            // With no header to show, its position is dropped only once headerVisibility reaches
            // 0, so a fading header keeps its place.
            if (headerVisibility <= 0.0f) {
                headerTextX = Float.NaN;
            }
        }
    }

    /**
     * Refills the drawn list from itemsById and refreshes each item's needs-you and busy flags,
     * summed peak rate and colour, pruning stale dot states and peak rates.
     */
    public final void rebuildItems() {
        ArrayList list = this.items;
        list.clear();
        list.addAll(itemsById.values());
        if (list.size() > 1) {
            CollectionUtils.sortWith(list, new SortComparator(12));
        }
        HashMap peaks = this.peakRates;
        for (Object entry : list) {
            OrbitItem item = (OrbitItem) entry;
            HashMap dots = item.dotStates;
            boolean needsYou = false;
            for (Session session : (List<Session>) item.sessions) {
                if (session.state == ActivityState.NeedsYou) {
                    needsYou = true;
                    break;
                }
            }
            item.needsYou = needsYou;
            boolean busy = false;
            for (Session session : (List<Session>) item.sessions) {
                if (session.isBusy()) {
                    busy = true;
                    break;
                }
            }
            item.busy = busy;
            float total = 0.0f;
            for (Session session : (List<Session>) item.sessions) {
                Float peak = (Float) peaks.get(session.id);
                // Peaks only grow: each session's current rate is merged into its recorded
                // maximum.
                float max = Math.max(peak != null ? peak.floatValue() : 0.0f, session.rate());
                peaks.put(session.id, max);
                total += max;
            }
            item.totalRate = total;
            // Colour lies between idle and busy: hue 0 gives 0.35 of the way, hue 1 gives 0.85.
            item.color = AudioDispatcher.lerp(ColorPalette.idle, ColorPalette.busy, item.hue * 0.5f + 0.35f);
            // Dot states are pruned only once more than 8 extra entries pile up, so a session that
            // briefly drops out keeps its state.
            if (dots.size() > item.sessions.size() + 8) {
                Iterable sessions = item.sessions;
                HashSet ids = new HashSet<>();
                for (Session session : (Iterable<Session>) sessions) {
                    ids.add(session.id);
                }
                dots.keySet().retainAll(ids);
            }
        }
        // Past 300 entries, peaks are cut back to the sessions now shown.
        if (peaks.size() > 300) {
            HashSet ids = new HashSet<>();
            int count = list.size();
            int index = 0;
            while (index < count) {
                Object entry = list.get(index);
                index++;
                Iterable sessions = ((OrbitItem) entry).sessions;
                ArrayList sessionIds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(sessions, 10));
                for (Session session : (Iterable<Session>) sessions) {
                    sessionIds.add(session.id);
                }
                CollectionUtilsKt.addAllTo(sessionIds, ids);
            }
            peaks.keySet().retainAll(ids);
        }
    }
}
