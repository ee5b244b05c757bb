/*
 * Fills a lazy list by adding keyed sections in a fixed order. A "seam" section always comes
 * first, and without an automations state only a "none" section follows. With state, it adds an
 * "offline" section when a timestamp is set, then one section per run, then an "intro" section
 * when there are no automations. After that come one item per sorted automation and finally a
 * "from" header with catalog suggestions, two per row. The suggestions are catalog actions
 * filtered against the templates already in use and the enabled features.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class IntroSectionBuilder implements Mapper2 {
    public final AutomationsState automationsState;
    public final LocalizedContext localizedContext;
    public final SummaryContext summaryContext;
    public final long referenceTime;
    public final boolean expanded;
    public final CoroutineScope scope;
    public final AuthService authService;
    public final Mapper2 onAction;
    public final Context context;
    public final ServiceRepository repository;
    public final StateValue offlineSince;
    public final ScrollListener8 onRunAction;
    public final TextTarget textTarget;
    public final Mapper2 onSelect;
    public final StateValue selectionState;
    public final ThemeTokens themeTokens;

    public IntroSectionBuilder(AutomationsState automationsState, LocalizedContext localizedContext, SummaryContext summaryContext, long referenceTime, boolean expanded, CoroutineScope scope, AuthService authService, Mapper2 onAction, Context context, ServiceRepository repository, StateValue offlineSince, ScrollListener8 onRunAction, TextTarget textTarget, Mapper2 onSelect, StateValue selectionState, ThemeTokens themeTokens) {
        this.automationsState = automationsState;
        this.localizedContext = localizedContext;
        this.summaryContext = summaryContext;
        this.referenceTime = referenceTime;
        this.expanded = expanded;
        this.scope = scope;
        this.authService = authService;
        this.onAction = onAction;
        this.context = context;
        this.repository = repository;
        this.offlineSince = offlineSince;
        this.onRunAction = onRunAction;
        this.textTarget = textTarget;
        this.onSelect = onSelect;
        this.selectionState = selectionState;
        this.themeTokens = themeTokens;
    }

    @Override
    public final Object map(Object obj) {
        ListScopeBuilder listScopeBuilder = (ListScopeBuilder) obj;
        AutomationsState automationsState = this.automationsState;
        LocalizedContext localizedContext = this.localizedContext;
        SummaryContext summaryContext = this.summaryContext;
        long referenceTime = this.referenceTime;
        boolean expanded = this.expanded;
        CoroutineScope scope = this.scope;
        AuthService authService = this.authService;
        Mapper2 onAction = this.onAction;
        ContentRenderer contentRenderer = new ContentRenderer(automationsState, localizedContext, summaryContext, referenceTime, expanded, scope, authService, onAction, this.context);
        ListScopeBuilder.addSection(listScopeBuilder, "seam", new ComposableBlock(-1259474860, true, contentRenderer), 2);
        ServiceRepository repository = this.repository;
        if (automationsState != null) {
            Iterable automations = automationsState.automations;
            // A non-null value adds the offline section, which receives that value.
            Long offlineSince = (Long) this.offlineSince.getValue();
            if (offlineSince != null) {
                ListScopeBuilder.addSection(listScopeBuilder, "offline", new ComposableBlock(-843383898, true, new ComposeLambda3(localizedContext, offlineSince, summaryContext, 2)), 2);
            }
            // The sorted list drives the automation items and the intro check. The template set
            // below is collected from the unsorted iterable.
            List listSortedWith = CollectionUtils.sortedWith(automations, new OrderComparator(1, new OrderComparator(0, new SortingComparator(10))));
            ArrayList arrayList = new ArrayList<>();
            // Automations without a template add nothing, and repeated templates collapse into one
            // set entry.
            for (Automation automation : (Iterable<Automation>) automations) {
                String str = automation.template;
                if (str != null) {
                    arrayList.add(str);
                }
            }
            Set set = CollectionUtils.toSet(arrayList);
            Set enabledFeatures = automationsState.enabledFeatures;
            Iterable catalog = ActionCatalog.actions;
            ArrayList arrayList2 = new ArrayList<>();
            // an action is suggested only if it is not an already used default and all its features are enabled
            candidates:
            for (Object obj2 : catalog) {
                CatalogAction catalogAction = (CatalogAction) obj2;
                // Non-default actions are always checked further; default ones only while their
                // name is not among the used templates.
                if (!catalogAction.isDefault || !set.contains(catalogAction.name)) {
                    Iterable features = (Iterable) catalogAction.features;
                    // An empty feature collection passes at once. Otherwise, one feature missing
                    // from enabledFeatures rejects the action, and a null enabledFeatures rejects
                    // every action that has features. Example: features [a, b] with enabled {a} is
                    // dropped.
                    if (!(features instanceof Collection) || !((Collection) features).isEmpty()) {
                        for (String feature : (Iterable<String>) features) {
                            if (enabledFeatures != null && enabledFeatures.contains(feature)) {
                                continue;
                            }
                            continue candidates;
                        }
                    }
                    arrayList2.add(obj2);
                }
            }
            Iterator iterator = automationsState.runs().iterator();
            ScrollListener8 onRunAction = this.onRunAction;
            while (iterator.hasNext()) {
                RunRecord runRecord = (RunRecord) iterator.next();
                // The "ask:" prefix keeps run keys apart from the fixed section keys.
                String key = ComposeUtils.concat("ask:", runRecord.id);
                ListScopeBuilder.addSection(listScopeBuilder, key, new ComposableBlock(-1047929482, true, new ComposeLambda3(repository, runRecord, onRunAction, 3)), 2);
            }
            // The intro section appears only when there are no automations, after the run sections
            // and before the automation items, which then add nothing.
            if (listSortedWith.isEmpty()) {
                ListScopeBuilder.addSection(listScopeBuilder, "intro", new ComposableBlock(1755560039, true, new HomeContentLambda(repository, 1)), 2);
            }
            RuleListContent ruleListContent = new RuleListContent(listSortedWith, automationsState, expanded, repository, localizedContext, summaryContext, referenceTime, onRunAction, this.textTarget, scope, authService, onAction, this.onSelect, this.selectionState);
            // The count, keys and types all come from the same sorted list, so they stay aligned
            // by index.
            listScopeBuilder.items(listSortedWith.size(), new ItemKeyMapper(6, new ValueMapper(23), listSortedWith), new ItemTypeMapper(2, listSortedWith), new ComposableBlock(802480018, true, ruleListContent));
            // The "from" header and its items appear only when at least one catalog action
            // survives the filter. The items are that list in rows of two.
            if (!arrayList2.isEmpty()) {
                ListScopeBuilder.addSection(listScopeBuilder, "from", new ComposableBlock(59536680, true, new FromSectionContent(0, listSortedWith)), 2);
                // Example: five surviving actions become three rows, and the last row holds one
                // action.
                ArrayList arrayListCopyList = CollectionUtils.chunked(arrayList2, 2);
                listScopeBuilder.items(arrayListCopyList.size(), new ItemKeyMapper(7, new ValueMapper(21), arrayListCopyList), new ItemAction(1, arrayListCopyList), new ComposableBlock(802480018, true, new ProviderListContent2(arrayListCopyList, repository, this.themeTokens, onRunAction)));
            }
        } else {
            // Without an automations state, the list has only the seam and this section.
            ListScopeBuilder.addSection(listScopeBuilder, "none", new ComposableBlock(964857327, true, new HomeContentLambda(repository, 0)), 2);
        }
        return UnitSingleton.INSTANCE;
    }
}
