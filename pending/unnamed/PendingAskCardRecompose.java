package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** HypernovaUiUtils.PendingAskCard's restart: composes it again with the arguments it was called with and changed | 1 (the kind says which of its exits stored it). */
public final class PendingAskCardRecompose implements Function2 {
    public final ApiRepository apiRepository;
    public final RunRecord automationRun;
    public final Modifier modifier;
    public final Lambda0 onOpen;
    public final int changed;
    public final int kind;

    public PendingAskCardRecompose(ApiRepository apiRepository, RunRecord automationRun, Modifier modifier, Lambda0 onOpen, int changed, int kind) {
        this.apiRepository = apiRepository;
        this.automationRun = automationRun;
        this.modifier = modifier;
        this.onOpen = onOpen;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        HypernovaUiUtils.PendingAskCard(apiRepository, automationRun, modifier, onOpen, (Composer) composer, ComposeConstants2.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
