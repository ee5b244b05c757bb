package unnamed;

/**
 * A semantics block by kind, on a captured value. 11: an attachment's thumbnail (a FileAttachment), described by the file's
 * name. 24 is a result launcher's callback (ByteStreamsKt.onSelectionChanged): the answer is kept in its holder.
 */
public final class q implements vs0 {
    public final int kind;
    public final Object a;

    public q(int kind, Object a) {
        this.kind = kind;
        this.a = a;
    }

    @Override
    public Object j(Object receiver) {
        if (kind == 24) {
            ((ResultLaunchHolder) a).result = receiver;
            return kotlin.Unit.INSTANCE;
        }
        ActionDispatcher.setContentDescription((Receiver) receiver, ((FileAttachment) a).name);
        return kotlin.Unit.INSTANCE;
    }
}
