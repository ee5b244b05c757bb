package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The key of a FailureCallback element in a coroutine context (SessionContextElement's is a TaggedObject). */
public interface ElementKey extends CoroutineContext.Key<FailureCallback> {
}
