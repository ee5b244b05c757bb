package unnamed;

/**
 * An effect block by kind, run on the effect's coroutine scope. 1: a HazeSourceNode updates again (its snapshot observer,
 * LambdaWrapper 17, saw a change). 5: the Tailscale card's (TailscaleHelpers.TailscaleStatusCard, keyed on whether the
 * node runs): once the card shows a running node, the sign-in URL that was opened is done with and is cleared, as a
 * posted running state clears it (RunnableDispatcher 19); a URL kept from before a restart goes so too.
 */
public final class AudioRequest implements zs0 {
    public final int kind;
    public final Object target;

    public AudioRequest(Object target, kotlin.coroutines.Continuation completion, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object h(Object scope, Object completion) {
        switch (kind) {
            case 1:
                ((HazeSourceNode) target).scheduleUpdate(false);
                return UnitSingleton.INSTANCE;
            case 5: {
                ConnectionSnapshot snapshot = (ConnectionSnapshot) target;
                if (snapshot.isRunning() && TsnetManager.signInOpenedUrl.getValue() != null) {
                    TsnetManager.recordSignInOpened(null);
                }
                return UnitSingleton.INSTANCE;
            }
            default:
                return UnitSingleton.INSTANCE;
        }
    }
}
