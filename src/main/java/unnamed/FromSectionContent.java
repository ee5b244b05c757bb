package unnamed;

import com.pelritra.hypernova.R;

import java.util.List;

/**
 * A list's section header, by kind. Kind 0: the automations list's header over the catalog's suggestions
 * (IntroSectionBuilder's "from" item, with the automations, which it does not read): "Start from a template". Kind 3: the
 * history's header (ActivityListBuilder's "seam" item, SeamContent there): "History" and the number of past sessions.
 */
public class FromSectionContent implements ComposableLambda {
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
        if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            composer.skipToGroupEnd();
        } else if (kind == 3) {
            LinkComposablesKt.seam(StringResources.getString(R.string.history, composer), Padding.padding(ModifierCompanion.INSTANCE, 20.0f, 12.0f),
                    String.valueOf(automations.size()), null, 0L, null, false, false, false, null, composer, 0, 1016);
        } else {
            TextComposables.text(StringResources.getString(R.string.au_templates, composer),
                    ModifierUtils.padEdges(ModifierUtils.padXY(ModifierCompanion.INSTANCE, 24.0F, 0f, 2), 0f, 16.0F, 0f, 6.0F, 5),
                    Typography.titleLarge, ColorPalette.textSecondary, 1, 0, composer, 48, 48);
        }
        return UnitSingleton.INSTANCE;
    }
}
