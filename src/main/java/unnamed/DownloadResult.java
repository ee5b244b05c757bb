package unnamed;

/** A finished download: the ETag the computer gave the file (null without one) and the size written. */
public final class DownloadResult {
    public final String etag;
    public final long size;

    public DownloadResult(String etag, long size) {
        this.etag = etag;
        this.size = size;
    }
}
