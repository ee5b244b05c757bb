/*
 * Value object holding done and total as longs, equal when both fields match.
 */
package unnamed;

public class Progress implements DownloadState {
    public final long done;
    public final long total;

    public Progress(long done, long total) {
        this.done = done;
        this.total = total;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // instanceof lets a subclass instance compare equal to a Progress.
        if(!(other instanceof Progress)) {
            return false;
        }
        if(this.done != ((Progress)other).done) {
            return false;
        }
        return this.total == ((Progress)other).total;
    }

    @Override
    public final int hashCode() {
        // Computed as 31*hash(done) + hash(total). For example, done 1 and total 2 give 31 + 2 =
        // 33.
        return Long.hashCode(this.total) + Long.hashCode(this.done) * 0x1F;
    }

    @Override
    public final String toString() {
        return "Progress(done=" + this.done + ", total=" + this.total + ')';
    }
}
