package unnamed;

/** The device tier local (DeviceTier); nobody provides it, so it gives tier 0, which draws every effect. */
public final class DeviceTierLocals {
    public static final NullableStateFactory LOCAL_TIER = new NullableStateFactory(() -> new DeviceTier(0));

    private DeviceTierLocals() {
    }
}
