package unnamed;

/** The owner of the suspend call that SuspendContinuation7 resumes (no file holds its body: the call alone). */
public interface TaskRunner {
    Object run(Object argument, d70 continuation);
}
