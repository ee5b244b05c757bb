package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** HypernovaUiUtils.FoldHeader's restart: composes it again with the arguments it was called with and changed | 1 (the kind says which of its groups stored it). */
public final class FoldHeaderRecompose implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean open;
    public final Modifier modifier;
    public final Lambda0 onToggle;
    public final int changed;
    public final int kind;

    public FoldHeaderRecompose(String title, String subtitle, boolean open, Modifier modifier, Lambda0 onToggle, int changed, int kind) {
        this.title = title;
        this.subtitle = subtitle;
        this.open = open;
        this.modifier = modifier;
        this.onToggle = onToggle;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        int flags = ComposeConstants2.updateChangedFlags(changed | 1);
        HypernovaUiUtils.FoldHeader(title, subtitle, open, modifier, onToggle, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
