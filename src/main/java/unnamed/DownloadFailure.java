package unnamed;

/** A failed download as the download bar reads it: the bytes it had kept and the problem (retryable when it can resume). */
public final class DownloadFailure extends DownloadState.Failure {
    public final long downloadedBytes;
    public final FileProblem problem;

    public DownloadFailure(DownloadError error, long downloadedBytes) {
        super(error);
        this.downloadedBytes = downloadedBytes;
        this.problem = new FileProblem(error.getCanResume(), error.getMessage());
    }
}
