package unnamed;

/** What an editor screen is keyed by (an agent, a provider, an automation): the key string. */
public interface EditKey {
    String getKey();
}

/** The keys whose value PairingScreen's effects follow: a linked, a manually entered and a device's value. */
final class LinkedEditKey implements EditKey {
    final String value;

    LinkedEditKey(String value) {
        this.value = value;
    }

    @Override
    public String getKey() {
        return value;
    }
}

final class ManualEditKey implements EditKey {
    final String value;

    ManualEditKey(String value) {
        this.value = value;
    }

    @Override
    public String getKey() {
        return value;
    }
}

final class DeviceEditKey implements EditKey {
    final String value;

    DeviceEditKey(String value) {
        this.value = value;
    }

    @Override
    public String getKey() {
        return value;
    }
}
