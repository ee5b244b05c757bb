package unnamed;

import com.pelritra.hypernova.R;

import java.util.List;

/**
 * The automations list's header over the catalog's suggestions (IntroSectionBuilder's "from" item; kind 0, the one
 * built, with the automations, which it does not read): "Start from a template".
 */
public final class FromSectionContent implements ComposableLambda {
    public final int kind;
    public final List automations;

    public FromSectionContent(int kind, List automations) {
        this.kind = kind;
        this.automations = automations;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        int flags = (Integer) flagsObj;
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            TextComposables.text(StringResources.getString(R.string.au_templates, composer),
                    ModifierUtils.padEdges(ModifierUtils.padXY(ModifierCompanion.INSTANCE, 24.0F, 0f, 2), 0f, 16.0F, 0f, 6.0F, 5),
                    Typography.titleLarge, ColorPalette.textSecondary, 1, 0, composer, 48, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitSingleton.INSTANCE;
    }
}
