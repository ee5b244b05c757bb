package unnamed;

/** An exit as NodeSpec holds it (ExitSpec is one): a its parts. */
public abstract class pk0 {
    public final TransitionData a;

    protected pk0(TransitionData a) {
        this.a = a;
    }
}
