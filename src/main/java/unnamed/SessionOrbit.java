/*
 * Animates and draws a set of sessions as small spheres circling a hub point taken from a ring
 * layout, with a two-line text label beside the hub. Each render call turns the frame timestamp
 * into a time step, moves visibility toward 1 or 0 depending on whether any sessions exist, and
 * places every session on successive flattened rings. Drawing order is the spheres above the hub,
 * then the hub glow, crosshair and dots, then the remaining spheres, then the label. Appear times
 * in appearedAt drive each sphere's grow-in, and label texts and layouts are cached in fields
 * between frames. drawItems reads the posX, posY and sinValues arrays that render fills, so it is
 * only meaningful after render has placed the current sessions.
 */
package unnamed;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

// Session constellation around the hub. Sessions spread across concentric
// rings so dense ones wrap the ring instead of forming a blob.
// ── Session orbit ───────────────────────────────────────────────────────────
public final class SessionOrbit {
    /**
     * Iterated as Session; placement follows list order, so a session's index alone decides its
     * ring and slot.
     */
    public List sessions;
    public OrbitLabels labels;

    // Provider entries; those whose id matches a watched session are used for
    // the hub state and the label.
    public List entries;

    // Hub glow gradients, rebuilt when the density changes.
    public ud2 baseGlow, dimGlow;

    /**
     * Value of ih.b() that the strokes and glows were last built for; it also multiplies every
     * orbit radius and sphere size, and baseGlow being null forces the first rebuild despite the
     * initial 1.0.
     */
    public float cachedScale;

    // Session id -> elapsed time at which it first appeared.
    public final HashMap appearedAt;

    /**
     * Seconds accumulated from per-frame steps; appear times are stamped and compared on this
     * clock.
     */
    public float elapsed;

    /**
     * Fade level between 0 and 1; it is squared into orbitA and multiplied into every alpha.
     */
    public float visibility;

    /**
     * Timestamp of the previous render call in milliseconds; -1 means there is none, so the first
     * step is 0.
     */
    public long lastFrame;

    // Per-session orbit positions, parallel to `sessions`.
    public float[] posX, posY, sinValues;

    /**
     * Largest appear time stored so far, starting at the same -100 given to hosted sessions.
     */
    public float peakOffset;

    /**
     * Screen-space hub copied from points; drawItems aims each highlight toward it.
     */
    public float hubX, hubY;

    /**
     * Advanced by the step only while spinning and not hosted, then scaled per ring by that ring's
     * slot factor.
     */
    public float spinPhase;

    public boolean spinning;

    public boolean focused;

    /**
     * Cleared at the start of each render and set only if render gets through all drawing.
     */
    public boolean revealed;

    // Hub point and the label span (start, end), in screen space.
    public final float[] points;

    public final b83 labelStyle, countStyle;

    // Label texts are cached and re-measured only when the inputs change.
    public String label, countText;

    /**
     * Measured text; the high 32 bits of c are read as width and the low 32 bits as height.
     */
    public DataResult labelLayout, countLayout;

    /**
     * Starts at -1 so the first rebuild always measures.
     */
    public int lastWidth;

    /**
     * Compared by reference, so a new list with equal contents still triggers a rebuild.
     */
    public List lastSessions;

    public ArrayList lastMatched;

    /**
     * Label rebuild is forced once 20000 ms pass, keeping the age in the status line current.
     */
    public long lastUpdate;

    // Provider ids watched when the labels were last rebuilt.
    public Set lastKeys;

    /**
     * outline strokes the per-session ellipses; haloOutline strokes the accent ring around the
     * hub.
     */
    public n13 outline, haloOutline;

