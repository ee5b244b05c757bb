/*
 * Immutable record of one file-system entry: name, path, directory flag, size, modification time,
 * and optional mime and locked strings. It has value-based equals, hashCode and toString.
 */
package unnamed;

public final class FileEntry {

    public final String name; public final String path;
    public final boolean isDir;
    public final long size; public final long mtime;
    public final String mime; public final String locked;

    public FileEntry(String name, String path,
                     boolean isDir, long size, long mtime,
                     String mime, String locked) {
        this.name = name; this.path = path;
        this.isDir = isDir; this.size = size; this.mtime = mtime;
        this.mime = mime; this.locked = locked;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // name and path are compared with equals, so a null name or path on this object throws
        // NullPointerException. mime and locked go through Equality.equal instead.
        return (o instanceof FileEntry)
                && this.name.equals(((FileEntry)o).name)
                && this.path.equals(((FileEntry)o).path)
                && this.isDir == ((FileEntry)o).isDir
                && this.size == ((FileEntry)o).size
                && this.mtime == ((FileEntry)o).mtime
                && Equality.equal(this.mime, ((FileEntry)o).mime)
                && Equality.equal(this.locked, ((FileEntry)o).locked);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order that equals checks them, passing 31 as the multiplier
        // at each step, so equal entries give equal hashes. A null mime or locked adds 0 instead
        // of its hash.
        int hash = Helpers.combineHashBoolean(Helpers.combineHashString(name.hashCode() * 31, 31, path), 31, isDir);
        hash = Helpers.combineHashLong(size, hash, 31);
        hash = Helpers.combineHashLong(mtime, hash, 31);
        hash = (hash + (mime == null ? 0 : mime.hashCode())) * 31;
        return hash + (locked != null ? locked.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FileEntry(" +
                "name=" + name + ", " +
                "path=" + path + ", " +
                "isDir=" + isDir + ", " +
                "size=" + size + ", " +
                "mtime=" + mtime + ", " +
                "mime=" + mime + ", " +
                "locked=" + locked + ")";
    }
}
