package unnamed;

/** A file that can't be attached; its message is the text the user is shown (attach_too_big, attach_unreadable). */
public final class AttachmentException extends Exception {
    public AttachmentException(String message) {
        super(message);
    }
}
