package unnamed;

/**
 * AccessModeContent's case 1 and the constructor that makes it, moved out unchanged: nothing calls that constructor
 * (AutomationScreens builds case 0 only), and what the case forwards to, FlowHelpers.ToggleRow, exists nowhere. In
 * AccessModeContent the number falls to the switch's default, which returns Unit. The class is named
 * AccessModeContentPart2 because AccessModeContent is the first commit's. It waits here.
 */
final class AccessModeContentPart2 {
    final int caseIndex;
    final boolean padHorizontally;
    final boolean enabled;
    final Object primarySettings;
    final Mapper2 onChange;
    final Object secondarySettings;

    /**
     * Always selects case 1. The flags argument is not stored.
     */
    AccessModeContentPart2(boolean padHorizontally, boolean enabled, Provider2 primaryProvider, Mapper2 onChange, Provider2 secondaryProvider, int flags) {
        this.caseIndex = 1;
        this.padHorizontally = padHorizontally;
        this.enabled = enabled;
        this.primarySettings = primaryProvider;
        this.onChange = onChange;
        this.secondarySettings = secondaryProvider;
    }

    Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            default: {
                Composer composer = (Composer) obj;
                // This case ignores the incoming flags and passes updateFlags(385) instead.
                FlowHelpers.ToggleRow(this.padHorizontally, this.enabled, (Provider2) this.primarySettings, this.onChange, (Provider2) this.secondarySettings, composer, ComposeConstants2.updateChangedFlags(385));
                return UnitSingleton.INSTANCE;
            }
        }
        return UnitSingleton.INSTANCE;
    }
}
