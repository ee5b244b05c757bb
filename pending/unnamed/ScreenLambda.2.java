package unnamed;

/**
 * ScreenLambda's kinds that no file builds (only kinds 1, ProviderUiKt's check result, and 2, the session header's
 * status lines, are built), moved out of ScreenLambda.invoke unchanged (12:03 rule): kind 0 restarts a text field's
 * selection handles (Source2 exists nowhere). Its former default, every kind above 2, a to-do row, is back in ScreenLambda.
 * It waits here.
 */
final class ScreenLambdaPart2 {
    public final int kind;
    public final Object value;
    public final boolean flag;

    ScreenLambdaPart2(Object obj, boolean z, int i, int i2) {
        this.kind = i2;
        this.value = obj;
        this.flag = z;
    }

    public final Object invoke(Object p1, Object p2) {
        int k = this.kind;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        boolean flag = this.flag;
        Object obj = this.value;
        switch (k) {
            case 0:
                ((Integer) p2).intValue();
                ColorUtils.drawRangeHandles((Source2) obj, flag, (Composer) p1, ComposeConstants2.updateChangedFlags(1));
                return unitSingleton;
            default:
                return unitSingleton;
        }
    }
}
