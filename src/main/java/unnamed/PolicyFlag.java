package unnamed;

/** A fixed on/off setting (AppUiHelpers.disabledPolicy, which nothing reads, is one that is off). */
public final class PolicyFlag {
    public final boolean enabled;

    public PolicyFlag(boolean enabled) {
        this.enabled = enabled;
    }
}
