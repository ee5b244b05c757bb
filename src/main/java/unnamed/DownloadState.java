package unnamed;

/**
 * A state of a file download (Progress: done and total bytes; a Success or a Failure once it ends).
 */
public interface DownloadState {
    /** No download under way (a replaced download is reset to it). */
    DownloadState IDLE = new DownloadState() {
    };

    /** A finished download: what the computer told of the file (its ETag and size). */
    class Success implements DownloadState {
        public final DownloadResult metadata;

        public Success(DownloadResult metadata) {
            this.metadata = metadata;
        }
    }

    /** A failed download and why. */
    class Failure implements DownloadState {
        public final DownloadError error;

        public Failure(DownloadError error) {
            this.error = error;
        }
    }
}
