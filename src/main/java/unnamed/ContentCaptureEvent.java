/*
 * A value record of a capture event: its id, timestamp, event type and optional structure.
 * Equality, hashing and the string form all cover these four fields.
 */
package unnamed;

public final class ContentCaptureEvent {

    public final int id;
    public final long timestamp;
    public final EventType type;
    public final StructureCompat structureCompat;

    public ContentCaptureEvent(int id, long timestamp, EventType type, StructureCompat structureCompat) {
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.structureCompat = structureCompat;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContentCaptureEvent)) return false;
        ContentCaptureEvent other = (ContentCaptureEvent) o;
        // type is compared by identity, and structureCompat with a null-tolerant equality.
        return this.id == other.id && this.timestamp == other.timestamp && this.type == other.type && Equality.equal(this.structureCompat, other.structureCompat);
    }

    @Override
    public final int hashCode() {
        int i = Integer.hashCode(this.id) * 31;
        // The timestamp is folded into the id's term by HashCodes.combine before the type hash is
        // added. A null structureCompat adds 0.
        int combined = HashCodes.combine(this.timestamp, i, 31);
        int i2 = (this.type.hashCode() + combined) * 31;
        StructureCompat structure = this.structureCompat;
        return i2 + (structure == null ? 0 : structure.hashCode());
    }

    @Override
    public final String toString() {
        return "ContentCaptureEvent(id=" + id + ", timestamp=" + timestamp + ", type=" + type + ", structureCompat=" + structureCompat + ")";
    }
}
