package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Draws the progress ring HUD: the core gauge, rings, orbiting items with their session dots,
 * stars, and text labels. update* methods compute state and draw* methods render it. Coordinates
 * are packed as two floats in one long, x in the high 32 bits and y in the low. Text sizes pack
 * width high and height low.
 */
public final class ProgressRingHud {
    public boolean active;
    public boolean labelPlaced;
    public ChartLayout layout;
    public float labelAlpha;
    public ChartLayout fullLayout;
    public int gradientCacheIndex;
    public boolean timerActive;
    public float titleLineHeight;
    public boolean cooldownActive;
    public float digitLineHeight;
    public boolean cooldownAnimated;
    public float centerX;
    public float targetCenterY;
    public float topOffset;
    public float minRingRadius;
    public float exitDelay;
    public float maxRingRadius;
    public boolean exitBoosted;
    public float headerVisibility;
    public boolean timerAnimated;
    public float headerHover;
    public float timerIntroStrength;
    public float pulseTime;
    public long timerStartMs;
    public float pulsePhase;
    public long timerEndMs;
    public float pulseStrength;
    public long cooldownEndMs;
    public int sparkCount;
    public List extraItems;
    public DataResult headerText;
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
    public String pendingMessage;
    public boolean focused;
    public float fadeLevel;
    public boolean secondaryMode;
    public float viewWidth;
    public DataResult labelText;
    public float innerWeight;
    public float viewHeight;
    public float labelX;
    public float coreIntensity;
    public float labelY;
    public float burnRate;
    public float sparkIntensity;
    public float deltaTime;
    public UsageBound usage;
    public PlanUsage plan;
    public float shadeInner;
    public float time;
    public long lastUpdateMs;
    public float shadeOuter;
    public float resetTickAlpha;
    public float attentionFade;
    public boolean messageShowing;
    public String lastMessage;
    public boolean paused;
    public Snapshot previousSnapshot;
    public String shownMessage;
    public List rawItems;
    public String labelString;
    public Mapper2 ringTopTarget = new NodeCountSpec(11);
    public Mapper2 labelBottomTarget = new NodeCountSpec(11);
    public Provider2 timerStartPulse = new CompositionLocalDefaults(7);
    public Provider2 statePulse = new CompositionLocalDefaults(7);
    public float density;
    /** Where the typing bubble sits: the lower-left row of the layout (updateLayout sets it). */
    public Transform ringLayout;
    public float fontScale;
    public float lastWidth;
    public long lastFrameMs;
    public final TextStyle2 nameStyle;
    public final TextStyle2 statusStyle;
    public final TextStyle2 digitStyle;
    public final TextStyle2 captionStyle;
    public final LinkedHashMap itemsById;
    public final ArrayList items;
    public final ArrayList spareItems;
    public final HashMap peakRates;
    public Snapshot snapshot;
    public int layoutMask;
    public float centerY;
    public final float[] starX;
    public final float[] starY;
    public final float[] starSize;
    public final float[] starAlpha;
    public final float[] sparkX;
    public final float[] sparkY;
    public int headerCount;
    public float headerTextX;
    public float progress;
    public float lastLabelBottom;
    public int labelMode;
    public float pendingProgress;
    public Outline innerTrackStroke;
    public Outline progressStroke;
    public Outline outerTrackStroke;
    public int cachedMode;
    public int cachedPercent;
    public long cachedSeconds;
    public long cachedResetSeconds;
    public long labelColor;
    public float timerIntroTime;
    public float timerShownTime;
    public float exitTime;
    public float cooldownStartTime;
    public long lastTimerStartMs;
    public long lastTimerEndMs;
    public long timerEndSeenMs;
    public long lastCooldownEndMs;
    public long cooldownEndSeenMs;
    public float timerElapsed;
    public float finishElapsed;
    public float entryProgress;
    public float coreVisibility;
    public float depthShade;
    public float outerWeight;
    public float splitAmount;
    public float resetHandAngle;
    public float coreScale;
    public final GaugeRenderer gauge;
    public float messageShownAt;
    public float messageHiddenAt;
    public float messageOffset;
    public final PathWrapper starPath;
    public final PathWrapper arcPath;
    /**
     * This is a fixed ring of 32 gradients keyed by the parallel ARGB array.
     */
    public final DialShape[] gradientCache;
    public final int[] gradientCacheColors;
    public final RadialGradientShader sparkleGradient;
    public final RadialGradientShader flareGradient;
    public final RadialGradientShader emberGradient;
    public final RadialGradientShader haloGradient;
    public final RadialGradientShader outerHaloGradient;
    public final RadialGradientShader ringGradient;
    public final Outline thinStroke;
    public final Outline orbitStroke;
    public float lastHeight;
    public Outline wideStroke;
    public float latestArrival;
    public float cachedAspect;

