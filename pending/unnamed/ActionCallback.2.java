package unnamed;

/**
 * ActionCallback's kind 1 (a DataResult's value, which the build's DataResult, a text layout result, does not have), moved
 * out of ActionCallback unchanged (lead rule of Dec 15): StatsAndControlLambda builds kind 3 only. In ActionCallback its
 * number falls to the switch's default. It waits here.
 */
final class ActionCallbackPart2 implements Mapper2 {
    public final int caseIndex;
    public final Object target;
    public final boolean flag;

    @Override
    public final Object map(Object obj) {
        int caseIndex = this.caseIndex;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        Object target = this.target;
        boolean flag = this.flag;
        switch (caseIndex) {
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
