package unnamed;

import java.util.List;

/**
 * A session's row in the home list (ProviderListContent's sessions block, the item at an index): its folder (in the
 * warning colour while the session needs you), and under it its name, as wide as the list; a tap hands its id to the navigator
 * (its chat opens).
 */
public final class ItemsContent implements QuadFunction {
    public final List sessions;
    public final TextTarget navigator;
    public final Account account;
    public final ServiceRepository repository;
    public final boolean expanded;
    public final nz2 codexAction;

    public ItemsContent(List sessions, TextTarget navigator, Account account, ServiceRepository repository, boolean expanded, nz2 codexAction) {
        this.sessions = sessions;
        this.navigator = navigator;
        this.account = account;
        this.repository = repository;
        this.expanded = expanded;
        this.codexAction = codexAction;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Session session = (Session) sessions.get(((Number) index).intValue());
        Modifier tap = FocusTraversalUtils.clickable(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), null, true, null, null, () -> {
            navigator.navigate(session.id);
            return UnitSingleton.INSTANCE;
        }, 0);
        boolean needsYou = session.state == ActivityState.NeedsYou;
        String folder = session.project != null ? session.project : session.cwd != null ? session.cwd : "";
        TextComposables.text(PathUtils.abbreviateHome(folder), Padding.padding(tap, 20.0f, 10.0f, 20.0f, 0.0f), Typography.caption,
                needsYou ? ColorPalette.warning : ColorPalette.textMuted, 1, 2, composer, 0, 0);
        TextComposables.text(session.name, Padding.padding(tap, 20.0f, 2.0f, 20.0f, 10.0f), Typography.body, ColorPalette.text, 1, 2, composer, 0, 0);
        return UnitSingleton.INSTANCE;
    }
}
