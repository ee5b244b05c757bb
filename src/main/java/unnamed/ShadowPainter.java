package unnamed;

/** A glass sheet's shadow, drawn through a graphics layer of the effect's host. */
public final class ShadowPainter {
    private ShadowPainter() {
    }

    /**
     * The area of topLeft and size filled in the shadow's colour, blurred and moved as the shadow says and tinted by paint
     * (when there is one, keeping the shadow's alpha), drawn on scope.
     */
    public static void draw(DrawTarget scope, ShadowStyle shadow, EffectLayer layer, long topLeft, long size, PaintSource paint) {
        LayerPool pool = LayerPool.of(layer.graphics);
        Holder2 shadowLayer = pool.obtain();
        try {
            scope.record(SizeConversion.toIntSize(size), drawScope -> {
                DrawScope.drawRect((DrawScope) drawScope, shadow.color, topLeft, size, 1.0f, 3, 0);
                return UnitSingleton.INSTANCE;
            }, shadowLayer);
            shadowLayer.setRenderEffect(new KeyPair2(GlassEffects.create(shadow.radius, shadow.offset, size, paint)));
            scope.drawLayer(shadowLayer);
        } finally {
            pool.release(shadowLayer);
        }
    }
}
