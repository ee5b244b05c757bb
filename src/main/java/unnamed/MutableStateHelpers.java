package unnamed;

/** State steps under the holder name some files give them: createMutableState is AwakeUiKt.createMutableState. */
public abstract class MutableStateHelpers {
    public static <T> MutableState<T> createMutableState(T value) {
        return AwakeUiKt.createMutableState(value);
    }


    /** The computer's keep-awake section (ComposableLambda2 26 runs it again): AwakeUiKt.AwakeSection, the link to the computer being its settings. */
    public static void AwakeStatus(ServiceRepository repository, AwakeInfo info, BatteryInfo battery, Composer composer, int changed) {
        AwakeUiKt.AwakeSection((AgentSettings) repository, (MacAwakeState) info, battery, composer, changed);
    }

    /** The computer's keep-awake row (ComposableLambda2 27 runs it again): AwakeUiKt.AwakeStateRow. */
    public static void AwakeCard(AwakeInfo info, BatteryInfo battery, Modifier modifier, Composer composer, int changed) {
        AwakeUiKt.AwakeStateRow((MacAwakeState) info, battery, modifier, composer, changed, 0);
    }
}
