package unnamed;

import kotlin.coroutines.Continuation;

/** The caller's Continuation under the name the frame SuspendContinuation5 is made with. */
public interface Resumable extends Continuation<Object> {
}
