package unnamed;

import kotlin.coroutines.Continuation;

/** The owner of the suspend call that ResumeWithContinuation resumes (no file holds its body: the call alone). */
public interface Mapper {
    Object execute(Object argument, Continuation continuation);
}
