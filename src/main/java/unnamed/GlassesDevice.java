package unnamed;

/** A lens granted bridge access: its id, the hex key it signs with, and when it was allowed and last used. */
public final class GlassesDevice {
    public final long createdAt;
    public final long lastUsedAt;
    public final String id;
    public final String hash;
    public final String name;
    public final String version;
    /** createdAt and version under the names the glasses screen reads (when the lens was allowed, its app's version). */
    public final long allowedAt;
    public final String lensVersion;

    public GlassesDevice(long createdAt, long lastUsedAt, String id, String hash, String name, String version) {
        this.createdAt = createdAt;
        this.lastUsedAt = lastUsedAt;
        this.id = id;
        this.hash = hash;
        this.name = name;
        this.version = version;
        this.allowedAt = createdAt;
        this.lensVersion = version;
    }
}
