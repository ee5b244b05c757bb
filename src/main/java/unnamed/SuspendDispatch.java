package unnamed;

import kotlin.coroutines.Continuation;

/** The owner of the suspend call that SuspendCall resumes (no file holds its body: the call alone). */
public interface SuspendDispatch {
    Object invoke(Object argument, Continuation continuation);
}
