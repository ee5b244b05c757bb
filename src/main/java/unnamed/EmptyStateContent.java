package unnamed;

import com.pelritra.hypernova.R;

/**
 * A lazy list's search, by kind. Kind 3 is the history's search field (ActivityListBuilder's "search" item, SearchContent
 * there), which writes the query. Kind 4 is the project picker's "none" item (ListContent: a search that matches
 * no project): "Nothing matches" and the trimmed query, as the sessions' history says it (ComposeLambda4 kind 6).
 */
public class EmptyStateContent implements ComposableLambda {
    public final int kind;
    public final State query;

    public EmptyStateContent(int kind, State query) {
        this.kind = kind;
        this.query = query;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
        } else if (kind == 3) {
            ContentScaffold.searchField((String) query.getValue(), new TextStateSetter(18, (MutableState) query),
                    StringResources.getString(R.string.history_search, composer), Padding.padding(ModifierCompanion.INSTANCE, 20.0F, 4.0F), composer, 0, 0);
        } else {
            String message = StringResources.formatResource(R.string.history_no_match,
                    new Object[]{StringUtils.trim((String) query.getValue()).toString()}, composer);
            TextComposables.text(message, Padding.padding(ModifierCompanion.INSTANCE, 24.0F, 10.0F), Typography.headlineMedium,
                    ColorPalette.surfaceBlueGray, 0, 0, composer, 48, 48);
        }
        return UnitSingleton.INSTANCE;
    }
}
