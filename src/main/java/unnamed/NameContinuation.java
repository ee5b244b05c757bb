/*
 * Keeps the state of a suspended DemoBackend.switchProvider call between resumptions.
 * invokeSuspend stores the incoming result, sets the top bit of resumeFlags and calls
 * switchProvider again with two null arguments and this object. It returns the suspension marker
 * as is and boxes any other value.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.Serializable;

public final class NameContinuation extends ContinuationImpl {
    public String name;
    public ConfigHolder2 state;
    public Object result;
    public int resumeFlags;
    public final DemoBackend owner;

    public NameContinuation(DemoBackend owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is OR-ed in, so once set it stays set on later resumes.
        resumeFlags |= Integer.MIN_VALUE;
        Serializable rv = owner.switchProvider(null, null, this);
        return rv == CoroutineSingletons.COROUTINE_SUSPENDED ? rv : ResultFactory.box(rv);
    }
}
