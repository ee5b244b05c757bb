package unnamed;

/** A file download that failed: the bytes received before it did, and what went wrong. */
public final class DownloadFailure implements DownloadState {
    public final long downloadedBytes;
    public final FileProblem problem;

    public DownloadFailure(long downloadedBytes, FileProblem problem) {
        this.downloadedBytes = downloadedBytes;
        this.problem = problem;
    }
}
