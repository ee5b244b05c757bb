package unnamed;

/** A capture waiting for the place it is saved to (FileSession.pending): its file. */
public final class PendingCapture {
    public final Object file;

    public PendingCapture(Object file) {
        this.file = file;
    }
}
