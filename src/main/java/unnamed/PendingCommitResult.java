/*
 * Wraps a single Worktree, held in the final field request.
 */
package unnamed;

public final class PendingCommitResult {
    public final Worktree request;

    public PendingCommitResult(Worktree request) {
        this.request = request;
    }
}
