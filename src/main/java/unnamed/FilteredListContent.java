/*
 * Composes the model sheet's body: the title, a spacer, the search field when showSearch is set,
 * then a lazy list over items. The search setter and the list-content lambda are remembered and
 * rebuilt only when their inputs change, so a recomposition with the same rows reuses them. The
 * list registers one item per row, keyed by the row's getKey and typed by its class name. A single
 * ModelListRow, built from the selection, usage windows, now and onSelect, draws every item.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The model sheet's body, built as the project sheet's (ProjectSearchBar) is: the title, the search field while the
 * lists are long enough (showSearch), then the list of rows (provider headers, groups, models, loading and partial
 * notices), each drawn by ModelListRow with the selection, the usage windows and the two actions.
 */
public final class FilteredListContent implements at0 {
    public final String title;
    public final boolean showSearch;
    public final MutableState query;
    public final RequestParams listState;
    public final List items;
    public final ThreeArgFunction describer;
    public final String selectedProvider;
    public final String selectedModel;
    public final List usageWindows;
    public final long now;
    public final TwoArgFunction onSelect;

    public FilteredListContent(String title, boolean showSearch, MutableState query, RequestParams listState, List items,
            ThreeArgFunction describer, String selectedProvider, String selectedModel, List usageWindows, long now,
            TwoArgFunction onSelect) {
        this.title = title;
        this.showSearch = showSearch;
        this.query = query;
        this.listState = listState;
        this.items = items;
        this.describer = describer;
        this.selectedProvider = selectedProvider;
        this.selectedModel = selectedModel;
        this.usageWindows = usageWindows;
        this.now = now;
        this.onSelect = onSelect;
    }

    @Override
    public final Object d(Object p0, Object p1, Object p2) {
        ModifierFactory scope = (ModifierFactory) p0;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // When the caller left scope's bits unset (changed & 6 is 0), the composer is asked: 4 is
        // added when scope changed, 2 when it did not.
        int dirty = changed | ((changed & 6) == 0 ? (composer.changed(scope) ? 4 : 2) : 0);
        // Otherwise skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            TextComposables.text(title, null, Typography.b, ColorPalette.surfaceWhite, 0, 0, composer, 0, 50);
            Modifier modifier = ModifierCompanion.INSTANCE;
            Spacers.spacer(composer, SizeModifiers.height(modifier, 12.0f));
            if (showSearch) {
                // The two branches open replace groups with different keys, so the search and
                // no-search layouts stay apart; the end after the if closes whichever one was
                // opened.
                composer.startReplaceGroup(1270114601);
                boolean queryChanged = composer.changed(query);
                Object setter = composer.rememberedValue();
                if (queryChanged || setter == EmptyMarker.EMPTY) {
                    MutableState state = query;
                    // Writes the typed text into query. Because it is remembered against query, a
                    // new state object gets a new setter.
                    setter = (Mapper2) value -> {
                        state.setValue(value);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(setter);
                }
                ContentScaffold.searchField((String) query.getValue(), (Mapper2) setter, title, null, composer, 0, 8);
                ComposeUtils.addSpace(modifier, 4.0f, composer, false);
            } else {
                composer.startReplaceGroup(1270273884);
            }
            composer.end(false);
            Modifier listModifier = SizeModifiers.fillMaxWidth(scope.modifierFor(true), 1.0f);
            d32 padding = ModifierUtils.padStartEnd(0.0f, 14.0f, 7);
            // The bitwise | runs every check so each stores its value; changedInstance compares
            // the lists by identity.
            boolean contentChanged = composer.changedInstance(items) | composer.changed(selectedProvider) | composer.changed(selectedModel)
                    | composer.changedInstance(usageWindows) | composer.changed(now) | composer.changed(describer) | composer.changed(onSelect);
            Object content = composer.rememberedValue();
            if (contentChanged || content == EmptyMarker.EMPTY) {
                // These are copied to locals so the remembered lambdas capture the values rather
                // than this object.
                List rows = items;
                ThreeArgFunction header = describer;
                // The header's description is the describer's answer for the row's provider.
                ComposableLambda resolver = new ComposableLambda() {
                    @Override
                    public Object invoke(Object provider, Object c, Object f) {
                        return header.invoke(provider, c, f);
                    }
                };
                // One ModelListRow, wrapped in a ContentFunction, serves as the content of every
                // list item.
                ModelListRow row = new ModelListRow(rows, resolver, selectedProvider, selectedModel, usageWindows, now, (Function2) onSelect);
                // Registers rows.size() items. getKey lets a row keep its state when rows shift,
                // and the simple class name groups items of one kind. Every row must be a
                // KeyedItem, or the cast fails.
                content = (Mapper2) listScope -> {
                    ((le1) listScope).items(rows.size(), (Mapper2) index -> ((KeyedItem) rows.get((Integer) index)).getKey(),
                            (Mapper2) index -> rows.get((Integer) index).getClass().getSimpleName(), new ContentFunction(802480018, true, row));
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(content);
            }
            // Passes the full-width modifier, listState, the padding and the remembered content to
            // gt2.a.
            gt2.a(listModifier, listState, padding, null, null, null, false, null, (Mapper2) content, composer, 0, 504);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitSingleton.INSTANCE;
    }
}
