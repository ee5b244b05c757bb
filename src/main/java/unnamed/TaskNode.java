/*
 * Dispatches every map call to one behaviour chosen by kind, fixed at construction, with payload
 * as the captured state and value as the call's argument. Kinds range from one-line semantics
 * setters, pointer consumption and a clamped offset up to kind 10, which draws a layered scene and
 * caches its drop layout and fade start times inside the DragState so later frames reuse them.
 * Most kinds return Unit.INSTANCE; others return a Boolean, a Float delta or a new object, and
 * kind 15 may return null.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.util.List;

import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlinx.coroutines.CompletableJob;

/**
 * One mapper whose behaviour is chosen by kind. Each kind casts payload and value to its own
 * types, so a mismatched pair throws ClassCastException.
 * Kind 0 is the saveable-state holder's key check, 8 a layer spec copied onto layer properties, 10 the star scene of a
 * DragState, 11 a read observer's record of a read and 14 a filter chain handed to a mapper.
 */
public final class TaskNode implements Mapper2 {
    /**
     * Selects the case in map; any value not matched by cases 0 to 19 falls to the default case.
     */
    public final int kind;
    /**
     * Captured state; kinds 9, 10, 11, 16 and the default write through it, so those instances
     * carry state from one call to the next.
     */
    public final Object payload;

