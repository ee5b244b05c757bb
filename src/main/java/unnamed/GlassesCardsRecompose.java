package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** HypernovaUiUtils.GlassesCards' restart: composes it again with the arguments it was called with and changed | 1. */
public final class GlassesCardsRecompose implements Function2 {
    public final ApiRepository apiRepository;
    public final GlassesSettings state;
    public final Lambda1 onAction;
    public final int changed;
    public final int kind;

    public GlassesCardsRecompose(ApiRepository apiRepository, GlassesSettings state, Lambda1 onAction, int changed, int kind) {
        this.apiRepository = apiRepository;
        this.state = state;
        this.onAction = onAction;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        HypernovaUiUtils.GlassesCards(apiRepository, state, onAction, (Composer) composer, ComposeConstants2.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
