package unnamed;

/** The state of an attachment being prepared for a prompt. */
public interface AttachmentState {
}
