package unnamed;

/**
 * A file of a message as its semantics describe it (TaggedFunction kind 11): its content description. An attachment's
 * uploaded file (Attachment.sizeState, which AttachmentListContent reads under this name) is a FileAttachment, one of these.
 */
public class MessageFile {
    public String content;
}
