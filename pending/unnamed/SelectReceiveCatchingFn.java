/*
 * Turns the raw outcome of a select receive into a ResultValue. When the result is the
 * SelectMarker.CLOSED object, it wraps the Throwable from the qv's q() in a ClosedValue; any other
 * result is wrapped as it is. INSTANCE is the shared three-argument function reference for this.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class SelectReceiveCatchingFn extends FunctionReferenceImpl implements at0 {

    public static final SelectReceiveCatchingFn INSTANCE = new SelectReceiveCatchingFn(3, qv.class, "processResultSelectReceiveCatching", "processResultSelectReceiveCatching(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    @Override
    public final Object d(Object channel, Object select, Object result) {
        Object value = SelectMarker.CLOSED;
        qv receiveChannel = (qv) channel;
        AtomicLongFieldUpdater updater = qv.g;
        receiveChannel.getClass();
        // The check is by identity, so only that exact marker object counts as closed.
        if (result == value) {
            Throwable cause = receiveChannel.q();
            value = new ClosedValue(cause);
        } else {
            value = result;
        }
        return new ResultValue(value);
    }

    public SelectReceiveCatchingFn(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
