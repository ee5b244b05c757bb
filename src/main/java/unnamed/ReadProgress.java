/*
 * Immutable progress event holding a read count and a total, with value equality over both.
 */
package unnamed;

public final class ReadProgress implements UpdateEvent {
    public final long read;
    public final long total;

    public ReadProgress(long read, long total) {
        this.read = read;
        this.total = total;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadProgress)) {
            return false;
        }
        ReadProgress progress = (ReadProgress) obj;
        return this.read == progress.read && this.total == progress.total;
    }

    @Override
    public final int hashCode() {
        // Multiplies read's hash by 31 and adds total's: read 2 and total 10 hash to 62 + 10 = 72.
        return Long.hashCode(this.total) + (Long.hashCode(this.read) * 31);
    }

    @Override
    public final String toString() {
        return "Progress(read=" + this.read + ", total=" + this.total + ")";
    }
}
