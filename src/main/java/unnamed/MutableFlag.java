package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A value that collectors follow: each gets the current value, then every later one that differs.
 * Hands on to kotlinx's MutableStateFlow.
 */
public final class MutableFlag implements qz2 {
    public final MutableStateFlow flow;

    public MutableFlag(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    public final Object getValue() {
        return this.flow.getValue();
    }

    public final void set(Object value) {
        this.flow.setValue(value);
    }

    /** With expected null the value is set whatever it was; else only while it still equals expected. */
    public final boolean set(Object expected, Object value) {
        if (expected == null) {
            this.flow.setValue(value);
            return true;
        }
        return this.flow.compareAndSet(expected, value);
    }

    /** Hands the current value and each change to the collector until the collecting coroutine is cancelled. */
    public final Object awaitUpdate(SuspendAction collector, Continuation continuation) {
        return this.flow.collect(collector::invoke, continuation);
    }

    /** set(expected, value) under the name qz2 gives it: whether the value was set (the recomposer's compare-and-set loops read it). */
    @Override
    public final boolean i(Object expected, Object value) {
        return set(expected, value);
    }
}
