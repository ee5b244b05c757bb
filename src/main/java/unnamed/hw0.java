package unnamed;

import android.os.Handler;

/** A host whose handler runs a pending callback (LambdaDispatcher kind 26): h, the handler. */
public abstract class hw0 {
    public Handler h;
}
