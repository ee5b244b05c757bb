package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** HypernovaUiUtils.PendingAskCard's restart: composes it again with the arguments it was called with and changed | 1 (the kind says which of its groups stored it). */
public final class PendingAskCardRecompose implements Function2 {
    public final ApiRepository repository;
    public final RunRecord run;
    public final Modifier modifier;
    public final Lambda0 onOpen;
    public final int changed;
    public final int kind;

    public PendingAskCardRecompose(ApiRepository repository, RunRecord run, Modifier modifier, Lambda0 onOpen, int changed, int kind) {
        this.repository = repository;
        this.run = run;
        this.modifier = modifier;
        this.onOpen = onOpen;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        int flags = ComposeConstants2.updateChangedFlags(changed | 1);
        HypernovaUiUtils.PendingAskCard(repository, run, modifier, onOpen, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
