package unnamed;

/** Matches the device the lens bridge runs on to a DeviceProfile (see HypernovaApp.onCreate). */
public final class DeviceProfiles {
    private DeviceProfiles() {
    }

    /** The profile for a device identified by value under key, or null when either is missing or blank. */
    public static DeviceProfile match(String key, String value) {
        if (key == null || value == null || value.trim().isEmpty()) {
            return null;
        }
        return new DeviceProfile(key, value.trim());
    }
}
