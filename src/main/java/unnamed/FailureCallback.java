package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A coroutine context's element under the name MotionScaleProvider's get gives it back as. */
public interface FailureCallback extends CoroutineContext.Element {
}
