package unnamed;

/**
 * The trigger panel's options (UsagePanelContent): enabled is the automation's only-once switch, which the panel's
 * options footer shows and its onDismiss callback changes.
 */
public final class Palette {
    public final boolean enabled;

    public Palette(boolean enabled) {
        this.enabled = enabled;
    }
}
