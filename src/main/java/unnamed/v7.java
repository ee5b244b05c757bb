package unnamed;

/** A draw block by kind, on a colour. 1: AttachmentUi's spinner, three quarters of a ring 2 dp wide with round ends. */
public final class v7 implements vs0 {
    public final int kind;
    public final long color;

    public v7(int kind, long color) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public Object j(Object value) {
        DrawScope scope = (DrawScope) value;
        float stroke = scope.toPx(2.0f);
        float inset = stroke / 2;
        DrawScope.drawArc(scope, color, -90.0f, 270.0f, OffsetMath.pack(inset, inset),
                OffsetMath.pack(scope.width - stroke, scope.height - stroke), 1.0f, new Outline(stroke, 0.0f, 1, 0, 10), 0);
        return kotlin.Unit.INSTANCE;
    }
}
