/*
 * Maps any input to Unit while running one of two actions on a KeyEventJobHost, chosen by kind.
 * Kind 0 runs the optional extra handler and, when the host is active, updates the current
 * LocalController with 0. Every other kind triggers onClick, but only while the host is enabled.
 */
package unnamed;

import kotlin.Unit;

public final class DisposeCallback2
implements Mapper2 {
    public final int kind;
    public final KeyEventJobHost host;

    public DisposeCallback2(KeyEventJobHost g, int n) {
        this.kind = n;
        this.host = g;
    }

    @Override
    public final Object map(Object object) {
        int n = this.kind;
        Unit unit = Unit.INSTANCE;
        KeyEventJobHost g = this.host;
        switch (n) {
            case 0: {
                Provider2 callback = g.extraHandler;
                if (callback != null) {
                    callback.invoke();
                }
                if (g.active) {
                    ((LocalController) Objects2.currentValueOf(g, CompositionLocals.localController)).update(0);
                }
                return unit;
            }
            default:
                if (g.enabled) {
                    g.onClick.trigger();
                }
                return unit;
        }
    }
}
