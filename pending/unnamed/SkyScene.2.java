package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import com.pelritra.hypernova.R;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * SkyScene's kind 0 (the animated sky backdrop: TiltState, WeatherState, SkyLayer, SheetState, SkyFrame, GlowSpriteCache's
 * sky half) and its default (a model picked from the sky screen's settings: ModelSettings, ChatController, SettingsStore,
 * PaidSwitchAction, ApplySettingsTask), moved out of SkyScene unchanged. The sky panel (SkyStatusUi.SkyPanel) builds
 * kind 0 through the constructor, which is back in SkyScene; in SkyScene these kinds fall to the switch's default. They
 * wait here with the fields they read.
 */
final class SkyScenePart2 {
    public final int kind;
    public final Object subject;
    public final boolean flag;
    public final Object target;
    public final Object state;
    public final Object holder;
    public final Object resource;
    public final Object context;
    public final Object provider;
    public final Object model;
    public final Object sink;

    public final Object map(Object argument) {
        switch (this.kind) {
            case 0:
                {
                    AnimationStyle style = AnimationStyle.Live;
                    BreathingSampler sampler = (BreathingSampler) this.subject;
                    boolean isStatic = this.flag;
                    RepaintTrigger trigger = (RepaintTrigger) this.target;
                    TiltState tilt = (TiltState) this.state;
                    LongState weatherState = (WeatherState) this.holder;
                    SkyLayer layer = (SkyLayer) this.resource;
                    Context context = (Context) this.context;
                    ValueSource fade = (ValueSource) this.provider;
                    SheetState sheet = (SheetState) this.model;
                    SkyFrame frame = (SkyFrame) this.sink;
                    SceneDrawScope scope = (SceneDrawScope) argument;
                    float time = sampler.elapsedSeconds;
                    // Static frames subscribe to the repaint trigger. The tilt trigger is read on
                    // every frame.
                    if (isStatic) {
                        trigger.observe();
                    }
                    tilt.trigger.observe();
                    WeatherInfo value;
                    if (isStatic) {
                        value = (WeatherInfo) weatherState.getValue();
                    } else {
                        // read the weather without registering it with the current snapshot observer
                        SnapshotHandle snapshot = SnapshotHelpers.current();
                        Mapper2 observer;
                        if (snapshot != null) {
                            observer = snapshot.readObserver();
                        } else {
                            observer = null;
                        }
                        SnapshotHandle previous = SnapshotHelpers.enter(snapshot);
                        try {
                            value = (WeatherInfo) weatherState.getValue();
                        } finally {
                            // Runs in finally so the snapshot state is reinstated even if reading
                            // the weather throws.
                            SnapshotHelpers.restore(snapshot, previous, observer);
                        }
                    }
                    SkyConfig config = layer.config;
                    float density = scope.density();
                    float lastDensity = config.density;
                    // A density change clears loadedAt, which also keeps frames at full rate until
                    // the background load sets it again.
                    if (lastDensity != density) {
                        config.density = density;
                        config.loadedAt = 0L;
                        Context applicationContext = context.getApplicationContext();
                        BackgroundTasks.start("hypernova-sky", new SkyTask(density, 2, config, applicationContext), 5);
                    }
                    float width = Float.intBitsToFloat((int) (scope.size() >> 32));
                    float height = Float.intBitsToFloat((int) (scope.size() & 0xffffffffL));
                    // Initialisation waits for a seed. Until one exists, layer.initialized stays
                    // false, setup is retried each frame and drift below is skipped.
                    if (!layer.initialized) {
                        layer.width = width;
                        layer.height = height;
                        layer.density = scope.density();
                        layer.fontScale = scope.fontScale();
                        Long seed = layer.config.seed;
                        if (seed != null) {
                            XorShiftRandom random = UtilsKt.randomForSeed(seed);
                            float[] starY = layer.starY;
                            float[] starX = layer.starX;
                            ColorValue[] blobColors = layer.blobColors;
                            float[] blobRadii = layer.blobRadii;
                            float min = Math.min(layer.width, layer.height);
                            for (int blob = 0; blob < 4; blob++) {
                                layer.blobX[blob] = random.nextFloat() * layer.width;
                                layer.blobY[blob] = random.nextFloat() * layer.height;
                                blobRadii[blob] = (random.nextFloat() * 0.25F + 0.3F) * min * 1.5F;
                                layer.blobAlpha[blob] = ComposeUtils.scaledOffset(random, 0.07F, 0.07F);
                                layer.blobDriftX[blob] = ComposeUtils.scaledOffset(random, 0.5F, -0.25F);
                                layer.blobDriftY[blob] = ComposeUtils.scaledOffset(random, 0.5F, -0.25F);
                                layer.blobPhase[blob] = random.nextFloat() * 2.0F * 3.1415927F;
                                layer.blobSpeed[blob] = ComposeUtils.scaledOffset(random, 0.10000001F, 0.08F);
                                List palette = SkyPalette.blobColors;
                                // Colours cycle through the palette by blob index, so the palette
                                // must not be empty.
                                blobColors[blob] = (ColorValue) palette.get(blob % palette.size());
                                BlobShader[] shaders = layer.blobShaders;
                                ColorValue color = blobColors[blob];
                                long colorValue = color.value;
                                // The blob radius is baked into the shader, which is why the
                                // resize path rebuilds it.
                                shaders[blob] = SkyLayer.blobShader(blobRadii[blob], colorValue);
                            }
                            // cluster centres and radii
                            float[] clusterX = new float[6];
                            for (int cluster = 0; cluster < 6; cluster++) {
                                clusterX[cluster] = random.nextFloat() * layer.width;
                            }
                            float[] clusterY = new float[6];
                            for (int cluster = 0; cluster < 6; cluster++) {
                                clusterY[cluster] = random.nextFloat() * layer.height;
                            }
                            float[] clusterRadius = new float[6];
                            for (int cluster = 0; cluster < 6; cluster++) {
                                clusterRadius[cluster] = (random.nextFloat() * 0.1F + 0.12F) * min;
                            }
                            for (int star = 0; star < 200; star++) {
                                if (random.nextFloat() < 0.5F) {
                                    int cluster = random.nextInt(6);
                                    float angle = random.nextFloat() * 2.0F * 3.1415927F;
                                    // An exponent of 0.6 lies between uniform radius (1) and
                                    // uniform area (0.5). Example: 0.25 maps to about 0.435.
                                    float distance = (float) Math.pow(random.nextFloat(), 0.6000000238418579)
                                            * clusterRadius[cluster];
                                    float baseX = clusterX[cluster];
                                    double angleValue = angle;
                                    float x = (float) Math.cos(angleValue) * distance + baseX;
                                    float layerWidth = layer.width;
                                    // Java's % keeps the sign of the dividend, so this double
                                    // modulo folds negatives into range. Example: x -30 with width
                                    // 400 gives 370.
                                    starX[star] = (x % layerWidth + layerWidth) % layerWidth;
                                    float baseY = clusterY[cluster];
                                    float y = (float) Math.sin(angleValue) * distance + baseY;
                                    float layerHeight = layer.height;
                                    starY[star] = (y % layerHeight + layerHeight) % layerHeight;
                                } else {
                                    starX[star] = random.nextFloat() * layer.width;
                                    starY[star] = random.nextFloat() * layer.height;
                                }
                                // weighted pick of the star kind
                                float pick = random.nextFloat();
                                int kind = 0;
                                // Weighted pick over four kinds. If the weights sum below the
                                // pick, or rounding leaves a remainder, it falls back to kind 3.
                                while (true) {
                                    if (kind >= 4) {
                                        kind = 3;
                                        break;
                                    }
                                    float weight = StarKinds.kindWeights[kind];
                                    if (pick < weight) {
                                        break;
                                    }
                                    pick -= weight;
                                    kind++;
                                }
                                layer.starKinds[star] = kind;
                                int[] variants = layer.starVariants;
                                float variantPick = random.nextFloat();
                                float[] weights = StarKinds.variantWeights[kind];
                                int length = weights.length;
                                int variant = 0;
                                while (true) {
                                    // The same fallback for variants: the last variant wins when
                                    // the pick runs past all weights.
                                    if (variant >= length) {
                                        variant = weights.length - 1;
                                        break;
                                    }
                                    float weight = weights[variant];
                                    if (variantPick < weight) {
                                        break;
                                    }
                                    variantPick -= weight;
                                    variant++;
                                }
                                variants[star] = variant;
                                float[] brightness = layer.starBrightness;
                                float base = 0.29999995F;
                                brightness[star] = ComposeUtils.scaledOffset(random, 0.29999995F, 0.85F);
                                float[] sizes = layer.starSizes;
                                float size;
                                float spread;
                                // (base, spread) per kind: 0 → (0.2, 0.8), 1 → (0.3, 0.6), 2 →
                                // (0.35, 0.5), 3 → (0.35, 0.35).
                                if (kind != 0) {
                                    if (kind != 1) {
                                        size = kind != 2 ? ComposeUtils.scaledOffset(random, 0.35F, 0.35F)
                                                : ComposeUtils.scaledOffset(random, 0.35000002F, 0.5F);
                                    } else {
                                        spread = 0.6F;
                                        size = ComposeUtils.scaledOffset(random, base, spread);
                                    }
                                } else {
                                    spread = 0.8F;
                                    base = 0.19999999F;
                                    size = ComposeUtils.scaledOffset(random, base, spread);
                                }
                                sizes[star] = size;
                                float speed;
                                if (kind == 0) {
                                    speed = ComposeUtils.scaledOffset(random, 0.10000001F, 0.08F);
                                } else {
                                    speed = ComposeUtils.scaledOffset(random, 0.4F, 0.15F);
                                }
                                float heading = random.nextFloat() * 2.0F * 3.1415927F;
                                float[] driftX = layer.starDriftX;
                                double headingValue = heading;
                                driftX[star] = (float) Math.cos(headingValue) * speed;
                                layer.starDriftY[star] = (float) Math.sin(headingValue) * speed;
                                // the values below are drawn only to advance the generator
                                random.nextFloat();
                                if (kind == 0 || (kind != 1 ? kind == 2 && random.nextFloat() < 0.08F
                                        : random.nextFloat() < 0.4F)) {
                                    random.nextInt(16);
                                    random.nextInt(16);
                                }
                            }
                            layer.initialized = true;
                        }
                    } else if (width != layer.width || height != layer.height || scope.density() != layer.density
                            || scope.fontScale() != layer.fontScale) {
                        float oldWidth = layer.width;
                        boolean resized = !(width == oldWidth && height == layer.height);
                        float oldHeight = layer.height;
                        layer.width = width;
                        layer.height = height;
                        layer.density = scope.density();
                        layer.fontScale = scope.fontScale();
                        if (resized) {
                            float scaleX = layer.width / oldWidth;
                            float scaleY = layer.height / oldHeight;
                            for (int star = 0; star < 200; star++) {
                                layer.starX[star] *= scaleX;
                                layer.starY[star] *= scaleY;
                            }
                            for (int blob = 0; blob < 4; blob++) {
                                layer.blobX[blob] *= scaleX;
                                layer.blobY[blob] *= scaleY;
                                float[] blobRadii = layer.blobRadii;
                                float oldRadius = blobRadii[blob];
                                // Blob radii scale by the smaller factor so blobs stay round.
                                blobRadii[blob] = Math.min(scaleX, scaleY) * oldRadius;
                                BlobShader[] shaders = layer.blobShaders;
                                ColorValue color = layer.blobColors[blob];
                                long colorValue = color.value;
                                shaders[blob] = SkyLayer.blobShader(layer.blobRadii[blob], colorValue);
                            }
                        }
                    }

                    // drift blobs and stars with a slowly turning wind, wrapping at the edges
                    float lastTime = layer.lastTime;
                    float delta;
                    // A negative lastTime marks the first frame, which gets no movement. The 0.25
                    // cap stops a long pause from teleporting everything.
                    if (lastTime < 0.0F) {
                        delta = 0.0F;
                    } else {
                        delta = FloatMath.clamp(time - lastTime, 0.0F, 0.25F);
                    }
                    layer.lastTime = time;
                    if (delta != 0.0F && layer.initialized) {
                        // The wind turns once every 2π / 0.04 ≈ 157 time units.
                        double windAngle = 0.04F * time;
                        float windX = (float) Math.cos(windAngle) * 0.4F;
                        float windY = (float) Math.sin(windAngle) * 0.4F;
                        for (int blob = 0; blob < 4; blob++) {
                            float[] blobX = layer.blobX;
                            float oldX = blobX[blob];
                            // Blobs drift at half the wind plus their own drift, stars at full
                            // wind. Both are scaled by density so the speed is the same in dp.
                            float stepX = ComposeUtils.fusedMulAdd(windX, 0.5F, layer.blobDriftX[blob], delta);
                            float layerDensity = layer.density;
                            blobX[blob] = stepX * layerDensity + oldX;
                            float[] blobY = layer.blobY;
                            float oldY = blobY[blob];
                            blobY[blob] = (windY * 0.5F + layer.blobDriftY[blob]) * delta * layerDensity + oldY;
                            float blobRadius = layer.blobRadii[blob];
                            float currentX = blobX[blob];
                            // Blobs wrap only once fully off-screen, past their radius, and
                            // reappear just outside the opposite edge. Stars wrap at the canvas
                            // edge by one width or height.
                            float minEdge = -blobRadius;
                            if (currentX < minEdge) {
                                blobX[blob] = layer.width + blobRadius;
                            }
                            if (blobX[blob] > layer.width + blobRadius) {
                                blobX[blob] = minEdge;
                            }
                            if (blobY[blob] < minEdge) {
                                blobY[blob] = layer.height + blobRadius;
                            }
                            if (blobY[blob] > layer.height + blobRadius) {
                                blobY[blob] = minEdge;
                            }
                        }
                        for (int star = 0; star < 200; star++) {
                            float[] starX = layer.starX;
                            float oldX = starX[star];
                            float stepX = (layer.starDriftX[star] + windX) * delta;
                            float layerDensity = layer.density;
                            starX[star] = stepX * layerDensity + oldX;
                            float[] starY = layer.starY;
                            float oldY = starY[star];
                            starY[star] = (layer.starDriftY[star] + windY) * delta * layerDensity + oldY;
                            float x = starX[star];
                            if (x < 0.0F) {
                                starX[star] = x + layer.width;
                            }
                            float wrappedX = starX[star];
                            float layerWidth = layer.width;
                            if (wrappedX > layerWidth) {
                                starX[star] = wrappedX - layerWidth;
                            }
                            float y = starY[star];
                            if (y < 0.0F) {
                                starY[star] = y + layer.height;
                            }
                            float wrappedY = starY[star];
                            float layerHeight = layer.height;
                            if (wrappedY > layerHeight) {
                                starY[star] = wrappedY - layerHeight;
                            }
                        }
                    }
                    float fadeOut = FloatMath.clamp(((Number) fade.get()).floatValue(), 0.0F, 1.0F);
                    // Example: cloud cover 0.5 gives 1 - 0.354 × 0.65 ≈ 0.77. The 0.99 cap bottoms
                    // out near 0.36.
                    float weatherDim = 1.0F
                            - (float) Math.pow(FloatMath.clamp(value.cloudCover, 0.0F, 0.99F), 1.5) * 0.65F;
                    float sheetDim;
                    if (!sheet.hidden) {
                        if (sheet.expanding) {
                            // The sheet dims the sky by at most 10%.
                            sheetDim = 1.0F - 0.1F * (sheet.dragging && !isStatic
                                    ? UtilsKt.easeInOut((sheet.dragProgress - 0.5F) / 2.0F) : sheet.expandProgress);
                        } else if (sheet.collapsing && !sheet.locked) {
                            sheetDim = UtilsKt.easeInOut(sheet.collapseProgress / 2.0F) * 0.1F + 0.9F;
                        } else {
                            sheetDim = 1.0F;
                        }
                    } else {
                        sheetDim = 1.0F;
                    }
                    float dim = weatherDim * sheetDim;
                    // The first frame (NaN lastDim) and static frames take the target directly.
                    // Otherwise dim eases from lastDim toward it, with exp(-3 × frameDelta)
                    // setting how much of the gap remains.
                    if (!Float.isNaN(sheet.lastDim) && !isStatic) {
                        float lastDim = sheet.lastDim;
                        dim = ComposeUtils.mulDiffAdd(1.0F, (float) Math.exp(-sheet.frameDelta * 3.0F), dim - lastDim,
                                lastDim);
                    }
                    sheet.lastDim = dim;
                    float lastTiltTime = tilt.lastTime;
                    float noFling = 0.0F;
                    float tiltDelta = lastTiltTime < 0.0F ? 0.0F : FloatMath.clamp(time - lastTiltTime, 0.0F, 0.25F);
                    tilt.lastTime = time;
                    // Example: tiltDelta 0.1 gives about 0.50, closing half the gap to the target
                    // tilt.
                    float easing = 1.0F - (float) Math.exp(-tiltDelta * 7.0F);
                    float currentX = tilt.currentX;
                    tilt.currentX = ComposeUtils.mulDiffAdd(tilt.targetX, currentX, easing, currentX);
                    float currentY = tilt.currentY;
                    tilt.currentY = ComposeUtils.mulDiffAdd(tilt.targetY, currentY, easing, currentY);
                    tilt.idle = !tilt.isActive();
                    float maxShift = scope.toPx(9.0F);
                    long currentTimeMillis = System.currentTimeMillis();
                    float topFraction = sheet.offset / Float.intBitsToFloat((int) (scope.size() & 0xffffffffL));
                    float offset = sheet.offset;
                    FlingState fling = sheet.fling;
                    float sheetFraction = ((fling != null ? fling.distance : noFling) * sheet.flingScale + offset)
                            / Float.intBitsToFloat((int) (scope.size() & 0xffffffffL));
                    float shiftX = tilt.currentX * maxShift;
                    float shiftY = tilt.currentY * maxShift;
                    // Every frame field must be written before the renderer runs.
                    frame.time = time;
                    frame.millis = currentTimeMillis;
                    boolean staticFrame = frame.isStatic = isStatic;
                    frame.topFraction = topFraction;
                    frame.sheetFraction = sheetFraction;
                    frame.dim = dim;
                    frame.fade = 1.0F - fadeOut;
                    frame.shiftX = shiftX;
                    frame.shiftY = shiftY;
                    frame.renderer.map(scope);
                    if (!staticFrame) {
                        // once the sky has settled, drop to slow frames or stop requesting them
                        SkyConfig loadedConfig = layer.config;
                        // Once loading finished at least 2.8 s ago and the sheet isn't scrolling:
                        // a fade value of at most 0.01 requests no further frames, and an idle
                        // tilt drops to slow frames. Static frames never request one.
                        if (loadedConfig.loadedAt != 0L && currentTimeMillis - loadedConfig.loadedAt >= 2800L
                                && !sheet.isScrolling()) {
                            if (fadeOut <= 0.01F) {
                                style = null;
                            } else if (!tilt.isActive()) {
                                style = AnimationStyle.Slow;
                            }
                        }
                        if (style != null) {
                            sampler.frameTime(style);
                        }
                    }
                    return UnitSingleton.INSTANCE;
                }
            default:
                {
                    ModelSettings settings = (ModelSettings) this.subject;
                    boolean skip = this.flag;
                    ChatController controller = (ChatController) this.target;
                    ProviderRepository repository = (ProviderRepository) this.state;
                    Mapper2 showDialog = (Mapper2) this.holder;
                    Resources resources = (Resources) this.resource;
                    ScopeHandle scope = (ScopeHandle) this.context;
                    SettingsStore store = (SettingsStore) this.provider;
                    Mapper2 onSaved = (Mapper2) this.model;
                    Mapper2 onDone = (Mapper2) this.sink;
                    String picked = (String) argument;
                    if (settings != null) {
                        List recent = settings.recentModels;
                        // Nothing changes when the model is already in the recent list or skip is
                        // set.
                        if (!recent.contains(picked) && !skip) {
                            AppSettings current = SettingsAccess.settingsOf(controller);
                            List entries = current.entries;
                            AppSettings updated;
                            if (entries != null) {
                                Iterator iterator = entries.iterator();
                                int index = 0;
                                // Finds the entry holding the model settings, so that only that
                                // entry is replaced in a copied list.
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        index = -1;
                                        break;
                                    }
                                    if (((SettingsEntry) iterator.next()).payload instanceof ModelSettings) {
                                        break;
                                    }
                                    index++;
                                }
                                ArrayList list = new ArrayList<>(entries);
                                list.set(index,
                                        SettingsEntry.copy((SettingsEntry) list.get(index), null,
                                        ModelSettings.copy(settings, null, null, null, null, null,
                                        CollectionsHelpers.take(CollectionsHelpers.plus(recent, picked), 20), null, 95), 3));
                                updated = AppSettings.copy(current, null, false, false, null, null, false, false, list,
                                        null, null, false, 3839);
                            } else {
                                updated = AppSettings.copy(current, null, false, false, null,
                                        ModelSettings.copy(settings, null, null, null, null, null,
                                        CollectionsHelpers.take(CollectionsHelpers.plus(recent, picked), 20), null, 95),
                                        false, false, null, null, null, false, 4079);
                            }
                            Iterator providers = repository.providers().iterator();
                            Object candidate;
                            // The first provider flagged selected wins. None, or one without an
                            // id, falls back to "anthropic".
                            do {
                                if (!providers.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = providers.next();
                            } while (!((Provider) candidate).selected);
                            Provider selected = (Provider) candidate;
                            String providerId;
                            if (selected == null || (providerId = selected.id) == null) {
                                providerId = "anthropic";
                            }
                            String paidProvider = updated.findPaidProvider(providerId,
                                    new ProviderLookup(repository, 4), new ProviderLookup(repository, 3));
                            // A paid provider needs confirmation through the dialog first.
                            // Otherwise the settings are applied straight away.
                            if (paidProvider != null) {
                                Object match = null;
                                Iterator all = repository.providers().iterator();
                                while (all.hasNext()) {
                                    Object next = all.next();
                                    if (ValueHelpers.equalsNullSafe(((Provider) next).id, paidProvider)) {
                                        match = next;
                                        break;
                                    }
                                }
                                Provider provider = (Provider) match;
                                String name;
                                // The provider id is shown when no display name is known.
                                if (provider == null || (name = provider.displayName) == null) {
                                    name = paidProvider;
                                }
                                // switching to a paid provider needs confirmation first
                                showDialog.map(new ConfirmDialog(resources.getString(R.string.au_paid_q),
                                        resources.getString(R.string.au_paid_body, name),
                                        resources.getString(R.string.au_paid_ok), false,
                                        new PaidSwitchAction(scope, store, controller, updated, paidProvider, onSaved,
                                        picked, onDone, resources)));
                            } else {
                                LaunchHelpers.launch(scope, null, new ApplySettingsTask(store, controller, updated,
                                        paidProvider, onSaved, picked, onDone, resources, null), 3);
                            }
                        }
                    }
                    return UnitSingleton.INSTANCE;
                }
        }
    }
}
