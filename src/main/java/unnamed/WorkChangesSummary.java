package unnamed;

import java.util.List;

/**
 * A session's changes: whether the folder is a git repository, its branch, whether only the
 * session's own files are listed, the files, how many other and hidden files there are, whether
 * the list was cut short, and the lines added and deleted in all.
 */
public final class WorkChangesSummary {
    public final boolean isGit;
    public final String branch;
    public final boolean scoped;
    public final List files;
    public final int others;
    public final int hidden;
    public final boolean more;
    public final int totalAdd;
    public final int totalDel;

    public WorkChangesSummary(boolean isGit, String branch, boolean scoped, List files, int others, int hidden, boolean more, int totalAdd, int totalDel) {
        this.isGit = isGit;
        this.branch = branch;
        this.scoped = scoped;
        this.files = files;
        this.others = others;
        this.hidden = hidden;
        this.more = more;
        this.totalAdd = totalAdd;
        this.totalDel = totalDel;
    }

    /** The files a commit takes (CommitSection's note): the ones the summary lists. */
    public int pendingChanges() {
        return files.size();
    }
}
