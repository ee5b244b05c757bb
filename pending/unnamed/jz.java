/*
 * Keeps a d91. c passes the throwable to q().J, r always returns true, and s passes q() to m.C.
 */
package unnamed;

public final class jz extends y81 implements iz {
    public final d91 m;

    public jz(d91 m) {
        this.m = m;
    }

    @Override
    public final boolean c(Throwable e) {
        return q().J(e);
    }

    @Override
    public final boolean r() {
        return true;
    }

    @Override
    public final void s(Throwable e) {
        m.C(q());
    }
}
