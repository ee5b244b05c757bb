package unnamed;

import kotlin.jvm.functions.Function2;

/** Runs ContentRenderer3.renderContent again with the arguments it was called with and its changed flags spread (kind 0). */
public final class RenderUpdate implements Function2 {
    public final int changed;
    public final int kind;
    public final BreathingSampler sampler;
    public final ComposableBlock content;

    public RenderUpdate(int changed, int kind, BreathingSampler sampler, ComposableBlock content) {
        this.changed = changed;
        this.kind = kind;
        this.sampler = sampler;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ContentRenderer3.renderContent(sampler, content, (Composer) composer, ComposeConstants2.updateChangedFlags(changed | 1));
        return UnitSingleton.INSTANCE;
    }
}
