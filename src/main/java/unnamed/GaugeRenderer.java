/*
 * Renders an animated radial gauge in unit space: a coloured band between a lower and an upper
 * level, drifting ticks, halo, body glow, rim spark, hub sparkle, a pointer and a small body
 * orbiting on a flattened ellipse. The constructor turns DialTheme colours into fixed gradient
 * sprites and seeds 14 ticks from a fixed random sequence. update moves each tick's angle and
 * phase, and draw reads that state, so calling update between draws animates the ticks while draw
 * alone repeats a still frame. Band gradients are built by buildShape from quantised level pairs
 * and kept in an eight-slot round-robin cache.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class GaugeRenderer {
    /**
     * Ramp positions for the six theme rampColors; sampleColor and buildShape index them 0..5, so
     * they must rise and rampColors needs at least six entries.
     */
    public static final float[] STOPS = {0.0F, 0.22F, 0.48F, 0.72F, 0.9F, 1.0F};
    public static final long whiteV = ur.h(4293849855L);
    public static final long amberV = ur.h(4294946928L);
    /** amberV under the name the ring HUD tints its items with. */
    public static final long baseColor = amberV;
    /**
     * Tick count; sizes the four per-tick arrays.
     */
    private static final int RING_SEGMENTS = 14;
    /**
     * Levels are quantised to 32 steps, so a sample index runs 0..32; the literal 32.0F in draw
     * and buildShape must change with it.
     */
    private static final int ARC_SAMPLES = 32;
    /**
     * Level t sits at radius 0.8t + 0.2, so level 0 is at 0.2 and level 1 at 1.0.
     */
    private static final float INNER_RADIUS = 0.19999999F;
    /**
     * Also sets the points per tick in drawTicks, whose divisor 5.0F equals this count minus one.
     */
    private static final int POINTER_SEGMENTS = 6;
    /**
     * Slot buildShape overwrites next, cycling 0..7.
     */
    public int nextSlot;
    public final DialTheme theme;
    /**
     * Per-tick radial progress: 0 puts the tick at radius 1.0 and it moves inward to 0.2 as the
     * value nears 1.
     */
    public final float[] phase;
    /**
     * Per-tick angle in radians, wrapped by update at 64 full turns.
     */
    public final float[] angle;
    public final float[] sway;
    public final float[] scale;
    /**
     * Parallel to cacheKeys: slot i holds the band gradient built for cacheKeys[i].
     */
    public final cv[] cacheShapes;
    public final int[] cacheKeys;
    public final ud2 haloSprite;
    public final ud2 rimSprite;
    public final ud2 dotSprite;
    public final ud2 shadowSprite;
    public final ud2 ringSprite;
    public final ud2 hubSprite;
    public final ud2 bodySprite;
    /**
     * Fixed outline drawn inside the orbiting body's local transform.
     */
    public final m9 trackPath;
    /**
     * Reused by every drawPointer call instead of allocating a path per frame.
     */
    public final m9 scratchPath;
    /**
     * Size at which the strokes were last rebuilt.
     */
    public float lastScale;
    /**
     * Tick line width in unit space, derived in draw from strokeWidth / size.
     */
    public float lineWidth;
    public n13 innerStroke;
    public n13 outerStroke;

    /** A gauge in a palette's colours (the typing bubble's and the ring HUD's schemes). */
    public GaugeRenderer(ColorPalette3 palette) {
        this(new DialTheme(palette));
    }

    /**
     * The sprites built here take theme colours once, while sampleColor reads rampColors on every
     * call; rimColors and bodyColors need at least three entries.
     */
    public GaugeRenderer(DialTheme theme) {
        this.theme = theme;
        this.phase = new float[RING_SEGMENTS];
        this.angle = new float[RING_SEGMENTS];
        this.sway = new float[RING_SEGMENTS];
        this.scale = new float[RING_SEGMENTS];
        this.cacheShapes = new cv[8];
        int[] keys = new int[8];
        // No level pair gives a negative key, so empty slots can never match a lookup.
        for (int i = 0; i < 8; i++) {
            keys[i] = -1;
        }
        this.cacheKeys = keys;
        long clear = f10.g;
        // The halo stays clear up to 0.198 and starts colour at 0.2, the radius of level 0.
        this.haloSprite = f.t(new k32[]{
                new k32(0.0F, new f10(clear)),
                new k32(0.19799998F, new f10(clear)),
                new k32(0.19999999F, new f10(f10.b(0.6F, this.theme.glowColor))),
                new k32(0.55F, new f10(f10.b(0.42F, this.theme.glowColor))),
                new k32(0.9F, new f10(f10.b(0.3F, this.theme.glowEdgeColor))),
                new k32(1.0F, new f10(f10.b(0.1F, this.theme.glowEdgeColor)))}, 0L, 1.0F);
        this.rimSprite = f.t(new k32[]{
                new k32(0.0F, new f10(f10.b(0.9F, this.theme.rimColors[0].a))),
                new k32(0.3F, new f10(f10.b(0.35F, this.theme.rimColors[1].a))),
                new k32(0.6F, new f10(f10.b(0.1F, this.theme.rimColors[2].a))),
                new k32(1.0F, new f10(clear))}, 0L, 1.0F);
        this.dotSprite = f.t(new k32[]{
                new k32(0.0F, new f10(this.theme.highlightColor)),
                new k32(0.35F, new f10(f10.b(0.45F, this.theme.highlightColor))),
                new k32(1.0F, new f10(f10.b(0.0F, this.theme.highlightColor)))}, 0L, 1.0F);
        this.shadowSprite = f.t(new k32[]{
                new k32(0.0F, new f10(f10.b(0.35F, this.theme.accentColor))),
                new k32(0.5F, new f10(f10.b(0.1F, this.theme.accentColor))),
                new k32(1.0F, new f10(f10.b(0.0F, this.theme.accentColor)))}, 0L, 1.0F);
        // Off-center radial gradient gives the ring a lit upper-left side
        this.ringSprite = f.t(new k32[]{
                new k32(0.0F, new f10(ur.M(this.theme.accentColor, f10.c, 0.3F))),
                new k32(0.5F, new f10(this.theme.accentColor)),
                new k32(1.0F, new f10(ur.M(this.theme.accentColor, this.theme.accentShadeColor, 0.5F)))},
                (long) Float.floatToRawIntBits(-0.35F) << 32 | Float.floatToRawIntBits(-0.2F) & 0xffffffffL, 1.3F);
        this.hubSprite = f.t(new k32[]{
                new k32(0.0F, new f10(f10.b(0.3F, whiteV))),
                new k32(0.35F, new f10(f10.b(0.08F, whiteV))),
                new k32(1.0F, new f10(f10.b(0.0F, whiteV)))}, 0L, 1.0F);
        this.bodySprite = f.t(new k32[]{
                new k32(0.0F, new f10(f10.b(0.34F, this.theme.bodyColors[0].a))),
                new k32(0.18F, new f10(f10.b(0.14F, this.theme.bodyColors[1].a))),
                new k32(0.45F, new f10(f10.b(0.04F, this.theme.bodyColors[2].a))),
                new k32(1.0F, new f10(clear))}, 0L, 1.0F);
        // The points mirror each other across the x axis and reach furthest out at (1.45, 0).
        m9 path = o9.a();
        path.h(0.64F, -0.77F);
        path.j(1.25F, -0.2F, 1.45F, 0.0F);
        path.j(1.25F, 0.2F, 0.64F, 0.77F);
        path.d();
        this.trackPath = path;
        this.scratchPath = o9.a();
        // A negative value makes the last > 0 test in draw fail, forcing a stroke rebuild on the
        // first draw.
        this.lastScale = -1.0F;
        this.lineWidth = 0.1F;
        // These widths hold only until the first draw replaces them with size-based strokes.
        this.innerStroke = new n13(0.05F, 0.0F, 1, 0, 26);
        this.outerStroke = new n13(0.15F, 0.0F, 1, 0, 26);
        // Fixed seed so the tick layout is the same on every run
        eo3 random = w41.c(24301);
        // Each tick takes four values from the sequence in this order, so reordering these lines
        // changes the whole layout.
        for (int i = 0; i < RING_SEGMENTS; i++) {
            this.phase[i] = random.c();
            this.angle[i] = random.c() * 6.2831855F;
            this.sway[i] = ComposeUtils.randomSpread(random, 0.5F, 0.35F);
            this.scale[i] = ComposeUtils.randomSpread(random, 0.55F, 0.45F);
        }
    }

    /**
     * Maps a level to a factor that falls from 0.97 at t = 0 to 0.52 at t = 1, e.g. t = 0.5 gives
     * 0.97 - 0.574 * 0.45 ≈ 0.712; buildShape and drawTicks use it as an opacity weight.
     */
    public static float edgeRadius(float t) {
        return 0.97F - (float) Math.pow(gt2.r(t, 0.0F, 1.0F), 0.800000011920929) * 0.45F;
    }

    /** update under the name the typing bubble and the ring HUD call it by. */
    public final void advance(float delta, float flow) {
        update(delta, flow);
    }

    /**
     * A flow at or below zero stops angles as well as phases.
     */
    public final void update(float delta, float flow) {
        if (!(flow <= 0.0F)) {
            for (int i = 0; i < RING_SEGMENTS; i++) {
                float[] angle = this.angle;
                float current = angle[i];
                float[] phase = this.phase;
                // Angular speed is 2π / (9 · (r / 0.2)^1.5), using the same radius as drawTicks,
                // so inner ticks turn faster: r = 1.0 gives about 0.062 rad per unit delta, r =
                // 0.2 gives about 0.698.
                float next = 6.2831855F / (9.0F * (float) Math.pow(((float) Math.pow(1.0F - phase[i], 1.100000023841858)
                        * 0.8F + INNER_RADIUS) / INNER_RADIUS, 1.5)) * delta + current;
                angle[i] = next;
                // 402.12387 is 64 turns of 2π, so subtracting it leaves cos and sin unchanged
                // while keeping the float small.
                if (next > 402.12387F) {
                    angle[i] = next - 402.12387F;
                }
                // Phase advances by 0.05 · delta · flow, so at flow 1 a tick crosses from rim to
                // centre in 20 units of delta.
                float progress = delta * flow * 0.05F + phase[i];
                phase[i] = progress;
                if (progress >= 1.0F) {
                    phase[i] = progress - 1.0F;
                }
            }
        }
    }

    public final void draw(ih0 scope, long center, float size, float strokeWidth, float alpha, float upperLevel,
            float lowerLevel, float haloAlpha, float sparkAlpha, float tickAlpha, float pointerAngle,
            float pointerGlow, float tipAlpha, float hubAlpha) {
        // Too faint or too small draws nothing and leaves the cached strokes untouched.
        if (!(alpha <= 0.004F) && !(size <= 0.5F)) {
            float sizeScale = size / 1.0F;
            float last = this.lastScale;
            // Rebuild strokes only when the size changed by more than 10%
            if (!(last > 0.0F) || !(Math.abs(sizeScale - last) <= this.lastScale * 0.1F)) {
                this.lastScale = sizeScale;
                // Widths are divided by size because the transform later scales by size;
                // strokeWidth 2 at size 40 gives 0.045, raised to the 0.06 floor, inner 0.04 and
                // outer 0.12.
                this.lineWidth = Math.max(0.06F, 0.9F * strokeWidth * 1.0F / size);
                this.innerStroke = new n13(Math.max(0.04F, 0.7F * strokeWidth * 1.0F / size), 0.0F, 1, 0, 26);
                this.outerStroke = new n13(Math.max(0.12F, 2.2F * strokeWidth * 1.0F / size), 0.0F, 1, 0, 26);
            }
            // Levels become sample indices with Math.rint, e.g. lowerLevel 0.25 → 8 and upperLevel
            // 0.6 → 19.2 → 19.
            int glowStart = (int) (float) Math.rint(gt2.r(lowerLevel, 0.0F, 1.0F) * ARC_SAMPLES);
            int fromTick = (int) (float) Math.rint(gt2.r(upperLevel, 0.0F, 1.0F) * ARC_SAMPLES);
            lf context = scope.J();
            long savedSize = context.t();
            // Each nested block pairs o().m() with o().j() and Q of the value read by t() inside
            // finally, so a throw still leaves them balanced.
            context.o().m();
            try {
                m1 transform = (m1) context.a;
                // center's high half is x and low half is y; after E and C(size) everything below
                // is drawn in units where level 1 is at radius 1.
                transform.E(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 0xffffffffL)));
                transform.C(size, size, 0L);
                // The difference of squared levels only counts when the band spans a sample, e.g.
                // 0.6² - 0.25² = 0.2975.
                float sweepGain = gt2.r((upperLevel * upperLevel - lowerLevel * lowerLevel)
                        * (fromTick > glowStart ? 1.0F : 0.0F), 0.0F, 1.0F);
                if (sweepGain > 0.01F) {
                    lf bodyContext = scope.J();
                    long bodySize = bodyContext.t();
                    bodyContext.o().m();
                    try {
                        ((m1) bodyContext.a).C(2.6F, 2.0F, 0L);
                        ih0.n0(scope, this.bodySprite, 1.0F, 0L, ComposeUtils.glowAlpha(sweepGain, 0.65F, 0.35F, alpha), 112);
                    } finally {
                        bodyContext.o().j();
                        bodyContext.Q(bodySize);
                    }
                }

                // Luminous core
                lf coreContext = scope.J();
                long coreSize = coreContext.t();
                coreContext.o().m();
                try {
                    ((m1) coreContext.a).C(1.0F, 0.342F, 0L);
                    if (haloAlpha > 0.004F) {
                        float halo = alpha * haloAlpha;
                        ih0.n0(scope, this.haloSprite, 1.0F, 0L, halo > 1.0F ? 1.0F : halo, 112);
                    }
                    // Null when both levels round to the same sample, so no band is drawn.
                    cv band = buildShape(glowStart, fromTick);
                    if (band != null) {
                        ih0.n0(scope, band, 1.0F, 0L, alpha, 112);
                    }
                } finally {
                    coreContext.o().j();
                    coreContext.Q(coreSize);
                }

                // drawTicks gets the quantised levels, so ticks line up with the band's rounded
                // edges rather than the raw levels.
                if (tickAlpha > 0.01F && fromTick > glowStart) {
                    drawTicks(scope, (tickAlpha > 1.0F ? 1.0F : tickAlpha) * alpha, glowStart / 32.0F, fromTick / 32.0F);
                }

                // Rim spark, only while the sweep starts at zero
                float spark = gt2.r(sparkAlpha, 0.0F, 1.6F) * (glowStart == 0 && fromTick > 0 ? 1.0F : 0.0F);
                // sparkAlpha goes through gt2.r with bounds 0 and 1.6 before this test; rimAlpha
                // is capped at 1, e.g. spark 1.6 at alpha 1 gives 0.88.
                if (spark > 0.01F) {
                    lf rimContext = scope.J();
                    long rimSize = rimContext.t();
                    rimContext.o().m();
                    try {
                        ((m1) rimContext.a).C(0.48F, 0.32F, 0L);
                        float rimAlpha = spark * (0.55F * alpha);
                        ih0.n0(scope, this.rimSprite, 1.0F, 0L, rimAlpha > 1.0F ? 1.0F : rimAlpha, 112);
                    } finally {
                        rimContext.o().j();
                        rimContext.Q(rimSize);
                    }
                }

                if (hubAlpha > 0.004F) {
                    // strokeWidth / size converts the hub's dimensions into unit space.
                    drawHub(scope, alpha * hubAlpha, strokeWidth / size * 1.0F);
                }

                if (alpha > 0.004F) {
                    double orbitRad = pointerAngle;
                    // The orbit point lies on an ellipse of radius 1.5, squashed by the same 0.342
                    // factor.
                    float px = (float) Math.cos(orbitRad) * 1.5F;
                    float py = (float) Math.sin(orbitRad) * 1.5F * 0.342F;
                    if (pointerGlow > 0.01F || tipAlpha > 0.01F) {
                        // The pointer is drawn before the orbiting body, so the body covers where
                        // they overlap.
                        drawPointer(scope, pointerAngle, alpha * pointerGlow, alpha * tipAlpha);
                    }
                    // Rotates the body to face from its orbit point back toward the centre; B
                    // receives degrees, hence the 57.29578 factor.
                    float a3d = (float) Math.atan2(-py, -px);
                    lf orbitContext = scope.J();
                    long orbitSize = orbitContext.t();
                    orbitContext.o().m();
                    try {
                        m1 orbitTransform = (m1) orbitContext.a;
                        orbitTransform.E(px, py);
                        orbitTransform.B(a3d * 57.29578F, 0L);
                        orbitTransform.C(0.13076924F, 0.13076924F, 0L);
                        lf shadowContext = scope.J();
                        long shadowSize = shadowContext.t();
                        shadowContext.o().m();
                        try {
                            ((m1) shadowContext.a).C(2.6F, 2.6F, 0L);
                            ih0.n0(scope, this.shadowSprite, 1.0F, 0L, alpha, 112);
                        } finally {
                            shadowContext.o().j();
                            shadowContext.Q(shadowSize);
                        }
                        // Track path first, then the ring sprite over it, both in the body's
                        // rotated and scaled frame.
                        ih0.R(scope, this.trackPath, ur.M(this.theme.accentColor, this.theme.accentShadeColor, 0.35F), alpha, null, 56);
                        ih0.n0(scope, this.ringSprite, 1.0F, 0L, alpha, 112);
                    } finally {
                        orbitContext.o().j();
                        orbitContext.Q(orbitSize);
                    }
                }
            } finally {
                // Ends the outer block with ComposeUtils.restoreTransform instead of the o().j()/Q
                // pair used by the inner blocks.
                ComposeUtils.restoreTransform(context, savedSize);
            }
        }
    }

    /**
     * Picks the two ramp colours around t and passes them to ur.M with the fraction between their
     * stops, e.g. t = 0.6 lies between 0.48 and 0.72, giving colors[2], colors[3] and 0.5.
     */
    public final long sampleColor(float t) {
        float ct = gt2.r(t, 0.0F, 1.0F);
        f10[] colors = this.theme.rampColors;
        for (int right = 1; right < 6; right++) {
            float upper = STOPS[right];
            if (ct <= upper) {
                int left = right - 1;
                float lower = STOPS[left];
                return ur.M(colors[left].a, colors[right].a, (ct - lower) / (upper - lower));
            }
        }
        // Reached only when ct is above every stop or is NaN.
        return colors[5].a;
    }

    /**
     * Builds a radial gradient that is clear outside the band from sample lo to hi, fading in and
     * out over 0.07 at each edge.
     */
    public final cv buildShape(int lo, int hi) {
        int span = hi - lo;
        if (span < 1) return null;

        // Key packs both tick indices (0..32) into one int
        int cacheKey = lo * (ARC_SAMPLES + 1) + hi;
        // Linear search of eight slots; key = lo · 33 + hi is unique for indices 0..32, e.g. lo 8,
        // hi 19 gives 283.
        for (int k = 0; k < cacheShapes.length; k++) {
            if (cacheKeys[k] == cacheKey) return cacheShapes[k];
        }

        float t0 = lo / 32.0F;
        float t1 = hi / 32.0F;
        ArrayList<k32> stops = new ArrayList<>(12);

        stops.add(new k32(0.0F, new f10(f10.g)));
        // Example lo 8, hi 19: t0 0.25, t1 0.59375, r0 0.4, r1 0.675.
        float r0 = 0.8F * t0 + INNER_RADIUS;
        float r1 = 0.8F * t1 + INNER_RADIUS;
        // Floored at 0.198 so the fade never starts inside the halo's clear centre; the example
        // gives 0.33.
        float rInnerReveal = Math.max(0.19799998F, r0 - 0.07F);
        stops.add(new k32(rInnerReveal, new f10(f10.b(0.0F, sampleColor(t0)))));
        stops.add(new k32(r0, new f10(f10.b(edgeRadius(t0), sampleColor(t0)))));

        // Interior gradient stops
        for (int s = 0; s < 6; s++) {
            float t = STOPS[s];
            float rs = 0.8F * t + INNER_RADIUS;
            // The 0.004 margins keep stop positions strictly rising; in the example only STOPS
            // 0.48 → 0.584 lands inside, for seven stops in all, and the most possible is twelve.
            if (rs <= r0 + 0.004F) continue;
            if (rs >= r1 - 0.004F) continue;
            stops.add(new k32(rs, new f10(f10.b(edgeRadius(t), sampleColor(t)))));
        }
        stops.add(new k32(r1, new f10(f10.b(edgeRadius(t1), sampleColor(t1)))));

        // Capped at 1.0; the extra stop is added only if the fade has room past r1.
        float rOuterReveal = Math.min(1.0F, r1 + 0.07F);
        if (rOuterReveal > r1 + 0.002F) {
            stops.add(new k32(rOuterReveal, new f10(f10.b(0.0F, sampleColor(t1)))));
        }
        // Adds a clear stop at the rim unless the outer fade already reaches it; the example's
        // 0.745 adds one.
        if (rOuterReveal < 0.999F) {
            stops.add(new k32(1.0F, new f10(f10.g)));
        }

        k32[] stopArray = stops.toArray(new k32[0]);
        ud2 shader = f.t(Arrays.copyOf(stopArray, stopArray.length), 0L, 1.0F);

        // Round-robin replacement: the ninth new key overwrites the first key stored.
        int slot = this.nextSlot;
        cacheShapes[slot] = shader;
        cacheKeys[slot] = cacheKey;
        this.nextSlot = (slot + 1) % cacheShapes.length;
        return shader;
    }

    /**
     * The second argument is tickAlpha × alpha from draw, and the two levels are the band's
     * quantised edges in 0..1.
     */
    public final void drawTicks(ih0 scope, float sweepGain, float floorLevel, float ceilingLevel) {
        for (int seg = 0; seg < RING_SEGMENTS; seg++) {
            float tRaw = phase[seg];
            // Same radius formula as update, so a tick's speed matches where it is drawn; u is
            // that radius back in level units.
            float rRaw = (float) Math.pow(1.0F - tRaw, 1.100000023841858) * 0.8F + INNER_RADIUS;
            float u = (rRaw - INNER_RADIUS) / 0.8F;
            float prevX = 0.0F;
            // A tick fades in over the first 0.12 of phase and out over the last 0.12.
            float ramp = gt2.r(tRaw / 0.12F, 0.0F, 1.0F);
            float fade = (1.0F - gt2.r((tRaw - 0.88F) / 0.12F, 0.0F, 1.0F)) * ramp;
            // Ticks fade within 0.1 of either band edge; e.g. phase 0.5 gives u ≈ 0.467, so with
            // edges 0.25 and 0.594 the raw quotients are 2.17 and 1.27 before gt2.r.
            float below = gt2.r((ceilingLevel - u) / 0.1F, 0.0F, 1.0F);
            float amplitude = gt2.r((u - floorLevel) / 0.1F, 0.0F, 1.0F) * below * fade;
            if (!(amplitude <= 0.01F)) {
                // Colour follows the ramp at the tick's own level, passed to ur.M with f10.c and
                // 0.35.
                long rimColor = ur.M(sampleColor(u), f10.c, 0.35F);
                float baseA = angle[seg];
                float prevY = 0.0F;

                // Six points along the wobbling path give five line pieces; x uses rRaw directly
                // while y is squashed by 0.342.
                for (int k = 0; k < POINTER_SEGMENTS; k++) {
                    float f = k / 5.0F;
                    double a = ComposeUtils.wobbleAngle(f, 0.5F, this.sway[seg], baseA);
                    float x = (float) Math.cos(a) * rRaw;
                    float y = 0.342F * (rRaw * (float) Math.sin(a));
                    // The first point only seeds prevX and prevY.
                    if (k > 0) {
                        // sin((f - 0.1)π) brightens the middle pieces: 0.309 at f = 0.2, 1 at f =
                        // 0.6 and 0.309 at f = 1.
                        float bulge = (float) Math.sin((f - 0.1F) * 3.1415927F);
                        float weight = sweepGain * amplitude * scale[seg];
                        float alpha = edgeRadius(u) * weight * bulge;
                        if (alpha > 1.0F) {
                            alpha = 1.0F;
                        }
                        if (alpha > 0.004F) {
                            // Width scales with u between factors 0.5 and 1.3 of lineWidth through
                            // Helpers.scaledWidth.
                            ih0.f0(scope, rimColor,
                                    (long) Float.floatToRawIntBits(prevX) << 32 | Float.floatToRawIntBits(prevY) & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                                    Helpers.scaledWidth(u, 0.5F, 1.3F, lineWidth), 1, alpha, 416);
                        }
                    }
                    prevX = x;
                    prevY = y;
                }
            }
        }
    }

    /**
     * lightC drives the rod strokes and lightD the dot at its head; draw passes alpha times
     * pointerGlow and tipAlpha.
     */
    public final void drawPointer(ih0 scope, float angleRad, float lightC, float lightD) {
        double tipAngle = angleRad;
        // Start point at radius 1.316923 along angleRad; the head point sits at radius 1, 0.9 rad
        // further on.
        float tx = (float) Math.cos(tipAngle) * 1.316923F;
        float ty = (float) Math.sin(tipAngle) * 1.316923F;
        double headAngle = angleRad + 0.9F;
        float hx = (float) Math.cos(headAngle);
        float hy = (float) Math.sin(headAngle);
        // The middle point is the average of both ends pulled 30% toward the centre; every y is
        // squashed by 0.342 when the path is built.
        float mx = (tx + hx) * 0.5F * 0.7F;
        float my = (ty + hy) * 0.5F * 0.7F;
        DialTheme theme = this.theme;

        if (lightC > 0.01F) {
            m9 pointerPath = this.scratchPath;
            // The shared path is cleared with l() before new points are added.
            pointerPath.l();
            pointerPath.h(tx, ty * 0.342F);
            pointerPath.j(mx, my * 0.342F, hx, hy * 0.342F);
            long bp2 = ur.M(theme.accentColor, theme.highlightColor, 0.55F);
            // Soft outer glow, then the rod itself
            ih0.R(scope, pointerPath, bp2, lightC * 0.18F, outerStroke, 48);
            // The wide outerStroke goes first at 0.18 × lightC, then innerStroke at 0.7 × lightC
            // on top.
            ih0.R(scope, pointerPath, bp2, lightC * 0.7F, this.innerStroke, 48);
        }

        if (lightD > 0.01F) {
            // Glowing tip dot
            lf context = scope.J();
            // The dot sits at the head point (hx, hy · 0.342), not at the start point tx, ty.
            long savedSize = context.t();
            context.o().m();
            float tipY;
            try {
                m1 transform = (m1) context.a;
                tipY = hy * 0.342F;
                transform.E(hx, tipY);
                transform.C(0.26F, 0.2F, 0L);
                ih0.n0(scope, dotSprite, 1.0F, 0L, lightD, 112);
            } finally {
                ComposeUtils.restoreTransform(context, savedSize);
            }
            // A second mark at the same head point with radius 0.045 and a colour passed to ur.M
            // with f10.c and 0.4.
            ih0.z(scope, ur.M(theme.highlightColor, f10.c, 0.4F), 0.045F,
                    (long) Float.floatToRawIntBits(hx) << 32 | Float.floatToRawIntBits(tipY) & 0xffffffffL, lightD, null,
                    112);
        }
    }

    /**
     * scale is strokeWidth / size, so every hub dimension follows the stroke width; strokeWidth 2
     * at size 40 gives 0.05.
     */
    public final void drawHub(ih0 scope, float hub, float scale) {
        // With scale 0.05 the sprite is 0.6 across.
        float haloSize = 12.0F * scale;
        lf context = scope.J();
        long savedSize = context.t();
        context.o().m();
        try {
            ((m1) context.a).C(haloSize, haloSize, 0L);
            ih0.n0(scope, hubSprite, 1.0F, 0L, hub, 112);
        } catch (Throwable e) {
            ComposeUtils.restoreTransform(context, savedSize);
            throw e;
        }
        context.o().j();
        context.Q(savedSize);
        // With scale 0.05 the horizontal spoke spans ±0.45, the vertical one ±0.279, both 0.04
        // wide at 0.12 × hub.
        float spokeLength = 9.0F * scale;
        float spokeWidth = scale * 0.8F;
        float negLength = -spokeLength;
        long horizontalStart = (long) Float.floatToRawIntBits(negLength) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        long horizontalEnd = (long) Float.floatToRawIntBits(spokeLength) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
        float spokeAlpha = hub * 0.12F;
        // Cross-shaped sparkle: a long horizontal spoke and a shorter vertical one
        ih0.f0(scope, whiteV, horizontalStart, horizontalEnd, spokeWidth, 1, spokeAlpha, 416);
        ih0.f0(scope, whiteV,
                (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(negLength * 0.62F) & 0xffffffffL,
                (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(spokeLength * 0.62F) & 0xffffffffL,
                spokeWidth, 1, spokeAlpha, 416);
        // Two ih0.z calls at the origin: the wider 3.2 × scale at 0.22 × hub, then the smaller 1.7
        // × scale at full hub, drawn last.
        ih0.z(scope, whiteV, scale * 3.2F, 0L, hub * 0.22F, null, 112);
        ih0.z(scope, whiteV, scale * 1.7F, 0L, hub, null, 112);
    }
}
