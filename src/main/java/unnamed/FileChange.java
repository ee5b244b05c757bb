package unnamed;

/**
 * A changed file of a session's work tree: its path, git status letter, whether git tracks it,
 * lines added and deleted (null when unknown), whether it is binary and whether it is staged.
 */
public final class FileChange {
    public final String path;
    public final char kind;
    public final boolean untracked;
    public final Integer additions;
    public final Integer deletions;
    public final boolean binary;
    public final boolean staged;

    public FileChange(String path, char kind, boolean untracked, Integer additions, Integer deletions, boolean binary, boolean staged) {
        this.path = path;
        this.kind = kind;
        this.untracked = untracked;
        this.additions = additions;
        this.deletions = deletions;
        this.binary = binary;
        this.staged = staged;
    }
}
