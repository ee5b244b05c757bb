/*
 * Value object naming a watched path, an optional glob and an event name. Equality and hashing go
 * field by field, and only glob may be null.
 */
package unnamed;

public final class FileWatch implements ComposeDefaults {
    public final String path;
    public final String glob;
    public final String event;

    public FileWatch(String path, String glob, String event) {
        this.path = path;
        this.glob = glob;
        this.event = event;
    }

    /**
     * Builds a changed copy in which each set mask bit keeps the field from watch instead of the
     * argument: bit 1 for path, 2 for glob, 4 for event. With mask 5 only glob comes from the
     * arguments. path and event must end up non-null, or getClass throws NullPointerException.
     */
    public static FileWatch copy(FileWatch watch, String path, String glob, String event, int mask) {
        if ((mask & 1) != 0) {
            path = watch.path;
        }
        if ((mask & 2) != 0) {
            glob = watch.glob;
        }
        if ((mask & 4) != 0) {
            event = watch.event;
        }
        watch.getClass();
        path.getClass();
        event.getClass();
        return new FileWatch(path, glob, event);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileWatch)) {
            return false;
        }
        FileWatch that = (FileWatch) other;
        if (!path.equals(that.path)) {
            return false;
        }
        if (!Equality.q(glob, that.glob)) {
            return false;
        }
        if (!event.equals(that.event)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds path, glob and event together with multiplier 31, using 0 for a null glob.
        int hash = path.hashCode() * 31;
        String glob = this.glob;
        int result = (hash + (glob == null ? 0 : glob.hashCode())) * 31;
        return event.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder init = ComposeUtils.startBuilder("FileWatch(path=", path, ", glob=", glob, ", event=");
        return ComposeUtils.appendAndBuild(init, event, ")");
    }
}
