/*
 * Holds suspended-call state for AgentPollingClient.pullEvents. The header, length and position
 * fields keep locals across a suspension, and label records the resume point. On resumption it
 * re-enters pullEvents with itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState2 extends ContinuationImpl {
    public int header;
    public int length;
    public long position;
    public Object response;
    public int label;
    public final AgentPollingClient client;

    public ContinuationState2(final AgentPollingClient client, final ContinuationImpl continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(final Object response) {
        this.response = response;
        // Setting the sign bit of label follows the Kotlin coroutine convention for marking a
        // resumed call, so pullEvents reuses this frame instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        this.client.pullEvents(null, 0, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
