/*
 * Maps one argument to a side effect chosen by caseIndex, using the target and flag captured at
 * construction. Case 0 sets the flag on a FlagSetter and pairs the setter with the argument in a
 * SessionPair. Case 1 copies a State's value into the target only when flag is false. Case 2 sets
 * a layer's Z scale. Any other index passes a Budget or null to another Mapper2, but only when
 * flag is true.
 */
package unnamed;

public final class ActionCallback implements Mapper2 {

    public final int caseIndex;

    public final Object target;

    public final boolean flag;

    public ActionCallback(boolean flag, Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.flag = flag;
        this.target = target;
    }

    public ActionCallback(FlagSetter flagSetter, boolean flag) {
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
                flagSetter.set(flag);
                return new SessionPair(scopeHolder, flagSetter);
            case 1:
                tu1 valueStateContainer = (tu1) target;
                State analyticsEnvelope = (State) obj;
                if (!flag) {
                    valueStateContainer.setValue(analyticsEnvelope.getValue());
                }
                return unitSingleton;
            case 2:
                BreathingSampler sampler = (BreathingSampler) target;
                LayerProperties receiver = (LayerProperties) obj;
                float level = 1.0f;
                // With flag false the level blinks: the sampled level divided by 0.53 and
                // truncated gives 0 when odd and 1 when even. For example, 0.6 gives 1.13,
                // truncated to 1, so 0; and 1.1 gives 2.07, truncated to 2, so 1.
                if (!flag && ((int) (sampler.getLevel(AnimationStyle.Calm) / 0.53f)) % 2 != 0) {
                    level = 0.0f;
                }
                receiver.setScaleZ(level);
                return unitSingleton;
            default:
                Mapper2 mapper2 = (Mapper2) target;
                boolean value = (Boolean) obj;
                if (flag) {
                    mapper2.map(value ? new Budget(Integer.valueOf(30), null) : null);
                }
                return unitSingleton;
        }
    }
}
