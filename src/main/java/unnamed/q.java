package unnamed;

/** A semantics block of AttachmentUi by kind: 11 an attachment's thumbnail, described by the file's name. */
public final class q implements vs0 {
    public final int kind;
    public final FileAttachment attachment;

    public q(int kind, FileAttachment attachment) {
        this.kind = kind;
        this.attachment = attachment;
    }

    @Override
    public Object j(Object receiver) {
        ActionDispatcher.setContentDescription((Receiver) receiver, attachment.name);
        return kotlin.Unit.INSTANCE;
    }
}
