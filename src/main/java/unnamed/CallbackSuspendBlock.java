package unnamed;

/**
 * The pairing failure's automatic retry (TailnetPairingContent, kind 7): with the phone's tailnet node
 * at hand and the link on the default control server, the link is tried once more through it; the
 * dismissed flag keeps it to once.
 */
public final class CallbackSuspendBlock implements zs0 {
    public final vs0 onRetry;
    public final PairLink link;
    /** The notice's dismissed flag (a MutableState, read as a state there). */
    public final nz2 dismissed;
    public final int kind;

    public CallbackSuspendBlock(vs0 onRetry, PairLink link, nz2 dismissed, kotlin.coroutines.Continuation continuation, int kind) {
        this.onRetry = onRetry;
        this.link = link;
        this.dismissed = dismissed;
        this.kind = kind;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        ((MutableState) dismissed).setValue(true);
        onRetry.j(link);
        return kotlin.Unit.INSTANCE;
    }
}
