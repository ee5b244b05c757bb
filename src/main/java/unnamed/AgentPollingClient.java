package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The client whose pullEvents ContinuationState2 enters again (its frame keeps a header, a length and a position);
 * that body is in no file of the first commit and nothing runs it, so it completes at once (its plainest form).
 */
public final class AgentPollingClient {
    public final Object pullEvents(Object source, int count, Continuation frame) {
        return UnitSingleton.INSTANCE;
    }
}
