/*
 * Continuation frame for a JsonStateMachine: each resume stores the incoming result and re-enters
 * delegate.resume with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONObject;

public final class JsonContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public PairLink stateMachine;
    public final JsonStateMachine delegate;
    public PendingRecord flags;
    public JSONObject jsonData;

    public JsonContinuation(JsonStateMachine jsonStateMachine, ContinuationImpl completion) {
        super(completion);
        this.delegate = jsonStateMachine;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit is set; the lower bits of labelBits stay as they were.
        this.labelBits |= Integer.MIN_VALUE;
        return this.delegate.resume(null, null, this);
    }
}