    /**
     * now is in milliseconds, progress scales all alpha, ring supplies the layout and density, and
     * hosted skips every animation.
     */
    public void render(ih0 ih, long now, float progress, ProgressRingHud ring, p73 layouts, boolean hosted) {
        // Density-dependent assets are rebuilt when the scale changes.
        if ((cachedScale != ih.b()) || (baseGlow == null)) {
            cachedScale = ih.b();
            float strokeWidth = cachedScale * 1.0f;
            outline = new n13(strokeWidth, 0.0f, 0, 0, 30);
            haloOutline = new n13(strokeWidth, 0.0f, 0, 0, 30);
            long white = ColorPalette.surfaceWhite;
            // Both gradients use three surfaceWhite stops (0.18/0.05 and 0.08/0.02 alpha, then
            // f10.g) at radius cachedScale*10, matching the radius passed when the glow is drawn.
            baseGlow = f.s(j7.J(new f10[] {new f10(f10.b(0.18f, white)), new f10(f10.b(0.05f, white)), new f10(f10.g)}), 0L, cachedScale * 10.0f);
            dimGlow = f.s(j7.J(new f10[] {new f10(f10.b(0.08f, white)), new f10(f10.b(0.02f, white)), new f10(f10.g)}), 0L, cachedScale * 10.0f);
        }

        long previousFrame = lastFrame;
        float dt;
        if (previousFrame < 0L) {
            dt = 0.0f;
        } else {
            // Gap in seconds passed to gt2.r with bounds 0 and 0.25; a 16 ms gap gives 0.016.
            dt = gt2.r((now - previousFrame) / 1000.0f, 0.0f, 0.25f);
        }
        lastFrame = now;
        elapsed += dt;

        float target = !(sessions.isEmpty()) ? 1f : 0f;
        // Hosted jumps straight to the target; otherwise fade-in gains dt/1.2 per frame and
        // fade-out loses dt/2, so from 0 a 0.25 s step yields about 0.21.
        if (hosted) visibility = target;
        else if (target > visibility) visibility = Math.min(1.0f, dt / 1.2f + visibility);
        else visibility = Math.max(0.0f, visibility - dt / 2.0f);

        revealed = false;
        // Once empty and almost faded, the label caches are dropped so the next appearance
        // rebuilds them.
        if ((sessions.isEmpty()) && (visibility <= 0.004f)) {
            labelLayout = null;
            countLayout = null;
            label = "";
            countText = "";
            lastSessions = null;
            lastMatched = null;
            lastKeys = hj0.f;
            return;
        }

        RingLayout layout = ring.layout;
        // Missing layout, hub or bounds ends the frame before drawing, though the clock and
        // visibility have already moved.
        if (layout == null) return;
        float[] hub = layout.hub;
        if (hub == null) return;
        RectF2 bounds = layout.labelBounds;
        if (bounds == null) return;

        // When centerY is set, the layout origin is shifted onto it; for centerY 400, originY 100
        // and density 2, offY is 200, so a hub y of 50 lands at 300.
        float offY = Float.isNaN(ring.centerY) ? 0.0f : ring.centerY - layout.originY * ring.density;
        float scale = ring.density;
        points[0] = hub[0] * scale;
        points[1] = hub[1] * scale + offY;
        points[2] = bounds.left * scale;
        points[3] = bounds.top * scale + offY;
        points[4] = bounds.right * scale;
        points[5] = bounds.bottom * scale + offY;
        hubX = points[0];
        hubY = points[1];
        float baseA = gt2.r(progress, 0f, 1f) * visibility;

        // Nothing is drawn below this alpha, and the spin phase is not advanced either.
        if (baseA < 0.004f) return;

        if ((!hosted) && (spinning)) spinPhase += dt;
        // Two floats packed into one long, x in the high 32 bits and y in the low; every point and
        // size below uses this packing.
        long hubPacked = (long) Float.floatToRawIntBits(hubX) << 32 | Float.floatToRawIntBits(hubY) & 0xffffffffL;

        // Insertion order is kept and duplicate provider ids collapse, so keys.size() counts
        // distinct providers.
        LinkedHashSet keys = new LinkedHashSet();
        for (Session session : (Iterable<Session>) sessions) {
            keys.add(session.providerId);
        }

        ArrayList matched = new ArrayList();
        for (Object entry : entries) {
            if (keys.contains(((ConfigHolder2) entry).providerId)) matched.add(entry);
        }

        // True only when at least one entry matched and every match has a status; that picks the
        // dim glow, a weaker crosshair and muted hub dots.
        boolean allHaveStatus = !(matched.isEmpty());
        if (allHaveStatus) {
            for (Object entry : matched) {
                if (((ConfigHolder2) entry).status == null) {
                    allHaveStatus = false;
                    break;
                }
            }
        }

        boolean anyLimit = false;
        for (Object entry : matched) {
            ProviderStatus status = ((ConfigHolder2) entry).status;
            if (status == null) continue;
            // Only the "no_credit" and "bad_key" states, compared through Equality.areEqual, turn on the
            // accent halo.
            if ((!Equality.areEqual(status.state, "no_credit")) && (!Equality.areEqual(status.state, "bad_key"))) continue;
            anyLimit = true;
            break;
        }

        // Squared so the orbit fades in later than the rest; visibility 0.5 gives 0.25.
        float orbitA = hosted ? 1.0f : (visibility * visibility);

        int size = sessions.size();
        // Arrays are reallocated only when the count changes; all slots are rewritten below every
        // frame.
        if (posX.length != size) {
            posX = new float[size];
            posY = new float[size];
            sinValues = new float[size];
        }

        // ── Concentric rings ─────────────────────────────────────────
        int placed = 0;
        int ringNumber = 0;
        while (placed < size) {
            // Ring n holds 3n+4 sessions and the last ring takes the remainder, so 12 sessions
            // fill 4, 7 and 1.
            int ringCount = Math.min(ringNumber * 3 + 4, size - placed);
            float baseR = Math.min(ringNumber, 2) * 8.0f + 16.0f;
            // Radius is 16, 24, 32 for rings 0 to 2, then 8 more per further ring (ring 3 gives
            // 40), all times cachedScale.
            float ringR = cachedScale * 8.0f * Math.max(0, ringNumber - 2) + baseR * cachedScale;
            float ringF = ringNumber;
            // Spin rate per ring, 2π/(6n+14): ring 0 turns by 2π/14 per unit of spinPhase and ring
            // 1 by 2π/20, so outer rings lag.
            float slot = 6.2831855f / (6.0f * ringF + 14.0f);

            for (int slotIndex = 0; slotIndex < ringCount; slotIndex++) {
                int index = placed + slotIndex;
                String id = ((Session) sessions.get(index)).id;

                Object stored = appearedAt.get(id);
                if (stored == null) {
                    // Hosted sessions get -100, so if hosting later stops, elapsed minus appear
                    // time far exceeds 1.2 s and they show at full size at once.
                    float appear = hosted ? -100.0f : elapsed;
                    if (appear > peakOffset) peakOffset = appear;
                    Float boxed = appear;
                    appearedAt.put(id, boxed);
                    stored = boxed;
                }

                float appearedTime = ((Number) stored).floatValue();
                float grow;
                if (hosted) {
                    grow = 1.0f;
                } else {
                    // Seconds since appearing, divided by 1.2 and passed to gt2.r with bounds 0
                    // and 1, feed eo0.a.
                    float t = gt2.r((elapsed - appearedTime) / 1.2f, 0f, 1f);
                    grow = eo0.a(t, 2.0f, 3.0f, t * t);
                }

                // Evenly spaced rest angle per ring, rotated by the spin phase.
                float restAngle = 0.7f * ringF + slotIndex * 6.2831855f / ringCount;
                float angle = spinPhase * slot + restAngle;
                double angleD = angle;

                posX[index] = (float) Math.cos(angleD) * ringR * grow + hubX;
                // Vertical offsets are squashed by 0.342 to fake a tilted plane; the sign of the
                // sine is kept separately in sinValues.
                posY[index] = (float) Math.sin(angleD) * ringR * 0.342f * grow + hubY;
                sinValues[index] = (float) Math.sin(angleD);
            }
            placed += ringCount;
            ringNumber++;
        }

        // Drop dismissed sessions' appear-times so the map stays bounded.
        if (appearedAt.size() > size + 8) {
            Set keySet = appearedAt.keySet();
            HashSet idsLeft = new HashSet();
            for (Session session : (Iterable<Session>) sessions) {
                idsLeft.add(session.id);
            }
            keySet.retainAll(idsLeft);
        }

        // Sessions behind the hub (far half of the tilted ring) render before
        // the sphere; the near half renders after, in front.
        drawItems(ih, true, baseA, now);

        float hx = hubX;
        float hy = hubY;
        ((m1) ih.J().a).E(hx, hy);
        try {
            ud2 glow = allHaveStatus ? dimGlow : baseGlow;
            ih0.n0(ih, glow, cachedScale * 10.0f, 0L, baseA, 112);
        } finally {
            ((m1) ih.J().a).E(-hx, -hy);
        }

        // Crosshair through the hub.
        float armA = (allHaveStatus ? 0.05f : 0.1f) * baseA * orbitA;
        float armLen = cachedScale * 8.0f;
        long white = ColorPalette.surfaceWhite;
        float leftX = hubX - armLen;
        float rightX = hubX + armLen;
        ih0.f0(ih, white,
                (long) Float.floatToRawIntBits(leftX) << 32 | Float.floatToRawIntBits(hubY) & 0xffffffffL,
                (long) Float.floatToRawIntBits(rightX) << 32 | Float.floatToRawIntBits(hubY) & 0xffffffffL,
                cachedScale * 0.8f, 1, armA, 416);
        float topY = hubY - armLen;
        float bottomY = hubY + armLen;
        ih0.f0(ih, white,
                (long) Float.floatToRawIntBits(hubX) << 32 | Float.floatToRawIntBits(topY) & 0xffffffffL,
                (long) Float.floatToRawIntBits(hubX) << 32 | Float.floatToRawIntBits(bottomY) & 0xffffffffL,
                cachedScale * 0.8f, 1, armA, 416);

        // Faint outer dot at 2.4 units, then the core dot whose size comes from jm0.y over orbitA.
        ih0.z(ih, allHaveStatus ? ColorPalette.muted : white, cachedScale * 2.4f, hubPacked, baseA * 0.18f * orbitA, null, 112);
        ih0.z(ih, allHaveStatus ? ColorPalette.muted : white, jm0.y(orbitA, 0.6f, 0.4f, cachedScale * 1.2f), hubPacked, baseA, null, 112);
        // Drawn only when some matched status is no_credit or bad_key.
        if (anyLimit) {
            ih0.z(ih, ColorPalette.accent, cachedScale * 5.5f, hubPacked, baseA * 0.8f, haloOutline, 96);
        }

        drawItems(ih, false, baseA, now);
        revealed = progress > 0.35f && visibility > 0.5f;

        OrbitLabels labels = this.labels;
        if (labels == null) return;
        d7 countLabel = labels.countLabel;
        // Label wrap width is the span from bounds.left to bounds.right, at least 1 pixel.
        int width = (int) (points[4] - points[2]);
        if (width < 1) width = 1;

        if (!sessions.isEmpty() && (sessions != lastSessions || !matched.equals(lastMatched) || !keys.equals(lastKeys)
                || width != lastWidth || now - lastUpdate > 20000L)) {
            lastSessions = sessions;
            lastMatched = matched;
            lastKeys = keys;
            lastUpdate = now;

            // The only watched provider id, or null when there are none or several.
            Object single;
            // keys is always a LinkedHashSet here, so the iterator branch decides single: the one
            // id, or null for zero or several.
            if (keys instanceof List) {
                List keyList = (List) keys;
                if (keyList.size() == 1) {
                    single = keyList.get(0);
                } else {
                    single = null;
                }
            } else {
                Iterator iterator = keys.iterator();
                if (iterator.hasNext()) {
                    single = iterator.next();
                    if (iterator.hasNext()) {
                        single = null;
                    }
                } else {
                    single = null;
                }
            }
            String name = (String) single;
            String title;
            // One provider shows its entry name, else its id, else countLabel.j(1); several show
            // countLabel.j with the provider count.
            if (keys.size() <= 1) {
                ConfigHolder2 found = null;
                for (int index = 0; index < matched.size(); index++) {
                    ConfigHolder2 candidate = (ConfigHolder2) matched.get(index);
                    if (Equality.areEqual(candidate.providerId, name)) {
                        found = candidate;
                        break;
                    }
                }
                String displayName;
                if (found != null && (displayName = found.name) != null) {
                    name = displayName;
                } else if (name == null) {
                    name = (String) countLabel.j(1);
                }
                // Locale.ROOT keeps the upper-casing the same on every device locale.
                title = name.toUpperCase(Locale.ROOT);
            } else {
                title = ((String) countLabel.j(keys.size())).toUpperCase(Locale.ROOT);
            }

            // Text is re-measured only when the string or width changed, not on the 20 s refresh
            // alone.
            if (!title.equals(label) || width != lastWidth) {
                label = title;
                long constraints = k60.b(width, 0, 13);
                labelLayout = p73.a(layouts, title, labelStyle, constraints, 968);
            }

            StatusSummary summary = j7.S("", sessions);
            // Negative ages, from a since later than now, are passed as 0.
            long age = now - summary.since;
            String status = (String) labels.statusLabel.d(summary.kind, summary.count, age >= 0L ? age : 0L);
            if (!status.equals(countText) || width != lastWidth) {
                countText = status;
                long constraints = k60.b(width, 0, 13);
                countLayout = p73.a(layouts, status, countStyle, constraints, 968);
            }
            // Updated after both comparisons so each sees the previous width.
            lastWidth = width;
        }

        // Both lines are right-aligned to the label span, centred on the hub.
        float right = points[4];
        DataResult labelText = labelLayout;
        int labelHeight = labelText != null ? (int) (labelText.c & 0xffffffffL) : 0;
        DataResult countTextLayout = countLayout;
        int countHeight = countTextLayout != null ? (int) (countTextLayout.c & 0xffffffffL) : 0;
        // Both lines are stacked and centred on hubY; heights 12 and 14 put the top at hubY-13.
        float top = hubY - (countHeight + labelHeight) / 2.0f;
        if (labelText != null) {
            bz0.D(ih, labelText, focused ? ColorPalette.accent : ColorPalette.neutral,
                    (long) Float.floatToRawIntBits(right - (int) (labelText.c >> 32)) << 32
                    | Float.floatToRawIntBits(top) & 0xffffffffL, baseA * 0.9f, 240);
        }
        if (countTextLayout != null) {
            // Colour order is focused first, then spinning, then muted.
            bz0.D(ih, countTextLayout, focused ? ColorPalette.accent : spinning ? ColorPalette.highlight : ColorPalette.muted,
                    (long) Float.floatToRawIntBits(right - (int) (countTextLayout.c >> 32)) << 32
                    | Float.floatToRawIntBits(top + labelHeight) & 0xffffffffL, baseA * 0.9f, 240);
        }
    }

