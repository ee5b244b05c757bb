package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Holds a lifecycle's coroutine scope once it has been made (see MainActivity.onCreate). */
public final class ScopeReference {
    public final AtomicReference ref = new AtomicReference();
}
