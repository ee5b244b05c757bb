package unnamed;

import com.pelritra.hypernova.R;

import java.util.ArrayList;

/**
 * The home list's filter row (ProviderListContent's "filter" item, while a route narrows the list): what the list is
 * narrowed to (a project's folder, or the star picked in the sky) and how many of its sessions show, with Show all,
 * whose tap hands null to onRoute (the list's narrowing goes).
 */
public final class FilterContent implements ComposableLambda {
    public final Route route;
    public final ArrayList sessions;
    public final int maxItems;
    public final int limit;
    public final Mapper2 onRoute;

    public FilterContent(Route route, ArrayList sessions, int maxItems, int limit, Mapper2 onRoute) {
        this.route = route;
        this.sessions = sessions;
        this.maxItems = maxItems;
        this.limit = limit;
        this.onRoute = onRoute;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        String name = route instanceof Project ? PathUtils.abbreviateHome(((Project) route).name)
                : route instanceof SelectedAccountState ? ((SelectedAccountState) route).getAccountId() : "";
        TextComposables.text(name + " · " + sessions.size(), Padding.padding(ModifierCompanion.INSTANCE, 20.0f, 4.0f, 20.0f, 0.0f),
                Typography.label, ColorPalette.text, 1, 2, composer, 0, 0);
        Modifier tap = FocusTraversalUtils.clickable(ModifierCompanion.INSTANCE, null, true, null, null, () -> onRoute.map(null), 0);
        TextComposables.text(StringResources.string(R.string.show_all, composer), Padding.padding(tap, 20.0f, 4.0f, 20.0f, 8.0f),
                Typography.caption, ColorPalette.accent, 1, 2, composer, 0, 0);
        return UnitSingleton.INSTANCE;
    }
}
