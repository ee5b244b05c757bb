/*
 * Composable lambda that redraws the usage split bar with the two longs captured at construction,
 * using flags from updateChangedFlags(1); the int passed to invoke is only checked for null.
 */
package unnamed;

public final class RenderAction implements ContentLambda9 {

    public final long firstValue;
    public final long secondValue;

    public RenderAction(int ignored, long firstValue, long secondValue) {
        super();
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
    @Override
    public Object invoke(Object composable, Object intValue) {
        Composer composer = (Composer) composable;
        ((Integer) intValue).getClass();
        int bits = ComposeConstants2.updateChangedFlags(1);
        StatsScreenKt.UsageSplitBar(firstValue, secondValue, composer, bits);
        return UnitSingleton.INSTANCE;
    }
}
