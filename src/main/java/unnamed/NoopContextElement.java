package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** A coroutine context that adds nothing (ScopedWorker's scope takes it): kotlin's empty context. */
public final class NoopContextElement {
    public static final CoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;

    private NoopContextElement() {
    }
}
