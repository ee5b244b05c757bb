/*
 * Continuation used with RouteProber.probeBaseUrl. r stores the resumed value in result, then
 * calls probeBaseUrl again with null and this object and returns whatever that call returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableCall extends d70 {
    public String label;
    public long startedAt;
    public Object result;
    public int labelBits;

    public final RouteProber owner;

    public ResumableCall(RouteProber routeProber, d70 continuation) {
        super(continuation);
        this.owner = routeProber;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // flag the continuation as resumed before re-entering the call
        this.labelBits |= Integer.MIN_VALUE;
        return RouteProber.probeBaseUrl(this.owner, null, this);
    }
}
