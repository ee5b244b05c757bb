package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A coroutine context key under the name its holders use (ChatRepository, SimpleScalar). */
public interface z70 extends CoroutineContext.Key {
}
