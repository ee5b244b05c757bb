package unnamed;

/**
 * How much drawing the device is given (IndicatorSupport reads it from DeviceTierLocals.LOCAL_TIER): from tier 3 on,
 * the glass indicator draws its plain fallback instead of its effect.
 */
public final class DeviceTier {
    public final int tier;

    public DeviceTier(int tier) {
        this.tier = tier;
    }
}
