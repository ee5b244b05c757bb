package unnamed;

import kotlin.coroutines.Continuation;

/** The owner of the suspend call that SuspendCallContinuation3 resumes (no file holds its body: the call alone). */
public interface Invoker {
    Object invoke(Object first, float value, Object second, Continuation continuation);
}