    public TaskNode(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Builds a kind-15 node whose payload is owner, so map forwards each matching node's data to
     * owner.map.
     */
    public TaskNode(TaskNode owner, TraversalMarker componentTag) {
        this(15, owner);
    }

    @Override
    public final Object map(Object value) {
        switch (kind) {
            case 0: {
                ComponentRegistry scope = ((SavedMapHolder) payload).lastState;
                // Returns a boxed Boolean: with no saved state yet every value is accepted,
                // otherwise only values already in lastState.
                return scope == null || scope.contains(value);
            }
            case 1: {
                OffsetTransform bezier = (OffsetTransform) payload;
                OffsetMath p = (OffsetMath) value;
                // Maps the packed offset through the transform between its start and end and wraps
                // the packed result in a new OffsetMath.
                return new OffsetMath(bezier.apply(bezier.start, p.packedValue, bezier.end));
            }
            case 2: {
                PointerFilter frame = (PointerFilter) payload;
                PointerInputChange change = (PointerInputChange) value;
                // Only changes whose pointer id the filter accepts are consumed; the rest pass
                // through untouched.
                if (frame.accepts(change.id)) change.consume();
                return Unit.INSTANCE;
            }
            case 3: {
                ActionHolder action = (ActionHolder) payload;
                ActionDispatcher.setAction((Receiver) value, action.action);
                return Unit.INSTANCE;
            }
            case 4: { // list append and report success
                FloatSource info = (FloatSource) payload;
                ((List) value).add((Float) info.current());
                return true;
            }
            case 5: {
                DefaultValueProvider provider = (DefaultValueProvider) payload;
                // value is only null-checked by getClass; the result depends solely on the
                // provider.
                value.getClass();
                return provider.provide();
            }
            case 6: {
                return ((FloatMapper) payload).apply((Float) value);
            }
            case 7: {
                ShadowSpec geometry = (ShadowSpec) payload;
                LayerProperties scope = (LayerProperties) value;
                // Elevation scales with density: density 2.0 gives 6.0 and density 3.0 gives 9.0.
                float limit = scope.density.getDensity() * 3.0f;
                scope.setShadowElevation(limit);
                scope.setShape(geometry.shape);
                scope.setClip(geometry.clip);
                scope.setAmbientColor(geometry.ambientColor);
                scope.setSpotColor(geometry.spotColor);
                return Unit.INSTANCE;
            }
            case 8: {
                LayerSpec token = (LayerSpec) payload;
                LayerProperties scope = (LayerProperties) value;
                // Translations and shadow elevation are reset to zero on every call, while the
                // other properties come from the spec.
                scope.setScaleX(token.scaleX);
                scope.setScaleY(token.scaleY);
                scope.setAlpha(token.alpha);
                scope.setTranslationX(0.0f);
                scope.setTranslationY(0.0f);
                scope.setShadowElevation(0.0f);
                scope.setRotationX(token.rotationX);
                float rotationY = token.rotationY;
                // rotationY, strategy and effect are written directly instead of through setters,
                // each raising its own dirtyFlags bit only when the value changes, so an unchanged
                // spec leaves those bits clear.
                if (scope.rotationY != rotationY) {
                    scope.dirtyFlags |= 0x800;
                    scope.rotationY = rotationY;
                }
                scope.setRotationZ(token.rotationZ);
                scope.setShape(token.shape);
                scope.setClip(token.clip);
                scope.setAmbientColor(token.ambientColor);
                scope.setSpotColor(token.spotColor);
                scope.setCameraDistance(token.cameraDistance);
                int strategy = token.strategy;
                if (scope.strategy != strategy) {
                    scope.dirtyFlags |= 0x80000;
                    scope.strategy = strategy;
                }
                LayerEffect effect = token.effect;
                // Equality.areEqual treats two equal effect objects, or two nulls, as unchanged.
                if (!Equality.areEqual(scope.effect, effect)) {
                    scope.dirtyFlags |= 0x100000;
                    scope.effect = effect;
                }
                return Unit.INSTANCE;
            }
            case 9: {
                SetSubscription manager = (SetSubscription) payload;
                CompletableJob job = manager.subscription;
                if (!Equality.areEqual(manager.subscription, job)) {
                    Checks.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                // Watched objects are held in one of two shapes: a single object in soleWatched
                // while watchSet is null, or all of them in watchSet with soleWatched null.
                ScatterSet set = manager.watchSet;
                Object obj = manager.soleWatched;
                if (set == null) {
                    // First value: stored alone without allocating a set.
                    if (obj == null) {
                        manager.soleWatched = value;
                    } else {
                        // Second value: the sole object and the new one move into a fresh set and
                        // soleWatched is cleared, preserving the two-shape rule.
                        ScatterSet empty = ScatterSets.empty;
                        ScatterSet created = new ScatterSet();
                        created.add(obj);
                        created.add(value);
                        manager.watchSet = created;
                        manager.soleWatched = null;
                    }
                } else {
                    // Once a set exists, soleWatched must be null; otherwise Checks.fail is called
                    // before the add.
                    if (obj != null) {
                        Checks.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    set.add(value);
                }
                return Unit.INSTANCE;
            }
            case 10: { // background, glow spots, raindrop sprites and stars
                DragState state = (DragState) payload;
                DrawScope scope = (DrawScope) value;
                ShaderState buffer = state.scene;
                float motion = state.phase;
                long time = state.frameTime;
                boolean active = state.instant;
                float lowFraction = state.lowFraction;
                float highFraction = state.highFraction;
                float progress = state.visibility;
                float dimming = state.dim;
                float offsetX = state.shiftX;
                float offsetY = state.shiftY;
                // The black fill happens even before the scene is initialized, so an uninitialized
                // scene shows plain black.
                DrawScope.fillBackground(scope, ColorPalette.black, 0L, 0L, 0.0f, 0, 126);
                if (buffer.initialized) {
                    Canvas canvas = CanvasAdapter.toNative(scope.getDrawContext().getCanvas());
                    // Stars vanish at visibility 0.001 or below and otherwise range from 0.4 to
                    // 1.0; visibility 0.5 gives 0.5 * 0.6 + 0.4 = 0.7.
                    float starAlpha = progress <= 0.001f ? 0.0f : progress * 0.6f + 0.4f;
                    // A zero glowStart marks the first drawn frame, whose frameTime becomes the
                    // origin of the glow fade-in.
                    if (buffer.glowStart == 0L) buffer.glowStart = time;
                    // With instant set the glow appears fully at once; otherwise it ramps
                    // linearly, so 350 units after glowStart t is 0.5 and it reaches 1.0 at 700.
                    float t = active ? 1.0f : FloatMath.clamp((time - buffer.glowStart) / 700.0f, 0.0f, 1.0f);
                    for (int i = 0; i < 4; i++) {
                        // Each of the four spots pulses between 0.2 and 1.0 as the sine of its own
                        // frequency times phase plus its own offset swings from -1 to 1.
                        float shine = (float) Math.sin(buffer.glowFrequency[i] * motion + buffer.glowPhase[i]) * 0.4f + 0.6f;
                        // Glows and drops shift by 1.3 times the scene offset; stars use their own
                        // per-kind factor from SkyStatusUi.stops.
                        float dotX = buffer.glowX[i] + offsetX * 1.3f;
                        float dotY = 1.3f * offsetY + buffer.glowY[i];
                        ((CanvasNative) scope.getDrawContext().transform).translate(dotX, dotY);
                        // The reverse translate sits in finally so the canvas returns to its
                        // earlier origin even if drawGlow throws, keeping later spots and sprites
                        // unshifted.
                        try {
                            DrawScope.drawGlow(scope, buffer.glowBrush[i], buffer.glowRadius[i], 0L,
                                    buffer.glowAlpha[i] * shine * progress * t, 112);
                        } finally {
                            ((CanvasNative) scope.getDrawContext().transform).translate(-dotX, -dotY);
                        }
                    }
                    DropLayout drop = buffer.drops;
                    SeedHolder sprites = buffer.sprites;
                    float width = buffer.width;
                    float height = buffer.height;
                    float unit = buffer.density;
                    // top, highFraction of the height, anchors the upper drop band and is part of
                    // the layout cache key together with width, height and seed.
                    float top = height * highFraction;
                    float baseX = offsetX * 1.3f;
                    float baseY = 1.3f * offsetY;
                    Long cacheKey = sprites.cachedSeed;
                    if (cacheKey != null) {
                        long key = cacheKey;
                        // Drops are skipped while visibility is 0.002 or less, and entirely while
                        // no sprite seed is cached.
                        if (!(progress <= 0.002f)) {
                            float[] heights = drop.sizes;
                            float[] positionsY = drop.positionsY;
                            float[] positionsX = drop.positionsX;
                            // lay the drops out again only when size or seed changed
                            if (width != drop.cachedWidth || height != drop.cachedHeight || top != drop.cachedTop
                                    || key != drop.cachedSeed) {
                                drop.cachedWidth = width;
                                drop.cachedHeight = height;
                                drop.cachedTop = top;
                                drop.cachedSeed = key;
                                // The generator is seeded from the cached seed XORed with a fixed
                                // constant; every shuffle, side choice and jitter below draws from
                                // it in order, so reordering these calls changes the layout.
                                XorShiftRandom random = ButtonLayout.random(0x6a09e667f3bcc909L ^ key);
                                // k is the upper band height, clamped to 90..220 density units:
                                // height 1000, top 200 and density 2 give 0.56 * 1000 - 200 = 360,
                                // inside 180..440, so k is 360.
                                float k = FloatMath.clamp(0.56f * height - top, 90.0f * unit, 220.0f * unit);
                                // Slots 2, 3 and 0 are shuffled; the first two become the upper
                                // pair and the third joins slots 4, 5 and 6 in the lower group.
                                int[] tmp = {2, 3, 0};
                                ListFactory.shuffle(tmp, random);
                                boolean maskX = random.nextBoolean();
                                float topStart = 0.42f * k + top;
                                for (int idx = 0; idx < 2; idx++) {
                                    int idxVal = tmp[idx];
                                    // The upper pair sits near a quarter and three quarters of the
                                    // width, maskX deciding which of the two takes the left spot;
                                    // each jitters by up to 4% of the width.
                                    float base = idx == 0 == maskX ? 0.25f : 0.75f;
                                    positionsX[idxVal] = (random.nextFloat() * 0.08f + -0.04f + base) * width;
                                    positionsY[idxVal] = (random.nextFloat() * 0.16f + -0.08f) * k + topStart;
                                    heights[idxVal] = 0.9f * k;
                                }
                                int[] tmp2 = {tmp[2], 4, 5, 6};
                                ListFactory.shuffle(tmp2, random);
                                // The lower group starts 40 density units below the upper band and
                                // ends 50 units above the bottom, but never spans less than 120
                                // units, so on short screens its drops may sit below height minus
                                // 50 units.
                                float topUpper = 40.0f * unit + (top + k);
                                float span = height - 50.0f * unit - topUpper;
                                float minSpan = 120.0f * unit;
                                if (span < minSpan) {
                                    span = minSpan;
                                }
                                float[] fractions = {0.22f, 0.76f, 0.3f, 0.7f};
                                boolean maskX2 = random.nextBoolean();
                                for (int i = 0; i < 4; i++) {
                                    int dropIdx = tmp2[i];
                                    // maskX2 mirrors the four horizontal fractions; vertically
                                    // each drop gets one quarter of span, centred at (i + 0.5)
                                    // quarters and jittered by up to a tenth of a quarter.
                                    float fractionX = maskX2 ? 1.0f - fractions[i] : fractions[i];
                                    positionsX[dropIdx] = (random.nextFloat() * 0.1f + -0.05f + fractionX) * width;
                                    positionsY[dropIdx] = (random.nextFloat() * 0.2f + -0.1f) * span / 4.0f
                                            + ((i + 0.5f) * span / 4.0f + topUpper);
                                    heights[dropIdx] = span * 0.5f;
                                }
                                RandomBase source = random;
                                // Slot 1 is placed 14 density units outside the left or right
                                // edge, the side recorded in drop.flipped for drawing; its size
                                // limit of Float.MAX_VALUE keeps it at natural bitmap size.
                                positionsX[1] = (drop.flipped = source.nextBoolean()) ? unit * 14.0f + width : unit * -14.0f;
                                positionsY[1] = (source.nextFloat() * 0.6f + 0.2f) * span + topUpper;
                                heights[1] = Float.MAX_VALUE;
                                // Base alphas: slot 1 gets 0.8, slots 0, 4 and 6 get 0.72, and
                                // slots 2, 3 and 5 get 0.66.
                                for (int slot = 0; slot < 7; slot++) {
                                    float[] alphas = drop.alphas;
                                    float slotAlpha = 0.72f;
                                    if (slot != 0) {
                                        if (slot != 1) {
                                            if (slot != 4 && slot != 6) {
                                                slotAlpha = 0.66f;
                                            }
                                        } else {
                                            slotAlpha = 0.8f;
                                        }
                                    }
                                    alphas[slot] = slotAlpha;
                                }
                            }

                            for (int slot = 0; slot < 7; slot++) {
                                // Slots whose bitmap is still null are skipped, so their fade
                                // timer starts only once the bitmap exists.
                                Bitmap bitmap = (Bitmap) sprites.bitmaps.get(slot);
                                if (bitmap != null) {
                                    long[] starts = drop.fadeStarts;
                                    if (starts[slot] == 0L) {
                                        starts[slot] = time;
                                    }
                                    float fade;
                                    if (active) {
                                        fade = 1.0f;
                                    } else {
                                        // Each sprite fades in over 2500 units from its own first
                                        // drawn frame, and the fade is squared below, easing the
                                        // start.
                                        fade = FloatMath.clamp((time - starts[slot]) / 2500.0f, 0.0f, 1.0f);
                                    }
                                    // Alpha combines dimming (up to 70% off), the slot's base
                                    // alpha, visibility and fade: dim 0, alpha 0.72, visibility 1
                                    // and fade 1 give 0.72 * 255 + 0.5 = 184.1, so 184.
                                    int alphaValue = (int) ((1.0f - 0.7f * dimming) * (drop.alphas[slot] * progress) * fade * fade
                                            * 255.0f + 0.5f);
                                    if (alphaValue > 0) {
                                        Paint paint = drop.paint;
                                        if (alphaValue > 255) {
                                            alphaValue = 255;
                                        }
                                        paint.setAlpha(alphaValue);
                                        // stretch shrinks a bitmap taller than its slot size but
                                        // never enlarges one, since it is capped at 1.
                                        float stretch = Math.min(1.0f, drop.sizes[slot] / bitmap.getHeight());
                                        float hw = bitmap.getWidth() * stretch / 2.0f;
                                        float hh = bitmap.getHeight() * stretch / 2.0f;
                                        float px = drop.positionsX[slot] + baseX;
                                        float py = drop.positionsY[slot] + baseY;
                                        // Slot 1 is anchored by an edge at px instead of centred;
                                        // when flipped its right edge lies at px and the bitmap is
                                        // mirrored about its own centre.
                                        if (slot == 1) {
                                            boolean flipped = drop.flipped;
                                            RectF dst = drop.bounds;
                                            if (flipped) {
                                                dst.set(px - bitmap.getWidth(), py - hh, px, hh + py);
                                                float cx = px - bitmap.getWidth() / 2.0f;
                                                // save and restoreToCount in finally undo the mirror
                                                // scale even if drawBitmap throws, so later sprites
                                                // and stars draw unmirrored.
                                                int count = canvas.save();
                                                canvas.scale(-1.0f, 1.0f, cx, py);
                                                try {
                                                    canvas.drawBitmap(bitmap, null, drop.bounds, drop.paint);
                                                } finally {
                                                    canvas.restoreToCount(count);
                                                }
                                            } else {
                                                dst.set(px, py - hh, bitmap.getWidth() + px, py + hh);
                                                canvas.drawBitmap(bitmap, null, drop.bounds, drop.paint);
                                            }
                                        } else {
                                            drop.bounds.set(px - hw, py - hh, px + hw, py + hh);
                                            canvas.drawBitmap(bitmap, null, drop.bounds, drop.paint);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    BlurTileRenderer blurs = buffer.sprites.blurRenderer;
                    if (blurs != null) {
                        // Stars run their own 700-unit fade-in from starStart, independent of the
                        // glow timer.
                        long started = buffer.starStart;
                        if (started == 0L) {
                            buffer.starStart = time;
                        }
                        float mix = active ? 1.0f : FloatMath.clamp((time - buffer.starStart) / 700.0f, 0.0f, 1.0f);
                        float skyHeight = buffer.height;
                        float margin = 16.0f * buffer.density;
                        // The band between lowFraction and highFraction of the height, widened by
                        // 16 density units on each side, marks where stars drop to 60% brightness.
                        float bandLow = skyHeight * lowFraction - margin;
                        float bandHigh = skyHeight * highFraction + margin;
                        // The loop reads 200 entries from each star array, so those arrays must
                        // hold at least 200 elements.
                        for (int i = 0; i < 200; i++) {
                            int slotIndex = buffer.starKind[i];
                            float starY = buffer.starY[i];
                            boolean inBand = bandLow <= starY && starY <= bandHigh;
                            // Brightness 0.5 outside the band, starAlpha 0.7, dim 0 and mix 1 give
                            // 0.35; anything at or below 0.002 is not drawn.
                            float alpha3 = (1.0f - 0.55f * dimming) * (buffer.starBrightness[i] * (inBand ? 0.6f : 1.0f) * starAlpha)
                                    * mix;
                            if (!(alpha3 <= 0.002f)) {
                                float stopT = SkyStatusUi.stops[slotIndex];
                                float sx = offsetX * stopT + buffer.starX[i];
                                float sy = stopT * offsetY + starY;
                                int frame = buffer.starFrame[i];
                                float scale = buffer.starScale[i];
                                float clampedMix = Math.min(1.0f, alpha3);
                                Paint phase = blurs.paint;
                                RectF dst = blurs.bounds;
                                int alphaValue = (int) (clampedMix * 255.0f + 0.5f);
                                if (alphaValue > 0) {
                                    float half = blurs.sizes[slotIndex] * scale;
                                    // Each star is a square centred on its shifted position, with
                                    // half its side equal to sizes[kind] times the star's own
                                    // scale.
                                    dst.set(sx - half, sy - half, sx + half, sy + half);
                                    if (alphaValue > 255) {
                                        alphaValue = 255;
                                    }
                                    phase.setAlpha(alphaValue);
                                    // The sheet holds 6 frames per star kind, so kind 2 with frame
                                    // 3 uses source rectangle frames[15].
                                    canvas.drawBitmap(blurs.sheet, blurs.frames[slotIndex * 6 + frame], dst, phase);
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ObservableSet set = (ObservableSet) payload;
                // The read is recorded while holding set.lock, so concurrent map calls on the same
                // set run one at a time.
                synchronized (set.lock) {
                    ObservedScope observed = set.current;
                    Object completed = observed.scope;
                    int depth = observed.token;
                    ReadCounts marker = observed.readCounts;
                    // The current scope's ReadCounts is created on its first read and also stored
                    // in scopeMap under the scope, so later reads reuse it.
                    if (marker == null) {
                        marker = new ReadCounts();
                        observed.readCounts = marker;
                        observed.scopeMap.put(completed, marker);
                    }
                    observed.recordRead(value, depth, completed, marker);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Entry entry = (Entry) payload;
                Receiver registrar = (Receiver) value;
                String key = entry.label;
                // A null label leaves the receiver's label unset.
                if (key != null) ActionDispatcher.setLabel(registrar, key);
                return Unit.INSTANCE;
            }
            case 13: {
                Drawable drawable = (Drawable) payload;
                DrawScope drawScope = (DrawScope) value;
                DrawCanvas canvas = drawScope.getDrawContext().getCanvas();
                // getSize packs the width's float bits into the high 32 bits and the height's into
                // the low 32; both are truncated to int, so 100.7 by 50.2 becomes bounds 100 by
                // 50.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawScope.getSize() >> 32)), (int) Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL)));
                drawable.draw(CanvasAdapter.toNative(canvas));
                return Unit.INSTANCE;
            }
            case 14: {
                // The value is itself a mapper, which receives the filter chain as its argument.
                FilterChain effect = (FilterChain) payload;
                ((Mapper2) value).map(effect);
                return Unit.INSTANCE;
            }
            case 15: {
                TaskNode owner = (TaskNode) payload;
                PointerRecordHolder component = (PointerRecordHolder) value;
                // Returns TRUE after forwarding a ContextMenuNode's data; any other node type is
                // reported as misuse and yields null instead.
                if (component instanceof ContextMenuNode) {
                    ContextMenuNode registry = (ContextMenuNode) component;
                    owner.map(registry.data);
                    return Boolean.TRUE;
                }
                Logger2.reportMisuse("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                return null;
            }
            case 16: { // keeps the offset between zero and the limit
                NestedOffsetState state = (NestedOffsetState) payload;
                float delta = (Float) value;
                ScaleState active = state.offset;
                // The delta is trimmed so the offset stays within 0..limit and the amount applied
                // is returned: offset 30, limit 100 and delta 80 give 70, while delta -50 gives
                // -30.
                float candidate = active.getValue() + delta;
                ScaleState target;
                if (candidate > (target = state.limit).getValue()) {
                    delta = target.getValue() - active.getValue();
                } else if (candidate < 0.0f) {
                    delta = -active.getValue();
                }
                active.setValue(active.getValue() + delta);
                return delta;
            }
            case 17: {
                Receiver registrar = (Receiver) payload;
                AutofillEntry node = (AutofillEntry) value;
                // Only toggle-type autofill values set a toggle state; others return FALSE with
                // nothing written.
                Boolean toggleValue = node.value.isToggle() ? node.value.getToggleValue() : null;
                if (toggleValue != null) {
                    ActionDispatcher.setToggleState(registrar, toggleValue ? ToggleState.On : ToggleState.Off);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 18: {
                // value is ignored; each call returns a new kind-13 EffectNode wrapping the
                // payload.
                return new EffectNode(13, (EffectTarget) payload);
            }
            case 19: {
                UpdateState state = (UpdateState) payload;
                Receiver registrar = (Receiver) value;
                registrar.getClass();
                // The receiver is marked as a progress element first, then given a range of 0..1.
                ActionDispatcher.markProgress(registrar);
                Float progress = null;
                DownloadingState downloading = state instanceof DownloadingState ? (DownloadingState) state : null;
                if (downloading != null) {
                    progress = downloading.getProgress();
                }
                // When no download progress is available, a VersionCheck state reads as complete
                // (1.0) and anything else as 0.0.
                Float ratio = progress != null ? progress : (state instanceof VersionCheck ? Float.valueOf(1.0f) : Float.valueOf(0.0f));
                RangeInfo value2 = new RangeInfo(ratio.floatValue(), new FloatRange(0.0f, 1.0f), 0);
                ActionDispatcher.setRangeInfo(registrar, value2);
                return Unit.INSTANCE;
            }
            default: {
                // Any kind not matched above lands here, treating payload as a ButtonSpec and
                // value as a Boolean.
                ButtonSpec spec = (ButtonSpec) payload;
                boolean headset = ((Boolean) value).booleanValue();
                spec.headsetState.setValue(Boolean.valueOf(headset));
                // The new headset flag updates the state first, then is persisted under the
                // "headset" preference key with apply.
                spec.prefs.edit().putBoolean("headset", headset).apply();
                return Unit.INSTANCE;
            }
        }
    }
}
