/*
 * Coroutine body that reports a read progress between a start key and an end key to the
 * self-updater. invoke builds a fresh copy through create and runs that copy's invokeSuspend at
 * once. The body applies a ReadProgress event carrying both keys. The two keys are the only state,
 * and each copy receives them unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class CollectorAction extends IndexedItem implements Function2 {

    public final long startKey;
    public final long endKey;

    public CollectorAction(long j, long j2, Continuation completion) {
        super(2, completion);
        startKey = j;
        endKey = j2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        Continuation completion = (Continuation) p2;
        CollectorAction collectorAction = (CollectorAction) create(completion, coroutineScope);
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        // The body runs directly with unit as its result; its return value is dropped, and invoke
        // always returns unit.
        collectorAction.invokeSuspend(unitSingleton);
        return unitSingleton;
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        return new CollectorAction(startKey, endKey, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        AppHelpers.throwIfFailed($result);
        ObservableState state = SelfUpdater.updateState;
        long startKey = this.startKey;
        long endKey = this.endKey;
        SelfUpdater.applyEvent(new ReadProgress(startKey, endKey));
        return UnitSingleton.INSTANCE;
    }
}
