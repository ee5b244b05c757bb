package unnamed;

/**
 * A callback that hands its value on to another (kind 13: the new project form's confirm, which passes the name typed to
 * the list's handler; ComposeLambda2 kind 3).
 */
public final class ForwardingAction implements Mapper2 {
    public final Mapper2 target;
    public final int kind;

    public ForwardingAction(Mapper2 target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object map(Object value) {
        target.map(value);
        return UnitSingleton.INSTANCE;
    }
}
