package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A coroutine context's element under the name its Java holders give it (qs1's get, SimpleScalar). */
public interface y70 extends CoroutineContext.Element {
}
