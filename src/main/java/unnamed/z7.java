package unnamed;

/**
 * A side effect by kind, on four captured values. 0: the DialogWrapper a takes its owner's latest callback b, properties c
 * and layout direction d. 1: the connection log's copy (ComposeLambdaHolder body 4: header a, context b, onCopied c, its
 * message d), the first commit's ActionRunner3 mode 1. 4: an infinite transition's animation b (AttachmentUi's spinner)
 * takes the latest start a, end c and spec d. 7: a session's access action (ComposeLambdaHolder body 10: items a,
 * repository b, session id c, state d), whose body is in no file: it does nothing (13:20 decision).
 */
public final class z7 implements ks0 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int kind;

    public z7(Object a, Object b, Object c, Object d, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 7) {
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 1) {
            return new ActionRunner3(a, b, c, d, 1).invoke();
        }
        if (kind == 4) {
            ((e51) b).updateValues((Float) a, (Float) c, (d51) d);
        } else {
            ((RenderHost) a).update((Provider2) b, (RenderSettings) c, (LayoutDirection) d);
        }
        return kotlin.Unit.INSTANCE;
    }
}
