/*
 * Composable content lambda with two variants that nest. Variant 0 shows the panel state through
 * PanelHost, with content built from a variant 1 instance. Variant 1 provides the style resolved
 * by PanelStyles around a PanelBodyLambda holding content and state. Each variant runs only when
 * the scope's shouldRun agrees; otherwise it skips the rest of the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PanelContentLambda implements Function2 {
    public final int variant;
    public final PanelState state;
    public final PanelStyle style;
    public final ComposableBlock content;

    public PanelContentLambda(PanelStyle style, ComposableBlock content, PanelState state) {
        this.variant = 1;
        this.style = style;
        this.content = content;
        this.state = state;
    }

    public PanelContentLambda(PanelState state, PanelStyle style, ComposableBlock content) {
        this.variant = 0;
        this.state = state;
        this.style = style;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        ComposeScope scope = (ComposeScope)arg;
        int flags = (Integer)changed;
        switch(this.variant) {
            case 0: {
                // The second argument is false only when the low two bits of flags are exactly 2,
                // as for 2 or 6, and true for 0, 1 or 3.
                if(scope.shouldRun(flags & 1, (flags & 3) != 2)) {
                    PanelHost.show(this.state, ComposableBlocks.create(-284825865, new PanelContentLambda(this.style, this.content, this.state), scope), scope, 48);
                }
                else {
                    scope.skipRemaining();
                }

                return Unit.INSTANCE;
            }
            default: {
                if(scope.shouldRun(flags & 1, (flags & 3) != 2)) {
                    PanelStyle style = this.style;
                    StyleProvider.provide(PanelStyles.INSTANCE.resolve(style), ComposableBlocks.create(610483127, new PanelBodyLambda(this.content, this.state), scope), scope, 56);
                }
                else {
                    scope.skipRemaining();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
