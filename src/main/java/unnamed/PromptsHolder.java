package unnamed;

/** The prompt's attachment pickers as the session panel holds them (the AttachActions that RememberAttachmentController pairs with the uploader). */
public interface PromptsHolder {
}
