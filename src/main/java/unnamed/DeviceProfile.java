package unnamed;

/**
 * The device profile kept in GlassesSettings.deviceProfile: the property (key) and its value that
 * identified the device the glasses settings were set up on.
 */
public final class DeviceProfile {
    public final String key;
    public final String value;

    public DeviceProfile(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DeviceProfile && key.equals(((DeviceProfile) other).key)
                && value.equals(((DeviceProfile) other).value);
    }

    @Override
    public int hashCode() {
        return key.hashCode() * 31 + value.hashCode();
    }
}
