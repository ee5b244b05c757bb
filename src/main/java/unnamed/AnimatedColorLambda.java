/*
 * One Mapper2 whose map behaviour is chosen by caseIndex. Case 0 builds a shadow drawer from a
 * ShadowBuilder. Case 1 draws a dial shape on a PaintScope. Any other index advances a FrameClock
 * with a frame time. captured holds the object for that case and scale a float for that case, so
 * the constructor must pair the index with the matching captured type, or map fails its cast.
 */
package unnamed;

import java.util.List;

public final class AnimatedColorLambda implements Mapper2 {
    /**
     * Selects the branch in map. The PackedColor constructor always sets 0; other values come from
     * the general constructor.
     */
    public final int caseIndex;
    public final Object captured;
    /**
     * Case 0 multiplies the builder size by it for the offset; case 1 passes it to drawDialShape;
     * other cases divide elapsed frame time by it, where 0 means no division.
     */
    public final float scale;

    public AnimatedColorLambda(float f, int i, Object obj) {
        this.caseIndex = i;
        this.captured = obj;
        this.scale = f;
    }

    public AnimatedColorLambda(float f, PackedColor color) {
        this.caseIndex = 0;
        this.scale = f;
        this.captured = color;
    }

    @Override
    public final Object map(Object obj) {
        switch (this.caseIndex) {
            case 0:
                PackedColor color = (PackedColor) this.captured;
                ShadowBuilder shadowBuilder = (ShadowBuilder) obj;
                // The same value is used for both coordinates of the packed offset, e.g. size 10
                // and scale 0.5 give an offset of (5, 5).
                float size = shadowBuilder.getSize() * this.scale;
                // Both coordinates packed into one long, x in the high bits.
                long offset = (long) Float.floatToRawIntBits(size) << 32 | Float.floatToRawIntBits(size) & 0xffffffffL;
                long j = ColorPalette.accentOrange;
                long j2 = ColorPalette.surfaceWhite;
                PaintBrush linearBrush = SpriteFactory.linearBrush(ListUtils.asList(new PackedColor[]{new PackedColor(PackedColor.withAlpha(0.93f, AudioDispatcher.lerp(j, j2, 0.06f))), new PackedColor(PackedColor.withAlpha(0.95f, ColorPalette.accentGreen))}));
                // The radial stops need a colour, so when none was captured no extra brush is
                // passed to the drawer.
                PaintBrush brushFromStops = color != null ? SpriteFactory.brushFromStops(new ValuePair[]{new ValuePair(Float.valueOf(0.0f), new PackedColor(PackedColor.withAlpha(0.07f, color.value))), new ValuePair(Float.valueOf(0.45f), new PackedColor(PackedColor.withAlpha(0.0f, color.value)))}) : null;
                float size2 = shadowBuilder.getSize() * 1.0f;
                // Without a captured colour, the last gradient falls back to the white surface
                // colour and its first stop drops from alpha 0.5 to 0.24.
                long j3 = color != null ? color.value : j2;
                return shadowBuilder.build(new ShadowDrawer(linearBrush, offset, brushFromStops, size2, size, new LineStyle(size2, 0.0f, 0, 0, 30), SpriteFactory.brushFromStops(new ValuePair[]{new ValuePair(Float.valueOf(0.0f), new PackedColor(PackedColor.withAlpha(color != null ? 0.5f : 0.24f, j3))), new ValuePair(Float.valueOf(0.35f), new PackedColor(PackedColor.withAlpha(0.0f, j3))), new ValuePair(Float.valueOf(1.0f), new PackedColor(PackedColor.withAlpha(0.06f, j2)))})));
            case 1:
                LongState longState = (LongState) this.captured;
                float f = this.scale;
                PaintScope drawScope = (PaintScope) obj;
                // Nothing is drawn until the state holds a list; only its first element is drawn,
                // so the list must be non-empty.
                List list = (List) longState.getValue();
                if (list != null) {
                    float f2 = drawScope.toPx(1.1f);
                    ApiClient canvas = drawScope.getCanvas();
                    long timeout = canvas.getTimeout();
                    // The finally block runs flushAndSeek with the timeout read before save, even
                    // when drawing throws.
                    canvas.getFormatter().save();
                    try {
                        ((CanvasNative) canvas.store).scale(f2, f2, 0L);
                        DialShape shape = (DialShape) list.get(0);
                        // Width and height come from the high and low 32 bits of the packed size,
                        // divided by f2 so they are in the scaled space, then shifted by 192; e.g.
                        // width 440 with f2 2.2 gives 200 + 192 = 392.
                        float x = Float.intBitsToFloat((int) (drawScope.getPackedSize() >> 32)) / f2 + 192.0f;
                        float y = Float.intBitsToFloat((int) (drawScope.getPackedSize() & 4294967295L)) / f2 + 192.0f;
                        PaintScope.drawDialShape(drawScope, shape, 0L, (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL, f, null, 15, 48);
                    } finally {
                        ComposeUtils.flushAndSeek(canvas, timeout);
                    }
                }
                return UnitSingleton.INSTANCE;
            default:
                FrameClock frameClock = (FrameClock) this.captured;
                long longValue = ((Long) obj).longValue();
                if (!frameClock.isFinished()) {
                    LongHolder longHolder = frameClock.startTime;
                    // Long.MIN_VALUE marks an unset start time, so the first frame records its own
                    // time as the start and sets startFlag to true.
                    if (longHolder.getValue() == Long.MIN_VALUE) {
                        longHolder.setValue(longValue);
                        frameClock.startFlag.state.setValue(Boolean.TRUE);
                    }
                    // Elapsed time since the start, rounded after division by scale; e.g. 1000
                    // elapsed with scale 2 becomes 500, and scale 0 leaves it as is.
                    long value = longValue - longHolder.getValue();
                    float f3 = this.scale;
                    if (f3 != 0.0f) {
                        value = LineMeasurement.roundToLong((double) value / f3);
                    }
                    // The animatable value is written directly only when the clock has no target.
                    if (frameClock.target == null) {
                        frameClock.animatable.setValue(value);
                    }
                    // The second argument tells advanceTo whether scale was zero, that is, whether
                    // the elapsed time was left undivided.
                    frameClock.advanceTo(value, f3 == 0.0f);
                }
                return UnitSingleton.INSTANCE;
        }
    }
}
