package unnamed;

import kotlin.coroutines.Continuation;

/** The owner of the suspend call that SuspendContinuation2 resumes (no file holds its body: the call alone). */
public interface NetworkState {
    Object run(Object argument, Continuation continuation);
}
