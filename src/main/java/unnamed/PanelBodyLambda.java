package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A panel's body (PanelContentLambda's variant 1, inside its provided style): the content, given the panel's state. */
public final class PanelBodyLambda implements Function2 {
    public final ComposableBlock content;
    public final PanelState state;

    public PanelBodyLambda(ComposableBlock content, PanelState state) {
        this.content = content;
        this.state = state;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        content.invoke(state, (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
