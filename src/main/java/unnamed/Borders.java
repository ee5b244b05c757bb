package unnamed;

/**
 * A border: the outline of shape stroked in color, 1 dp wide unless a width is given, drawn with the modifier's content (the screens' glass
 * cards and chips). BorderModifiers, BorderUi, LineMeasurement and ComposeUtils hand on to it.
 */
public final class Borders {
    private Borders() {
    }

    public static Modifier border(Modifier modifier, long color, ShapeSpec shape) {
        return border(modifier, 1.0f, color, shape);
    }

    /** The border width dp wide. */
    public static Modifier border(Modifier modifier, float width, long color, ShapeSpec shape) {
        return l02.J(modifier, (Mapper2) scope -> {
            DrawScope draw = (DrawScope) scope;
            Outline stroke = new Outline(width * draw.getDensity(), 4.0f, 0, 0, 0);
            Dimens outline = shape.outline(draw.getSize(), draw.getLayoutDirection(), draw);
            if (outline instanceof RectOutline) {
                RectF2 rect = ((RectOutline) outline).rect;
                draw.drawRectColor(color, pack(rect.left, rect.top), Geometry.sizeOf(rect), 1.0f, stroke, 3);
            } else if (outline instanceof RoundedOutline) {
                RoundedOutline rounded = (RoundedOutline) outline;
                if (rounded.path != null) {
                    draw.drawPathColor(rounded.path, color, 1.0f, stroke);
                } else {
                    RoundRectData rect = rounded.roundRect;
                    float radius = Float.intBitsToFloat((int) (rect.topLeftRadius >> 32));
                    draw.drawRoundRectColor(color, pack(rect.left, rect.top), pack(rect.right - rect.left, rect.bottom - rect.top), pack(radius, radius), stroke);
                }
            } else if (outline instanceof PathOutline) {
                draw.drawPathColor(((PathOutline) outline).path, color, 1.0f, stroke);
            }
            return UnitSingleton.INSTANCE;
        });
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
