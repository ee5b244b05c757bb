package unnamed;

/**
 * One caller waiting for the next frame (GradientDrawAction kind 2 runs it with the frame time): callback maps the frame
 * time to the value that resumes continuation.
 */
public final class ArrayUtilsHolder {
    public final Mapper2 callback;
    public final CancellableContinuation continuation;

    public ArrayUtilsHolder(Mapper2 callback, CancellableContinuation continuation) {
        this.callback = callback;
        this.continuation = continuation;
    }
}
