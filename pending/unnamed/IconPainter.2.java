package unnamed;

/**
 * IconPainter's kind 2 (the message-action glyphs of a GlyphType), moved out of IconPainter unchanged (lead rule of
 * Dec 15): no file builds an IconPainter of kind 2 (IconDraw builds kind 3, AppHelpers.2.kt kind 0), and the glyph
 * strokes it draws through, ColorUtils.d/e/f, exist nowhere (ColorUtils.kt has no such members). In IconPainter the
 * number falls to the switch's default. It waits here.
 */
final class IconPainterPart2 implements Mapper2 {
    public final float size;
    public final Object style;
    public final long color;
    public final int kind;

    IconPainterPart2(float f, Enum style, long j, int kind) {
        this.kind = kind;
        this.size = f;
        this.style = style;
        this.color = j;
    }

    @Override
    public final Object map(Object obj) {
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        switch (this.kind) {
            case 2: {
                GlyphType style = (GlyphType) this.style;
                DrawScope drawScope = (DrawScope) obj;
                drawScope.getClass();
                float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.d() >> 32));
                float intBitsToFloat2 = Float.intBitsToFloat((int) (drawScope.d() & 4294967295L));
                // Same setup as kind 0, except the converted stroke width is only kept inside the
                // Outline.
                Outline outline = new Outline(drawScope.E(this.size), 0.0f, 1, 1, 18);
                int ordinal = style.ordinal();
                long j = this.color;
                switch (ordinal) {
                    case 0: {
                        ColorUtils.f(intBitsToFloat, intBitsToFloat2, 0.32f, 0.3f, 0.48f, 0.54f, j, drawScope, outline);
                        PathWrapper a = PathFactory.a();
                        float bottom = 0.7f * intBitsToFloat2;
                        a.h(intBitsToFloat * 0.22f, bottom);
                        float left = 0.18f * intBitsToFloat;
                        a.g(left, bottom);
                        float top = intBitsToFloat2 * 0.16f;
                        a.g(left, top);
                        float right = intBitsToFloat * 0.64f;
                        a.g(right, top);
                        a.g(right, intBitsToFloat2 * 0.22f);
                        DrawScope.R(drawScope, a, j, 0.0f, outline, 52);
                        break;
                    }
                    case 1:
                        ColorUtils.d(intBitsToFloat, intBitsToFloat2, 0.22f, 0.22f, 0.22f, 0.78f, j, drawScope, outline);
                        ColorUtils.d(intBitsToFloat, intBitsToFloat2, 0.4f, 0.34f, 0.82f, 0.34f, j, drawScope, outline);
                        ColorUtils.d(intBitsToFloat, intBitsToFloat2, 0.4f, 0.5f, 0.82f, 0.5f, j, drawScope, outline);
                        ColorUtils.d(intBitsToFloat, intBitsToFloat2, 0.4f, 0.66f, 0.66f, 0.66f, j, drawScope, outline);
                        break;
                    case 2: {
                        PathWrapper a = PathFactory.a();
                        float left = intBitsToFloat * 0.14f;
                        float top = 0.4f * intBitsToFloat2;
                        a.h(left, top);
                        float neckX = intBitsToFloat * 0.3f;
                        a.g(neckX, top);
                        float tipX = 0.5f * intBitsToFloat;
                        a.g(tipX, ComposeUtils.b(intBitsToFloat2, 0.22f, a, tipX, intBitsToFloat2, 0.78f));
                        float bottom = 0.6f * intBitsToFloat2;
                        a.g(neckX, bottom);
                        a.g(left, bottom);
                        a.d();
                        DrawScope.R(drawScope, a, j, 0.0f, outline, 52);
                        // Two right-side arcs of 90° and 100°, both centred on -45°, with the
                        // larger box enclosing the smaller.
                        DrawScope.U(drawScope, j, -45.0f, 90.0f, ColorUtils.e(intBitsToFloat, intBitsToFloat2, 0.48f, 0.36f), (long) Float.floatToRawIntBits(intBitsToFloat * 0.2f) << 32 | Float.floatToRawIntBits(intBitsToFloat2 * 0.28f) & 4294967295L, 0.0f, outline, 832);
                        DrawScope.U(drawScope, j, -50.0f, 100.0f, ColorUtils.e(intBitsToFloat, intBitsToFloat2, 0.48f, 0.22f), (long) Float.floatToRawIntBits(0.38f * intBitsToFloat) << 32 | Float.floatToRawIntBits(0.56f * intBitsToFloat2) & 4294967295L, 0.0f, outline, 832);
                        break;
                    }
                    case 3:
                        ColorUtils.f(intBitsToFloat, intBitsToFloat2, 0.28f, 0.28f, 0.44f, 0.44f, j, drawScope, outline);
                        break;
                    case 4: {
                        // The arc runs from 200° to 480°, which is 120°, leaving an 80° gap on the
                        // lower left where the arrow is drawn.
                        DrawScope.U(drawScope, j, 200.0f, 280.0f, ColorUtils.e(intBitsToFloat, intBitsToFloat2, 0.18f, 0.18f), (long) Float.floatToRawIntBits(intBitsToFloat * 0.64f) << 32 | Float.floatToRawIntBits(intBitsToFloat2 * 0.64f) & 4294967295L, 0.0f, outline, 832);
                        PathWrapper a = PathFactory.a();
                        a.h(intBitsToFloat * 0.14f, intBitsToFloat2 * 0.22f);
                        a.g(ComposeUtils.b(intBitsToFloat2, 0.4f, a, intBitsToFloat * 0.21f, intBitsToFloat, 0.39f), intBitsToFloat2 * 0.34f);
                        DrawScope.R(drawScope, a, j, 0.0f, outline, 52);
                        ColorUtils.d(intBitsToFloat, intBitsToFloat2, 0.5f, 0.36f, 0.5f, 0.52f, j, drawScope, outline);
                        ColorUtils.d(intBitsToFloat, intBitsToFloat2, 0.5f, 0.52f, 0.62f, 0.6f, j, drawScope, outline);
                        break;
                    }
                    case 5: {
                        PathWrapper a = PathFactory.a();
                        float left = intBitsToFloat * 0.28f;
                        float top = intBitsToFloat2 * 0.16f;
                        a.h(left, top);
                        float right = intBitsToFloat * 0.72f;
                        a.g(right, top);
                        float bottom = 0.84f * intBitsToFloat2;
                        a.g(right, bottom);
                        a.g(intBitsToFloat * 0.5f, 0.66f * intBitsToFloat2);
                        a.g(left, bottom);
                        a.d();
                        DrawScope.R(drawScope, a, j, 0.0f, outline, 52);
                        break;
                    }
                    case 6:
                        ColorUtils.d(intBitsToFloat, intBitsToFloat2, 0.5f, 0.18f, 0.5f, 0.82f, j, drawScope, outline);
                        ColorUtils.d(intBitsToFloat, intBitsToFloat2, 0.36f, 0.18f, 0.64f, 0.18f, j, drawScope, outline);
                        ColorUtils.d(intBitsToFloat, intBitsToFloat2, 0.36f, 0.82f, 0.64f, 0.82f, j, drawScope, outline);
                        break;
                    case 7: {
                        PathWrapper a = PathFactory.a();
                        a.h(intBitsToFloat * 0.2f, intBitsToFloat2 * 0.8f);
                        a.g(ComposeUtils.b(intBitsToFloat2, 0.34f, a, ComposeUtils.b(intBitsToFloat2, 0.2f, a, ComposeUtils.b(intBitsToFloat2, 0.6f, a, 0.26f * intBitsToFloat, intBitsToFloat, 0.66f), intBitsToFloat, 0.8f), intBitsToFloat, 0.4f), 0.74f * intBitsToFloat2);
                        a.d();
                        DrawScope.R(drawScope, a, j, 0.0f, outline, 52);
                        ColorUtils.d(intBitsToFloat, intBitsToFloat2, 0.58f, 0.28f, 0.72f, 0.42f, j, drawScope, outline);
                        break;
                    }
                    case 8: {
                        ColorUtils.d(intBitsToFloat, intBitsToFloat2, 0.2f, 0.3f, 0.8f, 0.3f, j, drawScope, outline);
                        ColorUtils.d(intBitsToFloat, intBitsToFloat2, 0.4f, 0.3f, 0.42f, 0.2f, j, drawScope, outline);
                        ColorUtils.d(intBitsToFloat, intBitsToFloat2, 0.6f, 0.3f, 0.58f, 0.2f, j, drawScope, outline);
                        ColorUtils.d(intBitsToFloat, intBitsToFloat2, 0.42f, 0.2f, 0.58f, 0.2f, j, drawScope, outline);
                        PathWrapper a = PathFactory.a();
                        float top = intBitsToFloat2 * 0.3f;
                        a.h(intBitsToFloat * 0.28f, top);
                        float bottom = intBitsToFloat2 * 0.82f;
                        a.g(0.32f * intBitsToFloat, bottom);
                        a.g(0.68f * intBitsToFloat, bottom);
                        a.g(intBitsToFloat * 0.72f, top);
                        DrawScope.R(drawScope, a, j, 0.0f, outline, 52);
                        break;
                    }
                    case 9:
                        ColorUtils.d(intBitsToFloat, intBitsToFloat2, 0.5f, 0.22f, 0.5f, 0.78f, j, drawScope, outline);
                        ColorUtils.d(intBitsToFloat, intBitsToFloat2, 0.22f, 0.5f, 0.78f, 0.5f, j, drawScope, outline);
                        break;
                    default:
                        Unreachable.b();
                        return null;
                }
                return unitSingleton;
            }
            default:
                return unitSingleton;
        }
    }
}
