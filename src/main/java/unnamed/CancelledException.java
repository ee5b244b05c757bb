/*
 * A CancellationException that carries an int code and the AnimationHandle it refers to, both
 * fixed at construction.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelledException extends CancellationException {
    public final int code;
    public final AnimationHandle reason;

    public CancelledException(int i, AnimationHandle handle) {
        this.code = i;
        this.reason = handle;
    }
}