    public void drawItems(ih0 ih, boolean front, float alpha, long now) {
        // Bounded by both sizes in case sessions changed since render last sized the arrays.
        int count = Math.min(sessions.size(), posX.length);
        for (int i = 0; i < count; i++) {
            if ((sinValues[i] < 0.0f) != front) continue;

            Session session = (Session) sessions.get(i);
            ActivityState state = session.state;

            long itemColor;
            switch (state.ordinal()) {
                case 0:
                    itemColor = ColorPalette.positive;
                    break;
                case 1:
                    itemColor = ColorPalette.accent;
                    break;
                case 2:
                    itemColor = ColorPalette.neutral;
                    break;
                default:
                    // An ordinal beyond 2 calls xh2.b() and returns, ending the pass for every
                    // later session too.
                    xh2.b();
                    return;
            }

            // Opacity from state.
            float stateAlpha;
            switch (state.ordinal()) {
                case 0:
                    stateAlpha = 0.95f;
                    break;
                case 1:
                    stateAlpha = 1.0f;
                    break;
                case 2:
                    stateAlpha = 0.55f;
                    break;
                default:
                    xh2.b();
                    return;
            }
            float alpha1 = stateAlpha * alpha;

            // Older sessions grow slightly, capped.
            float rest = (float) Math.log(session.ageMinutes() / 10.0f + 1.0f) * 0.35f + 1.3f;
            if (rest > 2.4f) rest = 2.4f;
            float radius = rest * cachedScale;

            float x = posX[i];
            float y = posY[i];
            long center = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
            ih0.z(ih, itemColor, 2.4f * radius, center, alpha1 * 0.1f, null, 112);

            // Ellipse 3.8 radii wide and 0.342 as tall, matching the orbit tilt, placed by its
            // top-left corner.
            float halo = 1.9f * radius;
            float left = x - halo;
            float top = y - halo * 0.342f;
            float diameter = halo * 2.0f;
            ih0.G(ih, itemColor, (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter * 0.342f) & 0xffffffffL,
                    alpha1 * 0.45f, outline, 96);

            ih0.z(ih, itemColor, radius, center, alpha1 * 0.75f, null, 112);

            // Highlight facing the hub.
            float fx = hubX - x, fy = hubY - y;
            float dist = (float) Math.hypot(fx, fy);
            // A floor of 1 avoids dividing by zero for a sphere sitting on the hub; the highlight
            // shifts 0.38 radii toward the hub.
            if (dist < 1.0f) dist = 1.0f;
            float highlightX = fx / dist * radius * 0.38f + x;
            float highlightY = fy / dist * radius * 0.38f + y;
            ih0.z(ih, ColorPalette.surfaceWhite, radius * 0.55f,
                    (long) Float.floatToRawIntBits(highlightX) << 32 | Float.floatToRawIntBits(highlightY) & 0xffffffffL,
                    alpha1 * 0.35f, null, 112);

            // "Needs you": pulsing corner brackets around the sphere.
            if (state == ActivityState.NeedsYou) {
                // The cycle restarts every 2600 ms; the exponential term decays from 1 with a 350
                // ms scale, so the gap snaps to 4 units and eases out toward 5.
                float pulse = 6.0f - ((float) Math.exp(-(now % 2600L / 350.0f)) * 0.5f + 0.5f) * 2.0f;
                float reach = pulse * cachedScale + radius;
                float arm = 3.0f * cachedScale;
                float stroke = cachedScale * 1.1f;
                long accent = ColorPalette.accent;

                float nearX = x - reach;
                float nearY = y - reach;
                float farX = x + reach;
                float farY = y + reach;
                long nearCorner = (long) Float.floatToRawIntBits(nearX) << 32 | Float.floatToRawIntBits(nearY) & 0xffffffffL;
                long farCorner = (long) Float.floatToRawIntBits(farX) << 32 | Float.floatToRawIntBits(farY) & 0xffffffffL;

                float nearArmX = x - reach + arm;
                // Two arms from the top-left corner and two from the bottom-right, each 3 units
                // long, drawn at the pass alpha rather than the state alpha.
                ih0.f0(ih, accent, nearCorner,
                        (long) Float.floatToRawIntBits(nearArmX) << 32 | Float.floatToRawIntBits(nearY) & 0xffffffffL,
                        stroke, 2, alpha, 416);
                float nearArmY = y - reach + arm;
                ih0.f0(ih, accent, nearCorner,
                        (long) Float.floatToRawIntBits(nearX) << 32 | Float.floatToRawIntBits(nearArmY) & 0xffffffffL,
                        stroke, 2, alpha, 416);
                float farArmX = x + reach - arm;
                ih0.f0(ih, accent, farCorner,
                        (long) Float.floatToRawIntBits(farArmX) << 32 | Float.floatToRawIntBits(farY) & 0xffffffffL,
                        stroke, 2, alpha, 416);
                float farArmY = y + reach - arm;
                ih0.f0(ih, accent, farCorner,
                        (long) Float.floatToRawIntBits(farX) << 32 | Float.floatToRawIntBits(farArmY) & 0xffffffffL,
                        stroke, 2, alpha, 416);
            }
        }
    }

