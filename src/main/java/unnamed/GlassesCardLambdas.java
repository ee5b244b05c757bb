package unnamed;

/**
 * The glasses screen's two settings cards (HypernovaUiUtils.GlassesCards): kind 0 reading aloud, the blip, the look and how
 * text arrives, kind 1 the sessions shown and the language. They are the first commit's GlassesSettingsContent of the same
 * kind, over the settings, the card's action and the repository (the computer's ServiceRepository).
 */
public final class GlassesCardLambdas implements ThreeArgFunction {
    private final GlassesSettingsContent content;

    public GlassesCardLambdas(GlassesSettings state, Lambda1 onAction, ApiRepository repository, int kind) {
        this.content = new GlassesSettingsContent(state, onAction::invoke, (ServiceRepository) repository, kind);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return content.invoke(scope, composer, changed);
    }
}
