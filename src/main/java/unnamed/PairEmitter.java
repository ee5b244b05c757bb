package unnamed;

import kotlin.Unit;

/**
 * Edits one field of a budget. Mode 0 sets the amount, and any other mode sets the window
 * percentage.
 */
public final class PairEmitter implements Mapper2 {
    public final int mode;
    public final Mapper2 callback;
    public final Budget current;

    public PairEmitter(final Mapper2 callback, final Budget current, final int mode) {
        this.mode = mode;
        this.callback = callback;
        this.current = current;
    }

    // Replaces one side of the current pair with the new value and passes the result on, or null when it is not valid.
    @Override
    public final Object map(final Object o) {
        final int mode = this.mode;
        final Unit unit = Unit.INSTANCE;
        final Budget current = this.current;
        final Mapper2 callback = this.callback;
        final Integer value = (Integer) o;
        switch (mode) {
            case 0: {
                final Budget updated = new Budget(value, current.windowPct);
                // The callback always gets a call: the updated budget, or null when it fails
                // hasLimit().
                callback.map(updated.hasLimit() ? updated : null);
                return unit;
            }
            default: {
                // The other field is carried over from the current budget.
                final Budget updated = new Budget(current.minutes, value);
                callback.map(updated.hasLimit() ? updated : null);
                return unit;
            }
        }
    }
}
