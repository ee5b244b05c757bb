package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspend call that SuspendContinuation12 resumes (no file holds its body: the call alone); the frame
 * enters it through the static form, which hands on to the owner's own.
 */
public abstract class SuspendTaskRunner {
    public abstract Object run(Object first, Object second, Continuation continuation);

    public static Object run(SuspendTaskRunner owner, Object first, Object second, Continuation continuation) {
        return owner.run(first, second, continuation);
    }
}
