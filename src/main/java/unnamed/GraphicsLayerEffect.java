/*
 * Two Mapper2 behaviours selected by kind, with the three Object fields holding different types
 * for each constructor. Kind 0 handles a pointer change: it adds the change's offset to a running
 * total in a ResultHolder, consumes the change and passes a 0-to-1 progress to the callback kept
 * in the state. Kind 1 draws the owner's layer into a Holder2 with a render effect. When the style
 * has a GradientFade, the SDK is below 33 and radius is exactly 1, it paints the fade as a series
 * of gradient bands instead.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public final class GraphicsLayerEffect implements Mapper2 {
    public final int kind;
    public final Object layerOwner;
    public final Object brush;
    public final Object scope;
    public final float radius;

    public GraphicsLayerEffect(ResultHolder holder, MutableState state, float f, CoroutineScopeHolder scopeHolder) {
        this.kind = 0;
        this.layerOwner = holder;
        this.brush = state;
        this.scope = scopeHolder;
        this.radius = f;
    }

    public GraphicsLayerEffect(LayerOwner layer, Holder2 drawTarget, Callback callback, float f) {
        this.kind = 1;
        this.layerOwner = layer;
        this.brush = drawTarget;
        this.scope = callback;
        this.radius = f;
    }

    @Override // unnamed.Mapper2
    public final Object map(Object value) {
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        int i = this.kind;
        Object density = this.scope;
        Object obj = this.brush;
        Object obj2 = this.layerOwner;
        switch (i) {
            case 0:
                final ResultHolder container = (ResultHolder) obj2;
                final ValueState callbackState = (MutableState) obj;
                final CoroutineScopeHolder scope = (CoroutineScopeHolder) density;
                final PointerInputChange change = (PointerInputChange) value;
                final float previous = container.value;
                // The float in the high 32 bits of selectionOffset is added to the running total,
                // so drags accumulate across events.
                container.value = Float.intBitsToFloat((int) (HypernovaUiHelpers.selectionOffset(change, false) >> 32)) + previous;
                change.consume();
                final Mapper2 p = (Mapper2) callbackState.getValue();
                if (p != null) {
                    // Progress is the total divided by 70% of the width from the high half of the
                    // scope's packed size, plus radius. E.g. a total of 140 on width 400 gives
                    // 140/280 = 0.5, and radius 0.2 makes it 0.7.
                    p.map(FloatMath.clamp(container.value / ((int) (scope.getSize() >> 32) * 0.7f) + this.radius, 0.0f, 1.0f));
                }

                return unitSingleton;

            default:
                LayerOwner layerOwner = (LayerOwner) this.layerOwner;
                Holder2 drawTarget = (Holder2) obj;
                Callback callback = (Callback) density;
                DrawScope receiver = (DrawScope) value;
                receiver.getClass();

                LayerState layer = layerOwner.layer;
                GradientFade fade = layer.style.fade;
                float f = this.radius;
                if (fade != null) {
                    int i2 = Build.VERSION.SDK_INT;
                    // On SDK 33 and above, the fade is passed straight to createEffect and the
                    // layer is drawn once.
                    if (i2 >= 33) {
                        drawTarget.setRenderEffect(new KeyPair2(NodeApplier.createEffect(layer, callback, f, 0.0f, 0.0f, null, 0.0f, 0L, null, false, fade, 6140)));
                        drawTarget.setAlpha(layer.style.alpha);
                        ListUtils.drawLayer(receiver, drawTarget);
                    } else {
                        boolean z = fade instanceof GradientFade;
                        // Below SDK 33, banding runs only when radius is exactly 1; any other
                        // radius turns the fade into a mask through fadeMask.
                        if (z && z && f == 1.0f) {
                            drawTarget.setRenderEffect(null);
                            drawTarget.setAlpha(1.0f);
                            List list = layer.style.effects;
                            LayerStyle style = layer.style;
                            float f2 = style.spread;
                            float f3 = style.radius;
                            // A NaN style radius is treated as 0 before it reaches the painter.
                            if (Float.isNaN(f3)) {
                                f3 = 0.0f;
                            }
                            BandPainter painter = new BandPainter(callback, receiver, drawTarget, layerOwner, f, f3, f2, list);
                            float f4 = fade.startValue;
                            float f5 = fade.endValue;
                            // Each band is 64 density units wide, converted to pixels with this
                            // scope's density.
                            float bandWidth = receiver.drawContext().density().toPx(64.0f);
                            long j = fade.start;
                            long j2 = fade.end;
                            long d = receiver.getSize();
                            float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
                            float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 0xffffffffL));
                            float intBitsToFloat3 = Float.intBitsToFloat((int) (j2 >> 32));
                            float intBitsToFloat4 = Float.intBitsToFloat((int) (d >> 32));
                            // The gradient end is capped to the drawing size on each axis, so the
                            // band count covers only the drawn span.
                            if (!(intBitsToFloat3 > intBitsToFloat4)) {
                                intBitsToFloat4 = intBitsToFloat3;
                            }
                            float intBitsToFloat5 = Float.intBitsToFloat((int) (j2 & 0xffffffffL));
                            float intBitsToFloat6 = Float.intBitsToFloat((int) (d & 0xffffffffL));
                            if (!(intBitsToFloat5 > intBitsToFloat6)) {
                                intBitsToFloat6 = intBitsToFloat5;
                            }
                            // Band count is the start-to-end distance divided by the band width,
                            // rounded up, with a minimum of 2; e.g. a 300 px span with 64 px bands
                            // gives ceil(4.69) = 5.
                            int ceil = (int) ((float) Math.ceil(((float) Math.hypot((double) (intBitsToFloat4 - intBitsToFloat), (double) (intBitsToFloat6 - intBitsToFloat2))) / bandWidth));
                            if (ceil < 2) {
                                ceil = 2;
                            }
                            // The index runs from 0 up to ceil when endValue ≥ startValue and from
                            // ceil down to 0 otherwise, so bands are painted in order of
                            // increasing value.
                            IntRange range = f5 >= f4 ? new ClosedIntRange(0, ceil, 1) : new IntRange(ceil, 0, -1);
                            int i3 = range.first;
                            int i4 = range.last;
                            int i5 = range.step;
                            // Because ceil is at least 2, both directions give a non-empty range
                            // and the loop runs.
                            if (i5 > 0 && i3 <= i4 || i5 < 0 && i4 <= i3) {
                                while (true) {
                                    // Each band's value eases the fraction i/ceil and interpolates
                                    // between startValue and endValue.
                                    float lerpFloat = AwakeUiKt.lerpFloat(f4, f5, fade.easing.transform(((float) i3) / ((float) ceil)));
                                    float f6 = (float) i3;
                                    float f7 = ((float) ceil);
                                    int i6 = i3;
                                    // Band i is opaque from (i-1)/ceil to i/ceil and fades to
                                    // transparent one step to either side; e.g. with ceil 5 and i
                                    // 2 the stops are transparent at 0, black at 0.2 and 0.4, and
                                    // transparent at 0.6.
                                    ValuePair[] stops = new ValuePair[]{
                                            new ValuePair(Float.valueOf((f6 - 2.0f) / f7), new Color(Color.TRANSPARENT)),
                                            new ValuePair(Float.valueOf((f6 - 1.0f) / f7), new Color(Color.BLACK)),
                                            new ValuePair(Float.valueOf((f6 + 0.0f) / f7), new Color(Color.BLACK)),
                                            new ValuePair(Float.valueOf((f6 + 1.0f) / f7), new Color(Color.TRANSPARENT))};
                                    // The stop pairs are split into parallel color and position
                                    // lists for Shader2.
                                    ArrayList colors = new ArrayList(4);
                                    for (int k = 0; k < 4; k++) {
                                        colors.add(new Color(((Color) stops[k].second).value));
                                    }
                                    ArrayList positions = new ArrayList(4);
                                    for (int k = 0; k < 4; k++) {
                                        positions.add(Float.valueOf(((Number) stops[k].first).floatValue()));
                                    }
                                    painter.paint(new Shader2(colors, positions, fade.start, fade.end), lerpFloat);
                                    // The last index is checked before stepping, so the band at
                                    // ceil or at 0 is painted too.
                                    if (i6 == i4) {
                                        break;
                                    }
                                    i3 = i5 + i6;
                                }
                            }
                        } else {
                            KeyPair2 effect = new KeyPair2(NodeApplier.createEffect(layer, callback, f, 0.0f, 0.0f, null, 0.0f, 0L, HypernovaUiUtils.fadeMask(fade), z, null, 6652));
                            drawTarget.setRenderEffect(effect);
                            drawTarget.setAlpha(layer.style.alpha);
                            ListUtils.drawLayer(receiver, drawTarget);
                        }
                    }
                } else {
                    // Without a fade, createEffect gets neither a fade nor a mask.
                    drawTarget.setRenderEffect(new KeyPair2(NodeApplier.createEffect(layer, callback, f, 0.0f, 0.0f, null, 0.0f, 0L, null, false, null, 8188)));
                    drawTarget.setAlpha(layer.style.alpha);
                    ListUtils.drawLayer(receiver, drawTarget);
                }
                return unitSingleton;
        }
    }
}
