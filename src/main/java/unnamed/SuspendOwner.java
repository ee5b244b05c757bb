package unnamed;

import kotlin.coroutines.Continuation;

/** The owner of the suspend call that SuspendContinuation3 resumes (no file holds its body: the call alone). */
public interface SuspendOwner {
    Object invoke(Object first, Object second, Continuation continuation);
}
