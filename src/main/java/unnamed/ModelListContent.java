package unnamed;

import java.util.List;

/**
 * The provider card's models (ComposeLambda3's provider card hands this to its wrapping row, kind 4): each model's name
 * as a muted label, side by side.
 */
public final class ModelListContent implements ComposableLambda {
    public final int kind;
    public final List models;

    public ModelListContent(int kind, List models) {
        this.kind = kind;
        this.models = models;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            for (Object model : models) {
                IconLabels.showLabel((String) model, ColorPalette.muted, null, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
