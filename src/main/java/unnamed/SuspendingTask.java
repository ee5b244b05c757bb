package unnamed;

import kotlin.coroutines.Continuation;

/** The owner of the suspend call that SuspendContinuation16 resumes (no file holds its body: the call alone). */
public interface SuspendingTask {
    Object run(Object first, Object second, Continuation continuation);
}
