/*
 * Progress event carrying a single long, kept, with equality by value, a hash from Long.hashCode,
 * and text such as Start(kept=5).
 */
package unnamed;

public final class StartEvent implements ProgressEvent {
    public final long kept;

    public StartEvent(long kept) {
        this.kept = kept;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof StartEvent)) {
            return false;
        }

        if(this.kept != ((StartEvent)other).kept) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.kept);
    }

    @Override
    public final String toString() {
        return "Start(kept=" + this.kept + ")";
    }
}
