package unnamed;

/** A semantics block by kind, on a captured value. 11: an attachment's thumbnail (a FileAttachment), described by the file's name. */
public final class q implements vs0 {
    public final int kind;
    public final Object a;

    public q(int kind, Object a) {
        this.kind = kind;
        this.a = a;
    }

    @Override
    public Object j(Object receiver) {
        ActionDispatcher.setContentDescription((Receiver) receiver, ((FileAttachment) a).name);
        return kotlin.Unit.INSTANCE;
    }
}
