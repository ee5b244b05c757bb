package unnamed;

/** A file being downloaded (DownloadJob) as the download bar's Cancel, OK and Try again reach it (qm0). */
public abstract class FileTarget extends FileInfo {
    protected FileTarget(String name, String mimeType) {
        super(name, mimeType);
    }

    /** Stops the download, drops its file and clears its state. */
    public abstract void cancel();

    /** Clears a failed download's state. */
    public abstract void dismiss();

    /** Downloads again. */
    public abstract void retry();
}
