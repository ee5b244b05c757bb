package unnamed;

import java.util.function.ObjIntConsumer;

/**
 * A composable's restart lambda (a RecomposeScope's block): runs the composable again, with the
 * arguments it had, when its scope is recomposed; body takes the composer and changed | 1 as the
 * composable's changed flags.
 */
public class ComposableRestart implements kotlin.jvm.functions.Function2 {
    private final int changed;
    private final ObjIntConsumer<Composer> body;

    public ComposableRestart(int changed, ObjIntConsumer<Composer> body) {
        this.changed = changed;
        this.body = body;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        body.accept((Composer) composer, ComposeConstants2.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