    /**
     * −1, NaN and −1E06 serve as "unset" or "never" sentinels, which the update code tests before
     * first use. Elapsed times start at 1E06 so intros count as long finished.
     */
    public ProgressRingHud() {
        density = 1.0f;
        fontScale = 1.0f;
        lastWidth = -1.0f;
        lastFrameMs = -1L;
        Paint2 textShadow = new Paint2(2, AudioDispatcher.color(3759411470L));
        FontSet manrope = FontFamilies.manrope;
        nameStyle = new TextStyle2(0L, Dimens.sp(9), new FontWeight(600), manrope, null, Dimens.em(0.2), textShadow, 0, 0L, 16768857);
        statusStyle = new TextStyle2(0L, Dimens.sp(10), new FontWeight(500), manrope, "ss01", Dimens.em(0.02), textShadow, 0, 0L, 16768793);
        FontSet mono = FontFamilies.jetBrainsMono;
        digitStyle = new TextStyle2(0L, Dimens.sp(10), null, mono, null, 0L, textShadow, 0, 0L, 16768989);
        captionStyle = new TextStyle2(0L, Dimens.sp(9), new FontWeight(600), manrope, null, Dimens.em(0.22), textShadow, 0, 0L, 16768857);
        itemsById = new LinkedHashMap<>();
        items = new ArrayList<>();
        spareItems = new ArrayList<>();
        peakRates = new HashMap<>();
        snapshot = Snapshot.EMPTY;
        layoutMask = -1;
        centerY = Float.NaN;
        // The 120 star slots match the loops in updateLayout and drawStars.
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
        timerIntroTime = -1E06f;
        timerShownTime = -1E06f;
        exitTime = -1E06f;
        cooldownStartTime = -1E06f;
        lastTimerStartMs = -1L;
        lastTimerEndMs = -1L;
        timerEndSeenMs = -1L;
        lastCooldownEndMs = -1L;
        cooldownEndSeenMs = -1L;
        timerElapsed = 1E06f;
        finishElapsed = 1E06f;
        entryProgress = 1.0f;
        coreVisibility = 1.0f;
        depthShade = 1.0f;
        outerWeight = 1.0f;
        splitAmount = 1.0f;
        resetHandAngle = -1.5707964f;
        coreScale = 1.0f;
        gauge = new GaugeRenderer(ColorPalette3.gaugeScheme);
        messageShownAt = -1E06f;
        messageHiddenAt = -1E06f;
        messageOffset = 99.0f;
        starPath = PathFactory.create();
        arcPath = PathFactory.create();
        gradientCache = new DialShape[32];
        gradientCacheColors = new int[32];
        long white = Color.white;
        long transparent = Color.transparent;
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

    public final void drawStars(DrawScope scope, float alpha) {
        float visible = UtilsKt.ease(headerVisibility) * alpha;
        float dim = dimAmount * 0.58000004f;
        float hover = headerHover;
        float starFade = ComposeUtils.affineScale(hover, 0.8f, 1.0f, (1.0f - (1.0f - hover) * dim) * visible);
        if (!(starFade < 0.01f)) {
            float margin = 3.0f * density;
            for (int i = 0; i < 120; i++) {
                float x = centerX + starX[i];
                float y = centerY + starY[i];
                // Stars and sparks that fall within 3 dp of any text box are skipped so they do
                // not sit over labels.
                if (!hitsText(x, y, margin)) {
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
                    DrawScope.drawCircle(scope, AudioDispatcher.lerp(ColorPalette.star, ColorPalette.primary, 0.5f), density * 1.3f,
                            (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                            starFade * 0.5f, null, 112);
                }
            }
        }
    }

    public final void drawCorners(DrawScope scope, float left, float top, float right, float bottom, float alpha) {
        if (!(alpha < 0.01f)) {
            float dens = this.density;
            float arm = 6.0f * dens;
            float stroke = dens * 1.3f;
            long color = ColorPalette.warning;
            long topLeft = Float.floatToRawIntBits(top) & 0xffffffffL | (long) Float.floatToRawIntBits(left) << 32;
            DrawScope.drawLine(scope, color, topLeft,
                    Float.floatToRawIntBits(top) & 0xffffffffL | (long) Float.floatToRawIntBits(left + arm) << 32, stroke, 2, alpha, 416);
            DrawScope.drawLine(scope, color, Float.floatToRawIntBits(top) & 0xffffffffL | (long) Float.floatToRawIntBits(left) << 32,
                    (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top + arm) & 0xffffffffL, stroke, 2,
                    alpha, 416);
            long bottomRight = Float.floatToRawIntBits(bottom) & 0xffffffffL | (long) Float.floatToRawIntBits(right) << 32;
            DrawScope.drawLine(scope, color, bottomRight,
                    Float.floatToRawIntBits(bottom) & 0xffffffffL | (long) Float.floatToRawIntBits(right - arm) << 32, stroke, 2, alpha, 416);
            DrawScope.drawLine(scope, color, Float.floatToRawIntBits(bottom) & 0xffffffffL | (long) Float.floatToRawIntBits(right) << 32,
                    (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom - arm) & 0xffffffffL, stroke, 2,
                    alpha, 416);
        }
    }

    public final void drawLabels(DrawScope scope, OrbitItem selected, float alpha, float fade) {
        ArrayList list = this.items;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            OrbitItem item = (OrbitItem) list.get(i);
            // labelAlpha is zeroed first so items skipped below report 0 to other code that reads
            // it this frame.
            item.labelAlpha = 0.0f;
            DataResult nameText = item.nameText;
            if (nameText != null) {
                long nameSize = nameText.size;
                if (!Float.isNaN(item.labelX) && !Float.isNaN(item.screenX)) {
                    boolean isSelected = item == selected;
                    float itemAlpha = (item.labelAlpha = UtilsKt.ease(item.visibility) * alpha * dimFactor(item)) * fade;
                    if (!(itemAlpha < 0.01f)) {
                        // Slots 0 and 1 put the label above the item, with the leader line running
                        // up. Other slots put it below.
                        boolean above = item.slot < 2;
                        float left = item.labelX;
                        float labelCenterX = item.labelWidth / 2.0f + left;
                        long color = isSelected ? ColorPalette.highlight : item.needsYou ? ColorPalette.alert : ColorPalette.primary;
                        float labelTop = item.labelY;
                        TextDrawing.drawText(scope, nameText, color,
                                (long) Float.floatToRawIntBits(labelCenterX - (int) (nameSize >> 32) / 2.0f) << 32
                                | Float.floatToRawIntBits(labelTop) & 0xffffffffL, itemAlpha * 0.95f, 240);
                        DataResult statusText = item.statusText;
                        if (statusText != null) {
                            long statusColor = item.needsYou ? ColorPalette.alert : item.busy ? ColorPalette.warning : ColorPalette.muted;
                            float statusX = labelCenterX - (int) (statusText.size >> 32) / 2.0f;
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
                            lineStart = itemY - reach;
                        } else {
                            lineStart = itemY + reach;
                        }
                        float labelEdge = item.labelY;
                        float lineEnd;
                        if (above) {
                            lineEnd = 2.0f * dens + (labelEdge + item.labelHeight);
                        } else {
                            lineEnd = labelEdge - 2.0f * dens;
                        }
                        // The leader line is drawn only when the gap between item and label
                        // exceeds 3 dp. Its end x is clamped into the label's width.
                        if (above ? lineStart - lineEnd > gap : lineEnd - lineStart > gap) {
                            long start = (long) Float.floatToRawIntBits(itemX) << 32
                                    | Float.floatToRawIntBits(lineStart) & 0xffffffffL;
                            float labelLeft = item.labelX;
                            DrawScope.drawLine(scope, color, start,
                                    (long) Float.floatToRawIntBits(FloatMath.clamp(itemX, labelLeft, item.labelWidth + labelLeft)) << 32
                                    | Float.floatToRawIntBits(lineEnd) & 0xffffffffL, this.density * 0.8f, 0, itemAlpha * 0.3f, 432);
                        }
                        if (isSelected) {
                            float x = item.screenX;
                            float y = item.screenY;
                            float maxRadius = Math.max(item.radius, item.orbitRadius);
                            float extent = 5.0f * this.density + maxRadius;
                            drawCorners(scope, x - extent, y - extent, x + extent, extent + y, itemAlpha * item.emphasis);
                        }
                    }
                }
            }
        }
        DataResult header = headerText;
        // headerAlpha is cleared each frame and set again only when the header is actually drawn.
        headerAlpha = 0.0f;
        if (header != null && !Float.isNaN(headerTextX)) {
            float visibility = headerVisibility;
            if (visibility > 0.0f) {
                float visible = UtilsKt.ease(visibility) * alpha;
                float dim = dimAmount * 0.58000004f;
                float hover = headerHover;
                float drawAlpha = (headerAlpha = (1.0f - (1.0f - hover) * dim) * visible) * fade;
                if (drawAlpha > 0.01f) {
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
                        drawCorners(scope, boxCenterX - halfWidth - padX, boxCenterY - halfHeight - padY, halfWidth + boxCenterX + padX,
                                halfHeight + boxCenterY + padY, drawAlpha * hoverAmount);
                    }
                }
            }
        }
    }

