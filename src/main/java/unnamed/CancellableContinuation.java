package unnamed;

/** A suspended call that a value resumes, as GradientDrawAction's frame awaiter names it (CancellableCoroutine is one). */
public interface CancellableContinuation {
    void resume(Object value);
}
