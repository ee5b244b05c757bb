package unnamed;

import kotlin.coroutines.Continuation;

/** The owner of the suspend call that ResultContinuation2 resumes (no file holds its body: the call alone). */
public interface ResultOwner {
    Object execute(Object argument, Continuation continuation);
}
