package unnamed;

import java.util.Map;

/**
 * What HypernovaUtils.readDeviceInfo learns of the device the lens bridge runs on: its identifying
 * properties (values), and key, the name of the one that a device profile is matched on (null when
 * the device tells none).
 */
public final class DeviceInfo {
    public final String key;
    public final Map values;

    public DeviceInfo(String key, Map values) {
        this.key = key;
        this.values = values;
    }
}
