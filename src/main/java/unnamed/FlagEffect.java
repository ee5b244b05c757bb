package unnamed;

/**
 * The chat panel's stop-mark effect (kind 3), launched again when the session's working state or the mark changes:
 * StatusPollCoroutine's kind 3 under the name ChatPanelKt builds it by. The mark is the status line's "stopping" (its
 * stop, SessionDismissAction, sets it); it clears at once when the session no longer works, else after 3 s, so that the
 * stop button offers itself again (the mark is remembered per session id, so a new session starts unset).
 */
public final class FlagEffect implements Callback2 {
    private final StatusPollCoroutine body;

    public FlagEffect(boolean working, MutableValue seen, Object completion, int kind) {
        this.body = new StatusPollCoroutine(working, seen, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return body.invoke(scope, continuation);
    }
}
