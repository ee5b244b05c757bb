/*
 * Implements two callbacks, chosen by which constructor was used. Type 0 handles a picked
 * ActionTarget: it clears the expanded flag and resets the form states when the kind changes. Type
 * 1 draws an animated voice indicator into a DrawScope on each call. The shared Object fields hold
 * differently typed values per constructor, and map casts them back, so each field must keep the
 * type its constructor gave it. The drawing path keeps its memory between calls in a WaveState:
 * last level, rotation, level and target ring buffers, peak marks and a cached gradient.
 */
package unnamed;

import java.util.List;

public final class WaveRenderer implements Mapper2 {
    public final int type;

    public final Object sampler, animation, voiceState, waveState, color, scale;
    public final boolean active;

    /**
     * Holds savedState for type 0. For type 1, its int value sets the target while active.
     */
    public final LongState sentenceIndex;

    // Constructor
    public WaveRenderer(final MutableState expanded, final MutableState form,
                        final String text, final String detail, final boolean active, final MutableState fieldState,
                        final MutableState stepState, final MutableState savedState) {
        // Parameter names differ from the fields: color and scale receive the two strings, and
        // sampler, animation, voiceState, waveState and sentenceIndex receive the MutableStates.
        this.type = 0;
        this.sampler = expanded;
        this.animation = form;
        this.color = text;
        this.scale = detail;
        this.active = active;
        this.voiceState = fieldState;
        this.waveState = stepState;
        this.sentenceIndex = savedState;
    }

    // Constructor
    public WaveRenderer(final boolean active, final BreathingSampler sampler, final Animation anim, final ServiceHolder voiceState, final WaveState waveState, final MutableState sentenceIdx, final LongState color, final LongState scaleSingleton) {
        this.type = 1;
        this.active = active;
        this.sampler = sampler;
        this.animation = anim;
        this.voiceState = voiceState;
        this.waveState = waveState;
        this.sentenceIndex = sentenceIdx;
        this.color = color;
        this.scale = scaleSingleton;
    }

