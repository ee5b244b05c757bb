package unnamed;

/** A download under way as the file viewer's download bar reads it (ComposeLambdaHolder body 6): the bytes so far of the total (0 or less: unknown). */
public final class DownloadInProgress extends Progress {
    public final long downloadedBytes;
    public final long totalBytes;

    public DownloadInProgress(long downloadedBytes, long totalBytes) {
        super(downloadedBytes, totalBytes);
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
    }
}
