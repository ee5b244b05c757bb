package unnamed;

/** A lens granted bridge access: its id, the hex key it signs with, and when it was allowed and last used. */
public final class GlassesDevice {
    public final long createdAt;
    public final long lastUsedAt;
    public final String id;
    public final String hash;
    public final String name;
    public final String version;

    public GlassesDevice(long createdAt, long lastUsedAt, String id, String hash, String name, String version) {
        this.createdAt = createdAt;
        this.lastUsedAt = lastUsedAt;
        this.id = id;
        this.hash = hash;
        this.name = name;
        this.version = version;
    }
}
