package unnamed;

/** A file download under way: the bytes received so far and the whole size (0 or less when unknown). */
public final class DownloadInProgress implements DownloadState {
    public final long downloadedBytes;
    public final long totalBytes;

    public DownloadInProgress(long downloadedBytes, long totalBytes) {
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
    }
}
