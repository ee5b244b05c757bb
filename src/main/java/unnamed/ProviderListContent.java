/*
 * Builds the keyed items of a lazy list from state captured at construction. It adds fixed header
 * items, optional sections chosen by flags and by the route, one item per gone message, provider
 * chip and run record, then the session rows, and finally usage sections. map adds everything to
 * the ContentScope in the order written. Each key is either a fixed string or a prefix plus an id,
 * so item identity follows those ids.
 */
package unnamed;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Every field is set only by the constructor and read in map.
 */
public final class ProviderListContent implements Mapper2 {
    public final Route route;
    public final ServiceRepository session;
    public final boolean showOffline;
    public final boolean showAccount;
    public final boolean showRemoved;
    public final List providers;
    public final List browseItems;
    public final UsageCards usage;
    public final DemoBackend sessionSettings;
    public final MotionSpec settings;
    public final ArrayList items;
    public final PlanUsage options;
    public final boolean showSky;
    public final float scale;
    public final Mapper2 fallback;
    public final CoroutineScope credentials;
    public final RequestParams launcher;
    public final Provider2 onClick;
    public final boolean showSeam;
    public final ScaleState navigator;
    public final boolean expanded;
    public final TextTarget filterState;
    public final boolean hasDetails;
    public final Account actions;
    public final int columns;
    public final boolean enabled;
    public final int limit;
    public final int count;
    public final int maxItems;
    public final Provider2 onDismiss;
    public final List accounts;
    public final at0 mode;
    public final ThemeTokens repository;
    public final tu1 emptyAction;
    public final nz2 codexAction;

    public ProviderListContent(Route route, ServiceRepository session, boolean showOffline, boolean showAccount, boolean showRemoved,
                               List providers, List browseItems, UsageCards usage,
                               DemoBackend sessionSettings, MotionSpec settings, ArrayList items, PlanUsage options, boolean showSky,
                               float scale, Mapper2 fallback, CoroutineScope credentials, RequestParams launcher,
                               Provider2 onClick, boolean showSeam, ScaleState navigator, boolean expanded,
                               TextTarget filterState, boolean hasDetails, Account actions, int columns, boolean enabled,
                               int limit, int count, int maxItems, Provider2 onDismiss,
                               List accounts, at0 mode,
                               ThemeTokens repository, tu1 emptyAction, tu1 codexAction) {
        this.route = route;
        this.session = session;
        this.showOffline = showOffline;
        this.showAccount = showAccount;
        this.showRemoved = showRemoved;
        this.providers = providers;
        this.browseItems = browseItems;
        this.usage = usage;
        this.sessionSettings = sessionSettings;
        this.settings = settings;
        this.items = items;
        this.options = options;
        this.showSky = showSky;
        this.scale = scale;
        this.fallback = fallback;
        this.credentials = credentials;
        this.launcher = launcher;
        this.onClick = onClick;
        this.showSeam = showSeam;
        this.navigator = navigator;
        this.expanded = expanded;
        this.filterState = filterState;
        this.hasDetails = hasDetails;
        this.actions = actions;
        this.columns = columns;
        this.enabled = enabled;
        this.limit = limit;
        this.count = count;
        this.maxItems = maxItems;
        this.onDismiss = onDismiss;
        this.accounts = accounts;
        this.mode = mode;
        this.repository = repository;
        this.emptyAction = emptyAction;
        this.codexAction = codexAction;
    }

