package unnamed;

import kotlinx.coroutines.CompletedExceptionally;

/** kotlinx's exceptional completion (CompletedExceptionally) under the name runAndRetry gives it: a its cause. */
public final class n20 extends CompletedExceptionally {
    public final Throwable a;

    public n20(Throwable cause, boolean handled) {
        super(cause, handled);
        this.a = cause;
    }
}
