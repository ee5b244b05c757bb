package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * HypernovaUiUtils.GlassesCards' restart as the first commit names it: ComposableLambda2 kind 10 (the glasses cards, its
 * HypernovaUiUtils.ToneSamples), which composes it again with the arguments it was called with.
 */
public final class GlassesCardsRecompose implements Function2 {
    private final ComposableLambda2 restart;

    public GlassesCardsRecompose(ApiRepository apiRepository, GlassesSettings state, Lambda1 onAction, int changed, int kind) {
        restart = new ComposableLambda2(apiRepository, state, onAction, changed, kind);
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        return restart.invoke(composer, changedFlags);
    }
}
