/*
 * Wraps one Worktree as a success value. Equality and hash come only from that worktree, and
 * toString prints it as Ok(request=...).
 */
package unnamed;

public final class OkResult {
    public final Worktree request;

    public OkResult(Worktree worktree) {
        // Stored as given, without copying.
        this.request = worktree;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OkResult) {
            OkResult other = (OkResult) obj;
            return this.request.equals(other.request);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.request.hashCode();
    }

    @Override
    public final String toString() {
        return "Ok(request=" + this.request + ")";
    }
}
