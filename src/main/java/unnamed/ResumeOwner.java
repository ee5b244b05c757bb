package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspend call that ResumeContinuation3 and ResumeState4 resume: each frame re-enters resume with
 * itself. No file of the first commit holds the call's body, so the owner is the call alone.
 */
public interface ResumeOwner {
    Object resume(Object argument, Continuation continuation);

    Object resume(Object first, Object second, d70 continuation);
}
