package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** HypernovaUiUtils.DrawSpacer's restart: composes it again with the arguments it was called with and changed | 1. */
public final class DrawSpacerRecompose implements Function2 {
    public final Modifier modifier;
    public final Lambda1 onDraw;
    public final int changed;

    public DrawSpacerRecompose(Modifier modifier, Lambda1 onDraw, int changed) {
        this.modifier = modifier;
        this.onDraw = onDraw;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        int flags = ComposeConstants2.updateChangedFlags(changed | 1);
        HypernovaUiUtils.DrawSpacer(flags, onDraw, (Composer) composer, modifier);
        return Unit.INSTANCE;
    }
}
