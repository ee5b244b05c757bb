/*
 * Composable content lambda for a project search section: d draws a title line, a 12dp spacer, a
 * search field bound to the query state unless loading is true, then a full-width list whose
 * content lambda is built from the fields. The search-field setter and the list content live in
 * the composer's remembered slots and are rebuilt only when their inputs change. The order of the
 * rememberedValue and updateRememberedValue calls must therefore stay fixed across recompositions.
 */
package unnamed;

import com.pelritra.hypernova.R;

import java.util.List;

public final class ProjectSearchBar implements at0 {
    public final String text;
    public final MutableState query;
    public final RequestParams colors;
    public final MutableState loading;
    public final String placeholder;
    public final String label;
    public final Mapper2 onSubmit;
    public final List projects;
    public final String selectedId;
    public final List suggestions;
    public final List history;
    public final long updatedAt;
    public final Mapper2 onSelect;

    public ProjectSearchBar(
            String placeholder,
            MutableState query,
            RequestParams colors,
            MutableState loading,
            String text,
            String label,
            Mapper2 onSubmit,
            List projects,
            String selectedId,
            List suggestions,
            List history,
            long updatedAt,
            Mapper2 onSelect) {
        // The text field takes the first constructor argument and placeholder takes the fifth.
        this.text = placeholder;
        this.query = query;
        this.colors = colors;
        this.loading = loading;
        this.placeholder = text;
        this.label = label;
        this.onSubmit = onSubmit;
        this.projects = projects;
        this.selectedId = selectedId;
        this.suggestions = suggestions;
        this.history = history;
        this.updatedAt = updatedAt;
        this.onSelect = onSelect;
    }

    @Override
    public final Object d(Object p0, Object p1, Object p2) {
        // p0 is the receiver scope, p1 the composer and p2 the caller's change flags.
        ModifierFactory $this$ProjectSearchBar = (ModifierFactory) p0;
        Composer $composer = (Composer) p1;
        int $changed = (Integer) p2;
        $this$ProjectSearchBar.getClass();
        // When the mask 6 bits of $changed are clear, the receiver is compared: 4 means changed, 2
        // unchanged. Example: $changed 16 with an unchanged receiver gives dirty 18, validation
        // 18, and the composer may skip.
        int dirty =
                $changed | ((($changed & 6) == 0) ? (($composer.changed($this$ProjectSearchBar)) ? 4 : 2) : 0);
        int validation = dirty & 19;
        boolean bl = false;
        // Bit 0 of dirty forces execution; otherwise the group runs unless validation equals 18.
        if ($composer.shouldExecute(dirty & 1, validation != 18)) {
            TextStyle2 typography = Typography.b;
            long surfaceWhite = ColorPalette.surfaceWhite;
            TextComposables.text(
                    this.text, null, typography, surfaceWhite, 0, 0, $composer, 0, 50);
            Modifier modifier = ModifierCompanion.INSTANCE;
            float height = 12.0f;
            Spacers.spacer($composer, SizeModifiers.height(modifier, height));
            MutableState loading = this.loading;
            boolean currentQuery = false;
            if (!((Boolean) loading.getValue()).booleanValue()) {
                // Distinct group keys keep the loading and non-loading layouts in separate slots.
                $composer.startReplaceGroup(870012439);
                String value = (String) this.query.getValue();
                currentQuery = ($composer.changed(this.query));
                Object nextFilter = $composer.rememberedValue();
                // The setter is recreated only on first composition or when the query state object
                // itself changes.
                if (currentQuery || nextFilter == EmptyMarker.EMPTY) {
                    nextFilter = new TextStateSetter(18, this.query);
                    $composer.updateRememberedValue(nextFilter);
                }
                ContentScaffold.searchField(
                        value,
                        (Mapper2) nextFilter,
                        StringResources.getString(R.string.ns_search_projects, $composer),
                        null,
                        $composer,
                        0,
                        8);
                ComposeUtils.addSpace(modifier, 4.0f, $composer, false);
            } else {
                // An empty group keeps the slot structure balanced while loading hides the field.
                $composer.startReplaceGroup(870151784);
                $composer.end(false);
            }

            Modifier matchParent = $this$ProjectSearchBar.modifierFor(true);
            float nextLeftNeighbor = 1.0f;
            matchParent = SizeModifiers.fillMaxWidth(matchParent, nextLeftNeighbor);
            d32 leftNeighbor = ModifierUtils.padStartEnd(0.0f, 14.0f, 7);
            // Any changed input invalidates the remembered list content; lists are compared by
            // instance, the rest with changed.
            currentQuery = $composer.changed(this.loading);
            currentQuery = currentQuery | ($composer.changed(this.placeholder));
            currentQuery = currentQuery | ($composer.changed(this.query));
            currentQuery = currentQuery | ($composer.changed(this.label));
            currentQuery = currentQuery | ($composer.changed(this.onSubmit));
            currentQuery = currentQuery | ($composer.changedInstance(this.projects));
            currentQuery = currentQuery | ($composer.changed(this.selectedId));
            currentQuery = currentQuery | ($composer.changedInstance(this.suggestions));
            currentQuery = currentQuery | ($composer.changedInstance(this.history));
            currentQuery = currentQuery | ($composer.changed(this.updatedAt));
            currentQuery = currentQuery | ($composer.changed(this.onSelect));

            Object nextFilter = $composer.rememberedValue();
            if (currentQuery || nextFilter == EmptyMarker.EMPTY) {
                // ListContent captures every field except text and colors.
                nextFilter = new ListContent(this.projects,this.suggestions,this.history,this.loading,this.placeholder,this.label,this.onSubmit,this.query,this.selectedId,this.updatedAt,this.onSelect);
                $composer.updateRememberedValue(nextFilter);
            }
            Mapper2 content = (Mapper2)nextFilter;
            // The list receives the padded full-width modifier, the colors and the remembered
            // content lambda.
            gt2.a(matchParent, this.colors, leftNeighbor, null, null, null, bl, null, content, $composer, 0,504);

        } else {

            // Nothing changed, so the composer reuses the previous output for this group.
            $composer.skipToGroupEnd();

        }
        return UnitSingleton.INSTANCE;
    }
}
