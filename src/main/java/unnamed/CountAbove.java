/*
 * A two-argument suspend lambda that tests whether an integer exceeds a fixed threshold. invoke
 * builds a fresh instance holding the integer and the continuation, then runs its body with the
 * unit value. The body rethrows any failure passed in and returns the comparison as a boxed
 * Boolean.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CountAbove extends IndexedItem implements ContentLambda9 {
    public final int threshold;
    public int value;

    public CountAbove(final int threshold, final Continuation continuation) {
        super(2, continuation);
        this.threshold = threshold;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int intValue = ((Number) o).intValue();
        return ((CountAbove) create((Continuation) o2, intValue)).invokeSuspend(UnitSingleton.INSTANCE);
    }

    @Override
    public final Continuation create(final Continuation continuation, final Object o) {
        final CountAbove countAbove = new CountAbove(this.threshold, continuation);
        countAbove.value = ((Number) o).intValue();
        return countAbove;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final int value = this.value;
        AppHelpers.throwIfFailed(o);
        // Strictly greater: with threshold 5, a value of 5 gives false and 6 gives true.
        return value > this.threshold;
    }
}
