/*
 * Adapts ProviderUiKt.showPlanBadge to a callback that takes a composer and a changed value, and
 * returns UnitSingleton.INSTANCE. Both switch branches run the same call, so kind has no effect on
 * the outcome. The incoming changed number is unboxed but not used, and spreadBits(49) is passed
 * instead.
 */
package unnamed;

public final class ContentLambda8 implements ContentLambda9 {
    public final int kind;
    public final ValuePair owner;
    public final ErrorKind2 state;

    public ContentLambda8(ValuePair colorStop, ErrorKind2 state, int ignored, int kind) {
        this.kind = kind;
        this.owner = colorStop;
        this.state = state;
    }

    @Override // unnamed.ContentLambda9
    public final Object invoke(Object composerArg, Object changed) {
        int kind = this.kind;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        ErrorKind2 state = this.state;
        ValuePair owner = this.owner;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                ProviderUiKt.showPlanBadge(owner, state, composer, AppHelpers.spreadBits(49));
                return unitSingleton;
            }
            default:
                Composer composer = (Composer) composerArg;
                ((Number) changed).intValue();
                ProviderUiKt.showPlanBadge(owner, state, composer, AppHelpers.spreadBits(49));
                return unitSingleton;
        }
    }
}
