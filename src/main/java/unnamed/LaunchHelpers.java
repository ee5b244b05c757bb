package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Starts a coroutine: launch(scope, context, block, mask). */
public final class LaunchHelpers {

    private LaunchHelpers() {
    }

    /**
     * Launches block in scope, with context added to the scope's unless bit 0 of mask marks it
     * left out. The coroutine is a child of the scope's job, so it is cancelled with the scope.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        CoroutineContext added = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, added, CoroutineStart.DEFAULT, block);
    }
}
