package unnamed;

import java.util.Objects;

/** The update's APK is on its way from the computer; progress is 0..1, or null while its size is unknown. */
public final class DownloadingState implements UpdateState {
    public final int versionCode;
    public final Float progress;

    public DownloadingState(int versionCode, Float progress) {
        this.versionCode = versionCode;
        this.progress = progress;
    }

    public final Float getProgress() {
        return progress;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DownloadingState && ((DownloadingState) other).versionCode == versionCode
                && Objects.equals(((DownloadingState) other).progress, progress);
    }

    @Override
    public int hashCode() {
        return Objects.hash(versionCode, progress);
    }

    @Override
    public String toString() {
        return "Downloading(versionCode=" + versionCode + ", progress=" + progress + ")";
    }
}
