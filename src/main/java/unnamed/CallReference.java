package unnamed;

import java.lang.ref.WeakReference;

/** A call that holds a pooled connection, with where it took it: a call dropped unclosed is reported from there. */
public final class CallReference extends WeakReference<HttpCall> {
    public final Throwable callStackTrace;

    public CallReference(HttpCall call) {
        super(call);
        this.callStackTrace = new Throwable("response.body().close()");
    }
}
