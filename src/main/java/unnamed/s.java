package unnamed;

import kotlin.Unit;

/**
 * A function of two arguments with one captured value, by kind. 23: a recomposer's apply observer
 * (the states applied, the snapshot): while the recomposer runs, its state is derived again.
 */
public final class s implements zs0 {
    public final int kind;
    public final Object a;

    public s(int kind, Object a) {
        this.kind = kind;
        this.a = a;
    }

    @Override
    public Object h(Object first, Object second) {
        switch (kind) {
            case 23: {
                jf2 recomposer = (jf2) a;
                synchronized (recomposer.c) {
                    if (((gf2) recomposer.u.getValue()).compareTo(gf2.Idle) >= 0) {
                        recomposer.y();
                    }
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
