/*
 * A callback whose kind picks one of four uses of a shared ScaleState. Kind 0 and any unknown kind
 * set a layer's Y translation from the scale. Kinds 1 and 3 store an int taken from the low 32
 * bits of a packed value. Kind 2 draws the content, then a gradient over it.
 */
package unnamed;

import kotlin.Unit;

public final class FloatStateCallback implements Mapper2 {
    public final int kind;
    public final ScaleState state;

    public FloatStateCallback(ScaleState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object map(Object object) {
        int kind = this.kind;
        float zero = 0.0F;
        Unit unit = Unit.INSTANCE;
        ScaleState state = this.state;
        switch (kind) {
            case 0: {
                LayerProperties layer = (LayerProperties) object;
                layer.getClass();
                float value = state.getScale();
                // Positive scale values become 0, so the translation is only ever zero or
                // negative; for example, 12 gives 0 and -30 gives -30.
                layer.setTranslationY(!(value > 0.0F) ? value : zero);
                return unit;
            }
            case 1:
                // The low 32 bits of the packed pair are read as an int, so packed
                // 0x0000000500000028 stores 40.
                state.setScale((int) (((PackedPair) object).packed & 0xffffffffL));
                return unit;
            case 2: {
                DrawScope scope = (DrawScope) object;
                scope.getClass();
                // Content is drawn first so that the gradient lands on top of it.
                scope.drawContent();
                float value = state.getScale();
                CanvasState context = scope.getDrawContext();
                // Draws a fade at the top when the content extends beyond the visible height
                if (value > Float.intBitsToFloat((int) (context.getTimeout() & 0xffffffffL)) + 1.0F) {
                    ValuePair[] stops = new ValuePair[2];
                    Float startPosition = 0.0F;
                    long startColor = Color.TRANSPARENT;
                    Color start = new Color(startColor);
                    stops[0] = new ValuePair(startPosition, start);
                    // The black stop is 24 converted to pixels, divided by the float held in the
                    // low 32 bits of context.getTimeout(); for example, 48 px over 480 gives 0.1.
                    Float endPosition = scope.toPx(24.0F) / Float.intBitsToFloat((int) (context.getTimeout() & 0xffffffffL));
                    long endColor = Color.BLACK;
                    Color end = new Color(endColor);
                    stops[1] = new ValuePair(endPosition, end);
                    DrawScope.drawRect(scope, SpriteFactory.gradientOf(stops), 0L, 0L, 0.0F, null, 6, 62);
                }
                return unit;
            }
            case 3: {
                DataResult result = (DataResult) object;
                result.getClass();
                // Same as kind 1, but the value comes from the low 32 bits of result.bounds.
                state.setScale((int) (result.bounds & 0xffffffffL));
                return unit;
            }
            default: {
                LayerProperties layer = (LayerProperties) object;
                layer.getClass();
                float value = state.getScale();
                layer.setTranslationY(!(value > 0.0F) ? value : zero);
                return unit;
            }
        }
    }
}