    public final void drawSessionDots(DrawScope scope, float time, OrbitItem item, float alpha, boolean behind, float shade) {
        // The count is bounded by the array length because the arrays are resized only in
        // drawItem, after the early-out.
        int count = Math.min(item.sessions.size(), item.dotX.length);
        for (int i = 0; i < count; i++) {
            // Each call draws only the dots on one side of the item: the behind pass takes
            // negative depth, the front pass the rest.
            if (item.dotDepth[i] < 0.0f == behind) {
                Session session = (Session) item.sessions.get(i);
                HashMap dots = item.dotStates;
                String id = session.id;
                ActivityState state = session.state;
                DotState dot = (DotState) dots.get(id);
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
                    float appear = (time - dot.appearedAt) / 1.2f;
                    float eased = Easings.standard.transform(FloatMath.clamp(appear, 0.0f, 1.0f));
                    float dotAlpha = (state == needsYou ? 1.0f : session.isBusy() ? 0.95f : 0.5f) * alpha * eased;
                    float x = item.dotX[i];
                    float y = item.dotY[i];
                    long center = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                    DrawScope.drawCircle(scope, color, dot.size * 2.4f, center, dotAlpha * 0.12f, null, 112);
                    DrawScope.drawCircle(scope, color, dot.size, center, ((1.0f - this.fadeLevel) * (0.45f * shade) + 0.55f) * dotAlpha, null, 112);
                }
            }
        }
    }

    public final void drawRings(DrawScope scope, float alpha, boolean idle) {
        if (!(alpha < 0.01f)) {
            float dens = this.density;
            // 6 dp + 13·1.55 dp = 26.15 dp is always larger than 20 dp. The ring clears the 13 dp
            // core by that margin.
            float radius = Math.max(20.0f * dens, dens * 6.0f + 13.0f * dens * 1.55f);
            float x = centerX;
            float y = centerY;
            long center = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
            if (idle) {
                DrawScope.drawCircle(scope, ColorPalette.highlight, radius, center, alpha * 0.09f, innerTrackStroke, 96);
                DrawScope.drawCircle(scope, ColorPalette.primary, this.density * 4.0f + radius, center, alpha * 0.12f, outerTrackStroke, 96);
                return;
            }
            UsageBound usageBound = this.usage;
            if (usageBound != null) {
                float done = FloatMath.clamp(progress, 0.0f, 1.0f);
                float pending = this.pendingProgress;
                Float pendingValue = pending;
                if (Float.isNaN(pending)) {
                    pendingValue = null;
                }
                float target;
                if (pendingValue != null) {
                    // The pending arc runs from the current fraction up to the pending value,
                    // clamped so it never starts behind done.
                    target = FloatMath.clamp(pendingValue, done, 1.0f);
                } else {
                    target = done;
                }
                long arcColor;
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
                if (target > done + 0.002f) {
                    DrawScope.drawArc(scope, arcColor, done * 360.0f + -90.0f, (target - done) * 360.0f, topLeft, arcSize, alpha * 0.3f, progressStroke, 768);
                }
                if (done > 0.002f) {
                    DrawScope.drawArc(scope, arcColor, -90.0f, done * 360.0f, topLeft, arcSize, alpha * 0.9f, progressStroke, 768);
                }
                float outerRadius = this.density * 4.0f + radius;
                long resetIn = usageBound.resetInMs;
                float resetFraction;
                if (resetIn >= 0L) {
                    // The outer arc fills as reset approaches, over a 5 h window (1.8E07 ms). For
                    // example, 9E06 ms left fills half. A negative reset time shows nothing.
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
                if (resetTickAlpha > 0.01f && limit instanceof TimeLimit) {
                    // The tick sits at the reset fraction plus the remaining time over the same 5
                    // h window, clamped to a full turn, measured from 12 o'clock.
                    double angle = (FloatMath.clamp(((TimeLimit) limit).remainingMs / 1.8E07f + resetFraction, 0.0f, 1.0f) * 360.0f + -90.0f) * 3.1415927f / 180.0f;
                    float cos = (float) Math.cos(angle);
                    float sin = (float) Math.sin(angle);
                    long tickColor = ColorPalette.critical;
                    float startCenterX = centerX;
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

    public final void updateMessage(boolean instant) {
        String pending = this.pendingMessage;
        if (pending != null) {
            // lastMessage outlives pendingMessage so the text can still be shown while the message
            // fades out.
            lastMessage = pending;
        }
        if (pending != null && !messageShowing) {
            messageShowing = true;
            float now = this.time;
            // Instant changes back-date the timestamp by 5.2 s (t = 1.625), so every ease has
            // already reached its end value.
            messageShownAt = instant ? now - 3.2f - 2.0f : now;
        } else if (pending == null && messageShowing) {
            messageShowing = false;
            float now = this.time;
            this.messageHiddenAt = instant ? now - 3.2f - 2.0f : now;
        }
        float offset;
        if (messageShowing) {
            float t = (this.time - messageShownAt) / 3.2f;
            // While showing, the offset runs from 2.6 at t = 0 to 2.6 − 2.25 − 0.32 = 0.03 once
            // both eases complete, with t in units of 3.2 s.
            offset = 2.6f - UtilsKt.ease(t / 0.7f) * 2.25f - UtilsKt.ease((t - 0.6f) / 0.4f) * 0.32f;
        } else {
            float hiddenAt = this.messageHiddenAt;
            // −1E06 marks "never hidden". Until a message has been hidden once, the offset stays
            // at the 99 sentinel.
            if (hiddenAt > -100000.0f) {
                float t = (this.time - hiddenAt) / 3.2f;
                float settle = UtilsKt.ease(t / 0.4f) * 0.32f + 0.03f;
                // While hiding, the offset is negative and its magnitude grows from 0.03 to 2.25 +
                // 0.35 = 2.6. The sign tells drawCore which side the message leaves from.
                offset = -(UtilsKt.ease((t - 0.3f) / 0.7f) * 2.25f + settle);
            } else {
                offset = 99.0f;
            }
        }
        messageOffset = offset;
    }

    public final boolean isAnimating() {
        // This returns true while any transition can still change the frame: finishing, cooldown
        // under 0.999, a timer intro under 3 s, entry, or the 3.7 s after a message shows or
        // hides.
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
            // Arcs whose cosine factor is 0.04 or less are skipped. Each arc's sweep is confined
            // to [0, π] around its tilt angle.
            if (!(cos <= 0.04f)) {
                float tilt = (float) Math.atan2(pointZ, item.tilt);
                float lit = 0.0f;
                float start = Math.max(0.0f, tilt - 1.5707964f);
                float sweep = Math.min(3.1415927f, tilt + 1.5707964f) - start;
                if (!(sweep < 0.05f)) {
                    // Only the part of the arc facing the core, with a positive dot product, adds
                    // the lit boost. The final alpha is capped at 0.9 of the input.
                    float facing = pointZ * dirZ + (pointY * dirY + pointX * dirX);
                    if (!(facing < 0.0f)) {
                        lit = facing;
                    }
                    float arcAlpha = ComposeUtils.affineScale(lit, 0.72f, 0.18f, cos * alpha);
                    float cap = 0.9f * alpha;
                    float finalAlpha = arcAlpha > cap ? cap : arcAlpha;
                    PathWrapper path = this.arcPath;
                    path.reset();
                    float ringX = item.ringAxisX;
                    float ringY = item.ringAxisY;
                    int segments;
                    if (sweep > 1.5807964f) {
                        segments = 2;
                    } else {
                        segments = 1;
                    }
                    float segmentSweep = sweep / segments;
                    // Each segment is a cubic Bézier with handles of (4/3)·tan(θ/4). Sweeps wider
                    // than π/2 + 0.01 are split into two segments to keep the approximation close.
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

    public final float dimFactor(OrbitItem item) {
        float dim = dimAmount * 0.58000004f;
        // With full dim and zero emphasis this gives 1 − 0.58 = 0.42. Full emphasis always gives
        // 1.
        return 1.0f - (1.0f - item.emphasis) * dim;
    }

    public final boolean hitsText(float x, float y, float margin) {
        ArrayList list = this.items;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            OrbitItem item = (OrbitItem) list.get(i);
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
        // The centre label counts only once updateCenterLabel has placed it this frame.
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
}
