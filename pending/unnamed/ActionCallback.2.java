package unnamed;

/**
 * ActionCallback's kinds 0 (a flag setter paired with a scope: ScopeHolder2, SessionPair, found nowhere; with the
 * (FlagSetter, boolean) constructor that builds it, which nothing calls) and 1 (a DataResult's value, which it does not
 * have), moved out of ActionCallback unchanged (lead rule of Dec 15): StatsAndControlLambda builds kind 3 only. In
 * ActionCallback their numbers fall to the switch's default. They wait here.
 */
final class ActionCallbackPart2 implements Mapper2 {
    public final int caseIndex;
    public final Object target;
    public final boolean flag;

    ActionCallbackPart2(FlagSetter flagSetter, boolean flag) {
        this.caseIndex = 0;
        this.target = flagSetter;
        this.flag = flag;
    }

    @Override
    public final Object map(Object obj) {
        int caseIndex = this.caseIndex;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        Object target = this.target;
        boolean flag = this.flag;
        switch (caseIndex) {
            case 0:
                FlagSetter flagSetter = (FlagSetter) target;
                ScopeHolder2 scopeHolder = (ScopeHolder2) obj;
                // The flag is set before the setter is paired with the incoming scope.
                flagSetter.set(flag);
                return new SessionPair(scopeHolder, flagSetter);
            case 1:
                tu1 valueStateContainer = (tu1) target;
                DataResult analyticsEnvelope = (DataResult) obj;
                // The value is copied into the state only while flag is false.
                if (!flag) {
                    valueStateContainer.setValue(analyticsEnvelope.getValue());
                }
                return unitSingleton;
            default:
                return unitSingleton;
        }
    }
}
