package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspend call that ResumeWithContinuation resumes (no file holds its body: the call alone), and the
 * press scope that AutoSync waits on: awaitRelease suspends until the press ends and gives true when it was released,
 * false when it was cancelled (a press handler's scope;
 * TapGestures.kt's tap loop takes no press handler, so nothing implements it yet).
 */
public interface Mapper {
    Object execute(Object argument, Continuation continuation);

    /** continuation is the waiting frame (typed Object, as Kotlin would read a Continuation parameter as suspend). */
    Object awaitRelease(Object continuation);
}
