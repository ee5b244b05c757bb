package unnamed;

import kotlin.Unit;

/**
 * A badge's tinted outline (GradientDrawAction kind 12): a fade fadeWidth wide along the start edge (the right one when
 * rtl), then a stripe stripeWidth wide centred on stripeX, each over the whole height with its brush.
 */
public final class StripeDrawAction implements Mapper2 {
    public final Shader2 fadeBrush;
    public final boolean rtl;
    public final float fadeWidth;
    public final Shader2 stripeBrush;
    public final float stripeX;
    public final float stripeWidth;

    public StripeDrawAction(Shader2 fadeBrush, boolean rtl, float fadeWidth, Shader2 stripeBrush, float stripeX, float stripeWidth) {
        this.fadeBrush = fadeBrush;
        this.rtl = rtl;
        this.fadeWidth = fadeWidth;
        this.stripeBrush = stripeBrush;
        this.stripeX = stripeX;
        this.stripeWidth = stripeWidth;
    }

    @Override
    public Object map(Object obj) {
        DrawScope scope = (DrawScope) obj;
        float fadeLeft = rtl ? scope.width - fadeWidth : 0.0f;
        DrawScope.drawRect(scope, fadeBrush, pack(fadeLeft, 0.0f), pack(fadeWidth, scope.height), 1.0f, null, 3, 0);
        DrawScope.drawRect(scope, stripeBrush, pack(stripeX - stripeWidth / 2.0f, 0.0f), pack(stripeWidth, scope.height), 1.0f,
                null, 3, 0);
        return Unit.INSTANCE;
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