    @Override
    public final Object map(Object o) {
        final ContentScope items = (ContentScope) o;
        // getClass throws for a null scope before any item is added.
        items.getClass();
        Route r = route;
        final ServiceRepository s = session;
        boolean offline = showOffline;
        boolean account = showAccount;
        boolean rem = showRemoved;
        final TextTarget fs = filterState;
        final Account ac = actions;
        UsageCards usage = ProviderListContent.this.usage;
        boolean sky = showSky;
        float sc = scale;
        Mapper2 fb = fallback;
        CoroutineScope cr = credentials;
        RequestParams l = launcher;
        Provider2 p = onClick;
        boolean seam = showSeam;
        ScaleState nav = navigator;
        boolean ex = expanded;
        boolean h = hasDetails;
        int cols = columns;
        boolean e = enabled;
        ArrayList usageStatusRepository = this.items;

        // The sky item comes first and receives most of the captured state in one
        // UsageStatusComposable.
        UsageStatusComposable sky_lambda = new UsageStatusComposable(s, sessionSettings, settings, usageStatusRepository, options, sky, sc, r, fb, cr, l, usage, p, seam, nav, ex, fs, h, ac, cols, e);
        ContentScope.item(items, "sky", new ContentFunction(-660174206, true, sky_lambda), 2);

        int lim = limit;
        // The seam item gets the route, limit and count through MetricLabelLambda variant 1.
        MetricLabelLambda lambda_sentinel = new MetricLabelLambda(r, lim, count, 1);
        ContentScope.item(items, "seam", new ContentFunction(1514681835, true, lambda_sentinel), 2);

        // A filter item is added only when a route is set.
        if (r != null) {
            FilterContent filter_composable_lambda = new FilterContent(r, usageStatusRepository, maxItems, lim, fb);
            ContentScope.item(items, "filter", new ContentFunction(-5205689, true, filter_composable_lambda), 2);
        }

        s.readState();
        // The offline, account and removed-provider items each depend only on their captured flag.
        if (offline) {
            HomeContentLambda restoreScrollState_lambda = new HomeContentLambda(s, 2);
            ContentScope.item(items, "offline", new ContentFunction(-420765840, true, restoreScrollState_lambda), 2);
        }

        if (account) {
            ComposeLambda3 providerItem_lambda_sentinel = new ComposeLambda3(s, fs, onDismiss, 7);
            ContentScope.item(items, "account", new ContentFunction(-840884785, true, providerItem_lambda_sentinel), 2);
        }

        if (rem) {
            ComposeLambda4 lambda = new ComposeLambda4(7, accounts, fs);
            ContentScope.item(items, "provider:removed", new ContentFunction(-1261003730, true, lambda), 2);
        }

        // One item per gone message, keyed gone: plus its waitingId; for example, waitingId w1
        // gives the key gone:w1.
        for (UserMessage gone : (List<UserMessage>) s.goneMessages()) {
            String gone_key = ComposeUtils.concatStrings("gone:", gone.waitingId);
            ComposeLambda3 gone_lambda = new ComposeLambda3(s, gone, fs, 8);
            ContentScope.item(items, gone_key, new ContentFunction(1758226336, true, gone_lambda), 2);
        }

        // One item per provider chip, keyed provider: plus the chip's provider id.
        for (Chip chip : (List<Chip>) providers) {
            String provider_key = ComposeUtils.concatStrings("provider:", chip.provider.id);
            ComposeLambda lambda_provider = new ComposeLambda(10, chip);
            ContentScope.item(items, provider_key, new ContentFunction(2020295561, true, lambda_provider), 2);
        }

        AutomationsState runs = s.automations().current();
        List<RunRecord> ask_list;
        if (runs != null) {
            ask_list = runs.records();
        } else {
            ask_list = null;
        }
        // If there is no automations state, or its records are null, the code falls back to the empty list
        // so the loop never sees null.
        List<RunRecord> ask_list_safe = ask_list != null ? ask_list : (List<RunRecord>) EmptyList.INSTANCE;

        // One item per run record, keyed ask: plus its id; each one receives the repository, the
        // record and mode.
        for (RunRecord ask : ask_list_safe) {
            String ask_key = ComposeUtils.concatStrings("ask:", ask.id);
            ComposeLambda3 ask_lambda = new ComposeLambda3(s, ask, mode, 9);
            ContentScope.item(items, ask_key, new ContentFunction(1600176616, true, ask_lambda), 2);
        }

        Object items_iter;
        // Only a Project route can add a browse item: the first entry of s.projects() whose name
        // equals the route's name is looked up, and items_iter ends as null when none matches.
        if (r instanceof Project) {
            Project project_route = (Project) r;
            String p_name = project_route.name;
            Iterator ps = s.projects().iterator();

            do {
                if (ps.hasNext()) {
                    items_iter = ps.next();
                    Project2 ps_item = (Project2) items_iter;
                    if (Equality.areEqual(ps_item.name, p_name)) {
                        break;
                    }
                } else {
                    items_iter = null;
                    break;
                }
            } while (true);

            Project2 pub = (Project2) items_iter;
            String c_str = null;

            // Without a known project, fall back to the first session that has a working directory
            if (pub == null) {
                List<Session> items_list = browseItems;

                Iterator i_iter = items_list.iterator();
                do {
                    if (i_iter.hasNext()) {
                        Session s_item = (Session) i_iter.next();
                        if (s_item.cwd != null) {
                            items_iter = s_item;
                            break;
                        }
                    } else {
                        items_iter = null;
                        break;
                    }
                } while (true);

                Session s_found = (Session) items_iter;
                if (s_found != null) {
                    c_str = s_found.cwd;
                }
            } else {
                // A matched project supplies its path directly, and the session list is not
                // consulted.
                c_str = pub.path;
            }

            // The browse item needs a directory and browsing not disabled; it receives repository,
            // the directory and the route's name.
            if (c_str != null && !s.isBrowseDisabled()) {
                BrowseActionsComposable browse_composable_lambda = new BrowseActionsComposable(repository, c_str, p_name, 1);
                ContentScope.item(items, "browse", new ContentFunction(550576594, true, browse_composable_lambda), 2);
            }
        }

        // The empty item is added only when there are no browse sessions and no route; with a
        // route set it is left out even when the list is empty.
        if (browseItems.isEmpty() && r == null) {
            ComposeLambda4 emptystate_lambda = new ComposeLambda4(10, s, emptyAction);
            ContentScope.item(items, "empty", new ContentFunction(-2101241620, true, emptystate_lambda), 2);
        }

        // The session rows come from browseItems passed through y00.F0 with StateDefaults(22);
        // their count, key function, type function and row content go to items in one call, so the
        // rows follow every item added above.
        List<Session> limited_items = y00.F0(browseItems, new StateDefaults(22));

        StateTransitionTask task_sentinel = new StateTransitionTask(24);
        int b_container = limited_items.size();
        ItemKeyFunction b_lambda = new ItemKeyFunction(11, task_sentinel, limited_items);

        ItemTypeFunction i_lambda = new ItemTypeFunction(6, limited_items);
        ItemsContent items_composable_lambda = new ItemsContent(limited_items, fs, ac, s, expanded, codexAction);
        ContentFunction items_content_function = new ContentFunction(802480018, true, items_composable_lambda);

        items.items(b_container, b_lambda, i_lambda, items_content_function);

        // The usage item depends only on the claude flag.
        boolean claude_usage = usage.claude;
        if (claude_usage) {
            ComposeLambda4 session_view_lambda_sentinel = new ComposeLambda4(11, s, usage);
            ContentScope.item(items, "usage", new ContentFunction(1773606731, true, session_view_lambda_sentinel), 2);
        }

        CodexState codex = s.codexState();
        boolean codex_usage = usage.codex;

        // The codex-usage item needs both the codex flag and a non-null codex state, which its
        // lambda receives.
        if (codex_usage && codex != null) {
            ComposeLambda4 settings_lambda_sentinel = new ComposeLambda4(12, codex, usage);
            ContentScope.item(items, "codex-usage", new ContentFunction(1353487786, true, settings_lambda_sentinel), 2);
        }

        return UnitSingleton.INSTANCE;
    }
}
