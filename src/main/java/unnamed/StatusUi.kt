package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * How the account card runs its requests (ActionLauncher kinds 0-7: the sign-in chips and the Cancel
 * link): the shared state shows the request running while it runs, and a failure's message goes to the
 * card's error sink, as ActionLauncher kind 8 does for the files switch.
 */
object StatusUi {
    /** Marks state running, runs request in scope, hands a failure's message to onError and clears state. */
    @JvmStatic
    fun markShownAndRun(scope: CoroutineScope, state: MutableState<Any?>, onError: Mapper2, request: Provider2) {
        state.setValue(true)
        scope.launch {
            val result = request.invoke()
            if (result is ResultFailure) onError.map(result.exception.message ?: "")
            state.setValue(false)
        }
    }

    /** markShownAndRun under the name the sign-in chips and the Cancel link call it by. */
    @JvmStatic
    fun markSeenAndRun(scope: CoroutineScope, state: MutableState<Any?>, onError: Mapper2, request: Provider2) =
        markShownAndRun(scope, state, onError, request)
}
