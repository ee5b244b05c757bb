package unnamed;

/** An enter as NodeSpec holds it (EnterSpec is one): a its parts. */
public abstract class yj0 {
    public final TransitionData a;

    protected yj0(TransitionData a) {
        this.a = a;
    }
}
