/*
 * Immutable record of a change to one file: key, file name, added and removed counts, the lines, a
 * path and a verb. It exposes key through Keyed, and equals, hashCode and toString all cover all
 * seven fields.
 */
package unnamed;

import java.util.List;

public final class Diff implements Keyed {

    public final String key;
    public final String file;
    public final int added;
    public final int removed;
    public final List lines;
    public final String path;
    public final String verb;

    public Diff(String key, String file, int added, int removed, List lines, String path, String verb) {
        this.key = key;
        this.file = file;
        this.added = added;
        this.removed = removed;
        this.lines = lines;
        this.path = path;
        this.verb = verb;

    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof Diff)) {
            return false;
        }
        final Diff diff = (Diff) other;

        if(!Equality.areEqual(this.key, diff.key))
            return false;
        if(!Equality.areEqual(this.file, diff.file))
            return false;
        if(this.added != diff.added)
            return false;
        if(this.removed != diff.removed)
            return false;
        if(!Equality.areEqual(this.lines, diff.lines))
            return false;
        if(!Equality.areEqual(this.path, diff.path))
            return false;
        if(!Equality.areEqual(this.verb, diff.verb))
            return false;
        return true;
    }

    @Override
    public String getKey() {
        return this.key;
    }

    @Override
    public int hashCode() {
        // key is dereferenced directly, so hashCode needs a non-null key. Each later field is
        // folded in by a helper with multiplier 31.
        int result = key.hashCode();
        result = Helpers.combineHashString(result * 31, 31, file);
        result = Helpers.combineHashInt(added, result, 31);
        result = Helpers.combineHashInt(removed, result, 31);
        result = Helpers.combineHashList(lines, result, 31);
        // A null path or verb adds 0 rather than failing. The path sum is multiplied by 31 once
        // more, and the verb hash is then added unmultiplied as the last term.
        result = (result + (path == null ? 0 : path.hashCode())) * 31;
        result += verb == null ? 0 : verb.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The output follows the field order, e.g. Diff(key=k, file=f, added=2, removed=1,
        // lines=[...], path=p, verb=v).
        final StringBuilder sb = ComposeUtils.startBuilder("Diff(key=", key, ", file=", file, ", added=");
        sb.append(added).append(", removed=").append(removed).append(", lines=").append(lines)
                .append(", path=").append(path).append(", verb=");
        return ComposeUtils.appendAndBuild(sb, verb, ")");
    }

}
