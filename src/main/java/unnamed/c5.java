package unnamed;

/**
 * A click callback with two captured values, by kind. 9: an attachment tile's tap hands the
 * attachment b to the callback a (a one-argument function). 19: the automations header's pause
 * button hands a the paused flag to set, the opposite of the state b's (AutomationsState).
 */
public final class c5 implements ks0 {
    public final int kind;
    public final Object a;
    public final Object b;

    public c5(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object a() {
        if (kind == 9) {
            ((vs0) a).j(b);
        } else if (kind == 19) {
            ((vs0) a).j(!((AutomationsState) b).paused);
        }
        return kotlin.Unit.INSTANCE;
    }
}
