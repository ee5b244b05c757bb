package unnamed;

/**
 * A tap on an attachment tile by kind, handing the attachment to its callback: 0 retries a failed upload, 1 removes
 * the attachment.
 */
public final class AttachmentAction implements Provider2 {
    public final Mapper2 callback;
    public final Attachment attachment;
    public final int kind;

    public AttachmentAction(Mapper2 callback, Attachment attachment, int kind) {
        this.callback = callback;
        this.attachment = attachment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        callback.map(attachment);
        return kotlin.Unit.INSTANCE;
    }
}
