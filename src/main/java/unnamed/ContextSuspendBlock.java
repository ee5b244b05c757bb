package unnamed;

import android.content.Context;

/**
 * The pairing failure's sign-in effect (TailnetPairingContent, kind 11; keyed on the link): the phone's
 * tailnet node starts for the link's control server, and the sign-in row beside it follows its state.
 */
public final class ContextSuspendBlock implements zs0 {
    public final Context context;
    public final PairLink link;
    public final int kind;

    public ContextSuspendBlock(Context context, PairLink link, kotlin.coroutines.Continuation continuation, int kind) {
        this.context = context;
        this.link = link;
        this.kind = kind;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        TsnetManager.start(context, link.tailnetUrl);
        return kotlin.Unit.INSTANCE;
    }
}
