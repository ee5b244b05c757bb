package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function5;

/**
 * An automation's tab (MiscUtils.AutomationTabSection's content in the screen frame): the sessions its runs started, in a
 * list under the top bar (the frame's inset) and above the navigation bar (bottomPadding), each a row of the home list
 * (ItemsContent) whose tap opens its chat through openSession. The runs' no-retry flag has nothing to act on in these rows.
 */
public final class AutomationTabContent implements Function5 {
    public final float bottomPadding;
    public final List sessions;
    public final TextTarget openSession;
    public final ServiceRepository repository;

    public AutomationTabContent(float bottomPadding, boolean noRetry, List sessions, TextTarget openSession, ServiceRepository repository) {
        this.bottomPadding = bottomPadding;
        this.sessions = sessions;
        this.openSession = openSession;
        this.repository = repository;
    }

    @Override
    public Object invoke(Object scope, Object inset, Object modifier, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ItemsContent row = new ItemsContent(sessions, openSession, null, repository, false, null);
        Mapper2 content = listScope -> {
            ((le1) listScope).items(sessions.size(), (Mapper2) index -> ((Session) sessions.get((Integer) index)).id,
                    (Mapper2) index -> null, new ContentFunction(802480018, true, row));
            return UnitSingleton.INSTANCE;
        };
        gt2.a((Modifier) modifier, null, new d32(0.0f, ((PaintState) inset).topInset, 0.0f, bottomPadding), null, null, null, false,
                null, content, composer, 0, 0x1fa);
        return UnitSingleton.INSTANCE;
    }
}
