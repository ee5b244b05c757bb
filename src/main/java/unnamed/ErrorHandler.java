/*
 * Declares a resumable handler that dispatches, renders and composes values and decides whether a
 * throwable is recoverable.
 */
package unnamed;

public interface ErrorHandler extends ResumeTarget {
    void dispatch(Object obj);

    void render(Object obj, TriFunction triFunction);

    ResumeTokenKey compose(Object obj, TriFunction triFunction);

    boolean isRecoverable(Throwable th);
}