    @Override
    public Object map(Object value) {
        switch(this.type) {
            case 0:
            {
                MutableState expanded = (MutableState) this.sampler;
                MutableState form = (MutableState) this.animation;
                String text = (String) this.color;
                String detail = (String) this.scale;
                MutableState fieldState = (MutableState) this.voiceState;
                MutableState stepState = (MutableState) this.waveState;
                MutableState savedState = (MutableState) this.sentenceIndex;
                ActionTarget kind = (ActionTarget) value;
                expanded.setValue(Boolean.FALSE);
                // Picking the kind already derived from the form value only clears expanded and
                // leaves the form states untouched.
                if (kind != AutomationScreens.actionOf(((AccountName) form.getValue()).action)) {
                    TaskEditUpdate update = new TaskEditUpdate(kind, text, detail, 7);
                    AutomationScreens.resetAfterChange(this.active, form, fieldState, stepState, savedState, update);
                }
                return Knob.INSTANCE;
            }
            default:
            {
                final BreathingSampler sampler = (BreathingSampler) this.sampler;
                final Animation anim = (Animation) this.animation;
                final ServiceHolder voiceState = (ServiceHolder) this.voiceState;
                final WaveState waveState = (WaveState) this.waveState;
                final LongState color = (LongState) this.color;
                final LongState scaleSingleton = (LongState) this.scale;
                final DrawScope onDraw = (DrawScope) value;
                final boolean active = this.active;

                float level;
                // While active, level stays 0, and the rotation, history, peak and expanding-ring
                // code below does not run.
                if (active) {
                    level = 0.0f;
                } else {
                    level = sampler.getLevel(AnimationStyle.Live);
                }
                float target;
                // target is 0 with no animation. When active it is (sentenceIndex + 0.5) / 4, so
                // index 1 gives 0.375 and index 3 gives 0.875. Otherwise it is the animation's
                // current value.
                if (anim == null) {
                    target = 0.0f;
                } else if (active) {
                    target = (((Number) this.sentenceIndex.getValue()).intValue() + 0.5f) / 4.0f;
                } else {
                    target = anim.getCurrentValue();
                }
                // Halving the packed width and height gives the centre; for example, 200 by 100
                // gives (100, 50).
                final float cx = Float.intBitsToFloat((int) (onDraw.packedSize() >> 32)) / 2f;
                final float cy = Float.intBitsToFloat((int) (onDraw.packedSize() & 0xFFFFFFFFL)) / 2f;
                // Center packed as two floats: x in the high 32 bits, y in the low 32 bits.
                final long c = (long) Float.floatToRawIntBits(cx) << 32 | Float.floatToRawIntBits(cy) & 0xFFFFFFFFL;
                // Every radius and stroke width below is a multiple of this toPx(1f) value.
                final float scale = onDraw.toPx(1f);
                final boolean listening = Equality.equal((VoiceMode) voiceState.modeState.getValue(), VoiceModes.LISTENING);

                // Rotation advances with the rise of the level since the last frame.
                if (!active) {
                    // A NaN lastLevel skips the update. The weight is 0 for IdleState, 0.4 while
                    // listening, and 1 otherwise. Example: a rise of 0.3 clamps to 0.2 and, with
                    // weight 1, adds 0.2·2π/3 ≈ 0.42 radians. A falling level adds nothing.
                    if (!Float.isNaN(waveState.lastLevel)) {
                        final float weight = voiceState.current() instanceof IdleState ? 0f : (listening ? 0.4f : 1.0f);
                        final float rotation = waveState.rotation;
                        waveState.rotation = MathFunctions.clamp(level - waveState.lastLevel, 0.0f, 0.2f)
                                * weight * 2.0f * (float) Math.PI / 3.0f + rotation;
                    }
                    waveState.lastLevel = level;
                }

                if (!active && anim != null) {
                    // levelHistory and targetHistory are parallel ring buffers sharing
                    // historyIndex, which wraps to 0 after the last slot. targetHistory must be at
                    // least as long as levelHistory.
                    final float[] levelHistory = waveState.levelHistory;
                    final int index = waveState.historyIndex;

                    levelHistory[index] = value == null ? level : level;
                    float[] targetHistory = waveState.targetHistory;
                    targetHistory[index] = target;
                    waveState.historyIndex = (index + 1) % levelHistory.length;

                    // Lowest target within the recent window.
                    float trough = target;
                    // An entry counts if its recorded level is no more than 0.08 below the current
                    // one; entries above it count too.
                    int i = 0;
                    for (int count = levelHistory.length; i < count; i++) {
                        if (level - levelHistory[i] <= 0.08f) {
                            final float t = targetHistory[i];
                            if (t < trough) {
                                trough = t;
                            }
                        }
                    }

                    // A peak needs a target above 0.3, a rise of more than 0.22 over the trough,
                    // and a gap of more than 0.18 in level since the last peak. For example,
                    // target 0.6 with trough 0.3 qualifies. The smallest of the three peak slots
                    // is overwritten.
                    if (target > 0.3f && target - trough > 0.22f && level - waveState.lastPeakTime > 0.18f) {
                        waveState.lastPeakTime = level;
                        int oldest = 0;
                        final float[] peaks = waveState.peaks;
                        for (int i2 = 1; i2 < 3; i2++) {
                            if (peaks[i2] < peaks[oldest]) {
                                oldest = i2;
                            }
                        }
                        peaks[oldest] = level;
                    }
                }
                long voiceColor = ((ColorValue) color.getValue()).value;
                float radii = scale * 18.0f;

                // The gradient is rebuilt only when color, radius or center changes.
                long cacheKey = (Float.floatToIntBits(radii) + 31L * voiceColor) * 31L + c;
                RadialGradientShader gradientCache = waveState.shader;
                if (gradientCache == null || cacheKey != waveState.lastKey) {
                    waveState.lastKey = cacheKey;
                    ColorValue[] stops = new ColorValue[2];
                    stops[0] = new ColorValue(voiceColor);
                    stops[1] = new ColorValue(ColorValue.DEFAULT);
                    List list = UnitSingletons.makeDefaultArrayBuilder(stops);
                    gradientCache = waveState.shader = new RadialGradientShader(list, null, c, radii);
                }

                final float hypW = target * 0.18F;

                PaintScope.drawCircle(onDraw, gradientCache, radii, c, hypW + 0.1F, 112);
                // Example: not active, target 0.5, scale 2, scaleSingleton 1 gives voiceScale
                // 2·11·1.09 = 23.98 and ring 2·15·1.16 = 34.8. While active, both ignore target.
                final float voiceScale = scale * 11f * (active ? 1f : hypW + 1.0f);

                final float voiceA = ((Number) scaleSingleton.getValue()).floatValue() * voiceScale;

                final float ring = scale * 15f * (active ? 1f : 0.32f * target + 1.0f) * ((Number) scaleSingleton.getValue()).floatValue();

                // As target goes from 0 to 1, voiceW runs from 0.35 to 0.8 and ringA from 0.18 to
                // 0.58.
                final float voiceW = target * 0.45f + 0.35f;
                final float ringA = target * 0.4f + 0.18f;

                final StrokeStyle ringStyle = new StrokeStyle(scale * 1.1f,
                        0.0f,
                        0,
                        0,
                        30);
                // Drawn twice, with true here and false after the sun. Later drawing covers
                // earlier drawing, so this order sets the layering.
                VoiceInputKt.drawBubblePair(
                        onDraw, c, voiceA, ring, voiceW, ringA,
                        ((ColorValue) color.getValue()).value, ringStyle,
                        true
                );
                // Expanding rings for each recorded peak.
                if (!active) {
                    for (int j = 0; j < 3; j++) {
                        // A ring is drawn only while expand is between 0 and 0.7. As fade goes
                        // from 0 to 1, the (1 - fade)·0.45 argument to drawRing falls from 0.45 to
                        // 0; expand 0.35 gives 0.225.
                        final float expand = level - waveState.peaks[j];
                        if (!(expand < 0.0f) && !(expand > 0.7f)) {
                            final float fade = expand / 0.7f;
                            final float k = ComposeUtils.interpolate(fade, 7.0f, 15.0f, scale);

                            final float k2 = ((Number) scaleSingleton.getValue()).floatValue() * k;

                            final CanvasState canvas = onDraw.getCanvas();
                            final long cl = canvas.getTimeout();
                            // begin and the flushAndSeek in the finally block bracket the
                            // translate, so it applies only to this ring. flushAndSeek runs with
                            // the value read before begin, even if drawing throws.
                            canvas.getFormatter().begin();
                            try {
                                ((DrawOperandPool) canvas.store).translate(-18.0f, c);

                                final long ringColor = ((ColorValue) color.getValue()).value;
                                // The ellipse is centred on c: it is 2·k2 wide and 0.34 of that
                                // tall, so left is cx − k2 and top is cy − 0.34·k2.
                                final float left = Float.intBitsToFloat((int) (c >> 32)) - k2;
                                final float top = Float.intBitsToFloat((int) (c & 0xFFFFFFFFL)) - k2 * 0.34f;
                                final float width = k2 * 2.0f;
                                PaintScope.drawRing(
                                        onDraw,
                                        ringColor,
                                        (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xFFFFFFFFL,
                                        Float.floatToRawIntBits(width * 0.34f) & 0xFFFFFFFFL | (long) Float.floatToRawIntBits(width) << 32,
                                        (1f - fade) * 0.45f,
                                        ringStyle, 96);
                            } finally {
                                ComposeUtils.flushAndSeek(canvas, cl);
                            }
                        }
                    }
                }
                // The sun is drawn at c with size scale·6.5 and is turned by the rotation
                // accumulated above.
                final float hotCoreH = scale * 6.5f;
                LinkComposablesKt.drawSun(onDraw, c, hotCoreH, ((ColorValue) color.getValue()).value, waveState.rotation, 0.0f,
                        scale * 0.8f, false, 176);

                VoiceInputKt.drawBubblePair(
                        onDraw, c, voiceA, ring, voiceW, ringA,
                        ((ColorValue) color.getValue()).value, ringStyle,
                        false
                );

                return Knob.INSTANCE;
            }
        }
    }
}
