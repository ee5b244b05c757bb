package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Coroutine starts as the callers name them. */
public final class AudioDispatcher {

    private AudioDispatcher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return LaunchHelpers.launch(scope, context, block, mask);
    }
}
