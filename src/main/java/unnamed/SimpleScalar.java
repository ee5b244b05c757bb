/*
 * A small qs1 implementation whose only varying behaviour is A: mode 0 yields 0 and any other mode
 * yields 1. The key lookup, context combination and removal methods pass this instance to Equality
 * helpers. u folds by calling operation once with initial and this. Both branches of each of these
 * methods do the same thing for every mode.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class SimpleScalar implements qs1 {
    /**
     * Shared instance of mode 0, so its A returns 0.
     */
    public static final SimpleScalar Zero;
    public final int mode;

    static {
        Zero = new SimpleScalar(0);
    }

    public SimpleScalar(int mode) {
        this.mode = mode;
    }

    @Override
    public final float A() {
        switch(this.mode) {
            case 0: {
                return 0f;
            }
            default: {
                return 1f;
            }
        }
    }

    @Override
    public final y70 r(z70 key) {
        switch(this.mode) {
            case 0: {
                return Equality.E(this, key);
            }
            default: {
                return Equality.E(this, key);
            }
        }
    }

    @Override
    public final CoroutineContext p(CoroutineContext context) {
        switch(this.mode) {
            case 0: {
                return Equality.U(this, context);
            }
            default: {
                return Equality.U(this, context);
            }
        }
    }

    @Override
    public final CoroutineContext z(z70 key) {
        switch(this.mode) {
            case 0: {
                return Equality.P(this, key);
            }
            default: {
                return Equality.P(this, key);
            }
        }
    }

    @Override
    public final Object u(Function2 operation, Object initial) {
        switch(this.mode) {
            case 0: {
                return operation.invoke(initial, this);
            }
            default: {
                return operation.invoke(initial, this);
            }
        }
    }
}
