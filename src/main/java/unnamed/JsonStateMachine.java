package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspend call that JsonContinuation resumes (no file holds its body: the call alone; the frame keeps a
 * PairLink, a PendingRecord and a JSON object across it).
 */
public interface JsonStateMachine {
    Object resume(Object first, Object second, Continuation frame);
}
