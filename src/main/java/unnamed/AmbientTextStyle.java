package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/**
 * The suspend call that SuspendResultHolder resumes: it takes nothing and never returns (the frame answers suspended
 * whatever it gives), which is kotlinx's awaitCancellation; it hands on to it.
 */
public final class AmbientTextStyle {
    private AmbientTextStyle() {
    }

    public static Object awaitSuspend(Continuation continuation) {
        return DelayKt.awaitCancellation(continuation);
    }
}
