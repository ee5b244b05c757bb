package unnamed;

import kotlin.coroutines.Continuation;

/** Coroutine helpers under the name the text toolbar (TextActionModeCallback) calls them by. */
public final class SharedUiUtils {
    private SharedUiUtils() {
    }

    /** kotlinx's coroutineScope (HypernovaUiUtils.runWithCoroutine). */
    public static Object runWithCoroutine(kotlin.jvm.functions.Function2 block, Continuation continuation) {
        return HypernovaUiUtils.runWithCoroutine(block, continuation);
    }
}
