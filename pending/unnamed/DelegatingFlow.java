/*
 * Wraps an upstream flow: each collect passes the upstream a SuspendDispatch built from this flow,
 * the downstream collector and a new holder seeded with Debouncer.nullToken, so every collection
 * starts with its own last-value state.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class DelegatingFlow implements Flow {
    public final Flow upstream;

    public DelegatingFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(SuspendAction collector, SuspendCallback continuation) {
        ObjectHolder lastValue = new ObjectHolder();
        lastValue.value = Debouncer.nullToken;
        Object objCollect = this.upstream.collect(new SuspendDispatch(this, lastValue, collector), continuation);
        // COROUTINE_SUSPENDED is passed back so the caller suspends; any other upstream result
        // becomes the Unit singleton.
        if (objCollect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objCollect;
        }
        return UnitSingleton.INSTANCE;
    }
}
