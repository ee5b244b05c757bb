package unnamed;

/**
 * Where CompositionLambda's 22 dp square sits on its bar: at the fraction of the width the bar spans (its start there,
 * so its centre is at the white bar's end), centred on the 2 dp bar; a packed x, y in pixels of the layout's density.
 */
public final class ArrowOffsetLambda implements Mapper2 {
    public final float width;
    public final float fraction;

    public ArrowOffsetLambda(float width, float fraction) {
        this.width = width;
        this.fraction = fraction;
    }

    @Override
    public Object map(Object density) {
        ScreenDensity scope = (ScreenDensity) density;
        long x = scope.roundToPx(width * fraction);
        long y = scope.roundToPx(-10.0f);
        return (x << 32) | (y & 0xffffffffL);
    }
}
