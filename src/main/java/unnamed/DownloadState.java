package unnamed;

/**
 * A state of a file download (Progress: done and total bytes).
 */
public interface DownloadState {
}
