package unnamed;

/**
 * A setting turned on or off (ComposeLambda 2): its key, its label and whether it is now on, with a detail that
 * defaults to none (bit 8 of mask).
 */
public final class SettingChange {
    public final String key;
    public final String label;
    public final boolean enabled;
    public final Object detail;

    public SettingChange(String key, String label, boolean enabled, Object detail, int mask) {
        this.key = key;
        this.label = label;
        this.enabled = enabled;
        this.detail = (mask & 8) != 0 ? null : detail;
    }
}
