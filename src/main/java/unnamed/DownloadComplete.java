package unnamed;

/** A finished download as the download bar reads it: its size. */
public final class DownloadComplete extends DownloadState.Success {
    public final long sizeBytes;

    public DownloadComplete(DownloadResult metadata) {
        super(metadata);
        this.sizeBytes = metadata.size;
    }
}