    /**
     * True until the fade settles: at 1 while sessions exist, at 0 once they are gone.
     */
    public boolean isAnimating() {
        return ((!(sessions.isEmpty())) ? (visibility < 1f) : (visibility > 0f));
    }

    public boolean isVisible() {
        // Requires focus as well as a visible fade.
        return ((visibility > 0.004f) && focused);
    }

    /**
     * Empty lists and zero-length arrays let render run before any data is set; lastFrame -1 makes
     * the first step zero.
     */
    public SessionOrbit() {
        entries = EmptyList.INSTANCE;
        cachedScale = 1.0f;
        sessions = EmptyList.INSTANCE;
        lastFrame = -1L;
        posX = new float[0];
        posY = new float[0];
        sinValues = new float[0];
        appearedAt = new HashMap();
        FontSet font = FontFamilies.manrope;
        labelStyle = new TextStyle2(0L, d31.y(9), new as0(600), font, null, Dimens.toFraction(0.2), new Paint2(2, AudioDispatcher.colorOf(3759411470L)), 0, 0L, 16768857);

        countStyle = new TextStyle2(0L, d31.y(10), new as0(500), font, "ss01", Dimens.toFraction(0.02), new Paint2(2, AudioDispatcher.colorOf(3759411470L)), 0, 0L, 16768793);
        label = "";
        countText = "";
        lastWidth = -1;

        lastKeys = hj0.f;
        points = new float[6];
        outline = new n13(1.0f, 0.0f, 0, 0, 30);
        haloOutline = new n13(1.0f, 0.0f, 0, 0, 30);
        peakOffset = -100.0f;
    }

}
