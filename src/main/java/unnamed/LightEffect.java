package unnamed;

/**
 * A tag's light (LinkComposablesKt.light, a 10 box): a dot in the tint and, when lit, a glow around it (at the box's
 * bottom edge when bottom) that breathes on the calm clock as far as glowDrift has come in; clipTop keeps the glow
 * below the box's top edge.
 */
public final class LightEffect implements Mapper2 {
    public final long tint;
    public final boolean bottom;
    public final boolean clipTop;
    public final State glowDrift;
    public final Animator animation;
    public final boolean lit;

    public LightEffect(long tint, boolean bottom, boolean clipTop, State glowDrift, Animator animation, boolean lit) {
        this.tint = tint;
        this.bottom = bottom;
        this.clipTop = clipTop;
        this.glowDrift = glowDrift;
        this.animation = animation;
        this.lit = lit;
    }

    @Override
    public final Object map(Object obj) {
        DrawScope scope = (DrawScope) obj;
        float cx = scope.width / 2;
        float cy = scope.height / 2;
        if (lit) {
            float drift = (Float) glowDrift.getValue();
            float breath = drift > 0 ? drift * (0.5f + 0.5f * (float) Math.sin(animation.getLevel(AnimationStyle.Calm) * Math.PI)) : 0.0f;
            int saved = scope.canvas.save();
            if (clipTop) {
                scope.canvas.clipRect(-scope.width, 0, scope.width * 2, scope.height * 2);
            }
            DrawScope.drawCircle(scope, tint, scope.toPx(5.0f), OffsetMath.pack(cx, bottom ? scope.height : cy), 0.25f + 0.2f * breath, null, 16);
            scope.canvas.restoreToCount(saved);
        }
        DrawScope.drawCircle(scope, tint, scope.toPx(3.0f), OffsetMath.pack(cx, cy), 1.0f, null, 16);
        return UnitSingleton.INSTANCE;
    }
}
