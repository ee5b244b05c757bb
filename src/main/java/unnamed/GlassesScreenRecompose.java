package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** HypernovaUiUtils.GlassesScreen's restart: composes it again with the arguments it was called with and changed | 1 (the kind says which of its groups stored it). */
public final class GlassesScreenRecompose implements Function2 {
    public final ApiRepository apiRepository;
    public final int changed;
    public final int kind;

    public GlassesScreenRecompose(ApiRepository apiRepository, int changed, int kind) {
        this.apiRepository = apiRepository;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        int flags = ComposeConstants2.updateChangedFlags(changed | 1);
        HypernovaUiUtils.GlassesScreen(apiRepository, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
