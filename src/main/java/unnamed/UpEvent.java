/*
 * Press event recording a pointer release at a timestamp. Equality, hashing and toString use only
 * that timestamp.
 */
package unnamed;

public final class UpEvent implements PressEvent {
    public final long timestamp;

    public UpEvent(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UpEvent)) return false;
        return this.timestamp == ((UpEvent) obj).timestamp;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.timestamp);
    }

    @Override
    public final String toString() {
        return "Up(at=" + this.timestamp + ")";
    }
}
