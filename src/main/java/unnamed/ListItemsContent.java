package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function3;

/**
 * A flow row's items as small pills of text (kind 1: the cron trigger's next run times, HypernovaUiHelpers' cron editor),
 * each in the muted caption style; kind 2's items are composables (a file-problem row's buttons), each composed in turn.
 */
public final class ListItemsContent implements Function3 {
    public final int kind;
    public final List items;

    public ListItemsContent(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        if (kind == 2) {
            for (Object item : items) ((kotlin.jvm.functions.Function2) item).invoke(composer, 0);
            return kotlin.Unit.INSTANCE;
        }
        for (Object item : items) {
            Modifier pill = Padding.padding(ModifierUtils.background(ModifierCompanion.INSTANCE, Color.withAlpha(0.08f, ColorPalette.primaryText), RoundedCornerDefaults.rounded(10.0f)), 10.0f, 4.0f);
            TextComposables.text(String.valueOf(item), pill, Typography.caption, ColorPalette.text, 1, 0, (Composer) composer, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
