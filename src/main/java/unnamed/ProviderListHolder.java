package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The holder whose suspend body SuspendContinuation13 enters again (its frame keeps the holder); that body is in no
 * file of the first commit and nothing runs it, so it completes at once (its plainest form).
 */
public final class ProviderListHolder {
    public final Object resume(Continuation frame) {
        return UnitSingleton.INSTANCE;
    }
}
