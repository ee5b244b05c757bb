package unnamed;

/** A file download that finished, with the file's size. */
public final class DownloadComplete implements DownloadState {
    public final long sizeBytes;

    public DownloadComplete(long sizeBytes) {
        this.sizeBytes = sizeBytes;
    }
}
