/*
 * Suspension state for RouteProber.probeLocalAddresses, holding its saved locals across
 * suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class StateContinuation extends ContinuationImpl {
    public final RouteProber owner;
    public Object result;
    public int labelBits;
    public ConcurrentHashMap lookup;
    public Set keys;
    public int index;
    public List items;
    public StateUpdateAction cache;

    public StateContinuation(RouteProber owner, Continuation passStepData$continuation) {
        super(passStepData$continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int bits = this.labelBits;
        // The top bit is set in labelBits before probeLocalAddresses is re-entered with this
        // continuation and its saved fields.
        this.labelBits = bits | 0x80000000;
        return RouteProber.probeLocalAddresses(this.owner, null, null, null, 0, null, this);
    }
}
