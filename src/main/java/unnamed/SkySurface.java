package unnamed;

import java.util.List;

/**
 * The sky panel's front layer, drawn behind its content each frame: the ring HUD over the plan's usage (its layout,
 * timer, rings round the five-hour window, core and centre label), its items (a project each, from the sky's sessions:
 * models; the one the home is narrowed to, filter, picked out) with their labels, and the typing bubble on the HUD's
 * lower-left row. The clock's Live time moves it;
 * under reduced motion it is drawn again only when pulse moves. A preview draws everything at rest.
 */
public final class SkySurface implements Mapper2 {
    public final BreathingSampler breathing;
    public final boolean reduceMotion;
    public final RevisionCounter pulse;
    public final State login;
    public final MutableState filter;
    public final ProgressRingHud ring;
    public final SkyRenderers renderers;
    public final Provider2 onToggle;
    public final float lengthGoal;
    public final TextLayouts layouts;
    public final MutableState usage;
    public final MutableState models;
    public final MutableState palette;
    public final MutableState preview;

    public SkySurface(BreathingSampler breathing, boolean reduceMotion, RevisionCounter pulse, State login, MutableState filter,
            ProgressRingHud ring, SkyRenderers renderers, Provider2 onToggle, float lengthGoal, TextLayouts layouts,
            MutableState usage, MutableState models, MutableState palette, MutableState preview) {
        this.breathing = breathing;
        this.reduceMotion = reduceMotion;
        this.pulse = pulse;
        this.login = login;
        this.filter = filter;
        this.ring = ring;
        this.renderers = renderers;
        this.onToggle = onToggle;
        this.lengthGoal = lengthGoal;
        this.layouts = layouts;
        this.usage = usage;
        this.models = models;
        this.palette = palette;
        this.preview = preview;
    }

    @Override
    public Object map(Object argument) {
        DrawScope scope = (DrawScope) argument;
        float time;
        if (this.reduceMotion) {
            this.pulse.get();
            time = this.breathing.elapsedSeconds;
        } else {
            time = this.breathing.frameTime(AnimationStyle.Live);
        }
        boolean atRest = (Boolean) this.preview.getValue();
        PlanUsage plan = (PlanUsage) this.usage.getValue();
        long now = System.currentTimeMillis();
        ProgressRingHud hud = this.ring;
        long size = scope.size();
        hud.density = scope.density();
        hud.viewWidth = Float.intBitsToFloat((int) (size >> 32));
        hud.viewHeight = Float.intBitsToFloat((int) (size & 0xffffffffL));
        hud.deltaTime = hud.lastFrameMs < 0L ? 0.0f : FloatMath.clamp(time - hud.time, 0.0f, 0.25f);
        hud.lastFrameMs = now;
        hud.time = time;
        hud.plan = plan;
        hud.usage = plan.limited ? UsageBound.computePace(plan.fraction, plan.endsAtMs, now, null, null, plan.isRunning()) : null;
        TypingBubble bubble = this.renderers.bubble;
        bubble.active = bubble.chatState != null;
        hud.updateItems((List) this.models.getValue());
        hud.updateLayout(false, bubble.active, this.layouts);
        Object route = this.filter.getValue();
        OrbitItem selected = route instanceof Project ? (OrbitItem) hud.itemsById.get(((Project) route).name) : null;
        hud.placeItems(selected, atRest);
        hud.updateItemLabels(hud.formatter, this.layouts, now);
        hud.updateTimerState(plan, now, atRest);
        // Between timers the ring shows the share of the five-hour window used.
        if (!hud.timerActive && !hud.cooldownActive) {
            hud.progress = FloatMath.clamp(plan.fraction, 0.0f, 1.0f);
        }
        hud.updateCore(now, atRest);
        hud.updateCenterLabel(hud.formatter, plan, now, this.layouts, atRest, 1.0f);
        hud.drawRings(scope, 1.0f, hud.usage == null);
        for (Object item : hud.items) {
            hud.drawItem(scope, time, (OrbitItem) item, 1.0f, atRest, false);
        }
        hud.drawCore(scope, 1.0f);
        hud.drawLabels(scope, selected, 1.0f, 1.0f);
        if (hud.labelPlaced) {
            ComposeSessionUi.drawLayer(scope, hud.labelText, hud.labelColor,
                    (long) Float.floatToRawIntBits(hud.labelX) << 32 | Float.floatToRawIntBits(hud.labelY) & 0xffffffffL,
                    hud.labelAlpha, 240);
        }
        bubble.draw(scope, now, 1.0f, hud, this.layouts, atRest);
        return UnitSingleton.INSTANCE;
    }
}
