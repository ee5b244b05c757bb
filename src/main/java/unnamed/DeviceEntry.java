package unnamed;

/** A device in a pick list; picking it hands its name on (SessionInfo2 kind 24). */
public class DeviceEntry {
    public final String name;

    public DeviceEntry(String name) {
        this.name = name;
    }
}
