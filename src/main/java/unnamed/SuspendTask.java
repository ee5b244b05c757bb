package unnamed;

/**
 * The owner of the suspend call that ContinuationState resumes (no file holds its body: the call alone); the frame enters
 * it through the static form, which hands on to the owner's own.
 */
public abstract class SuspendTask {
    public abstract Object execute(Object first, float from, float to, Object last, d70 frame);

    public static Object execute(SuspendTask owner, Object first, float from, float to, Object last, d70 frame) {
        return owner.execute(first, from, to, last, frame);
    }
}
