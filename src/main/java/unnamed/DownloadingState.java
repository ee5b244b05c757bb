package unnamed;

import java.util.Objects;

/**
 * The update's APK is on its way from the computer: the bytes so far of the total (0 while unknown),
 * and progress 0..1, or null while the size is unknown.
 */
public final class DownloadingState implements UpdateState {
    public final int versionCode;
    public final Float progress;
    public final long downloadedBytes;
    public final long totalBytes;

    public DownloadingState(int versionCode, long downloadedBytes, long totalBytes) {
        this.versionCode = versionCode;
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
        this.progress = totalBytes > 0 ? Float.valueOf((float) downloadedBytes / totalBytes) : null;
    }

    public final Float getProgress() {
        return progress;
    }

    /** The update card's name for getProgress. */
    public final Float fraction() {
        return progress;
    }

    /** The floating update card's name for getProgress. */
    public final Float progress() {
        return progress;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DownloadingState && ((DownloadingState) other).versionCode == versionCode
                && ((DownloadingState) other).downloadedBytes == downloadedBytes && ((DownloadingState) other).totalBytes == totalBytes;
    }

    @Override
    public int hashCode() {
        return Objects.hash(versionCode, downloadedBytes, totalBytes);
    }

    @Override
    public String toString() {
        return "Downloading(versionCode=" + versionCode + ", " + downloadedBytes + " of " + totalBytes + ")";
    }
}
