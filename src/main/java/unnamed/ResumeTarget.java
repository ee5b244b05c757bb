package unnamed;

import kotlin.coroutines.Continuation;

/** The caller's Continuation under the name the frames ResumeState and ResumeState3 are made with. */
public interface ResumeTarget extends Continuation {
    /** Kotlin's resume: goes on with value as the successful result (PendingRequests resumes its requests so). */
    default void resume(Object value) {
        resumeWith(value);
    }
}
