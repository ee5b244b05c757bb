package unnamed;

/** A disposable effect by kind. 3: an infinite transition runs the animation while it is composed. */
public final class uy0 implements vs0 {
    public final int kind;
    public final g51 transition;
    public final e51 animation;

    public uy0(int kind, g51 transition, e51 animation) {
        this.kind = kind;
        this.transition = transition;
        this.animation = animation;
    }

    @Override
    public Object j(Object scope) {
        transition.add(animation);
        return (DisposeAction) () -> transition.remove(animation);
    }
}
