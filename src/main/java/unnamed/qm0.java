package unnamed;

/** The download bar's buttons on its file (ComposeLambdaHolder body 6): 0 Cancel, 1 OK (after a failure), 2 Try again. */
public final class qm0 implements Provider2 {
    public final FileTarget target;
    public final int kind;

    public qm0(FileTarget target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            target.cancel();
        } else if (kind == 1) {
            target.dismiss();
        } else {
            target.retry();
        }
        return kotlin.Unit.INSTANCE;
    }
}
