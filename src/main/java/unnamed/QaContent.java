package unnamed;

import android.content.res.Resources;

import com.pelritra.hypernova.R;

import kotlinx.coroutines.CoroutineScope;

/**
 * The settings list's testing section (SettingsBuilder, shown once the testing tools are unlocked): a "Testing" row
 * whose tap runs DispatchTask's variant 6 (the session's testing checklist, shared through the navigator; busy guards a
 * second launch while one runs, and a failure's message goes to messageSink).
 */
public final class QaContent implements ComposableLambda {
    public final CoroutineScope scope;
    public final AgentSessionRepository session;
    public final ThemeTokens navigator;
    public final Resources resources;
    public final Mapper2 messageSink;
    public final MutableState busy;
    public final int kind;

    public QaContent(CoroutineScope scope, AgentSessionRepository session, ThemeTokens navigator, Resources resources,
            Mapper2 messageSink, MutableState busy, int kind) {
        this.scope = scope;
        this.session = session;
        this.navigator = navigator;
        this.resources = resources;
        this.messageSink = messageSink;
        this.busy = busy;
        this.kind = kind;
    }

    @Override
    public Object render(Object scopeObj, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            DispatchTask share = new DispatchTask(scope, busy, session, navigator, resources, messageSink);
            SettingsControls.ActionRow(r51.stringResource(R.string.testing_checklist, composer), null, share, null, 0L, null, composer, 0, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitSingleton.INSTANCE;
    }
}
