package unnamed;

import kotlin.Unit;

/**
 * The providers list's add buttons (ComposeLambda 14): kind 0 opens the editor of a new OpenRouter provider, kind 1 of a
 * new custom one, through the list's open action (a provider's id, null for a new one, and its kind).
 */
public final class ClickLambda implements Callback0 {
    public final int kind;
    public final Callback2 actions;

    public ClickLambda(int kind, Callback2 actions) {
        this.kind = kind;
        this.actions = actions;
    }

    @Override
    public Object invoke() {
        actions.invoke(null, kind == 0 ? "openrouter" : "custom");
        return Unit.INSTANCE;
    }
}
