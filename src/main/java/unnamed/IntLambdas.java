package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** HypernovaUiUtils.GlassesWaitingRow's restart: composes it again with the arguments it was called with and changed | 1; kind 6 is the only kind made. */
public final class IntLambdas implements Function2 {
    public final int changed;
    public final int kind;

    public IntLambdas(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        int flags = ComposeConstants2.updateChangedFlags(changed | 1);
        HypernovaUiUtils.GlassesWaitingRow(flags, (Composer) composer);
        return Unit.INSTANCE;
    }
}
