package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A coroutine context's key under the name MotionScaleProvider's get and minusKey take it by. */
public interface Key extends CoroutineContext.Key {
}
