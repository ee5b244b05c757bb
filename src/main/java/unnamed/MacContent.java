package unnamed;

import android.content.res.Resources;

import com.pelritra.hypernova.R;

/**
 * The settings list's computer section (SettingsBuilder): with a session, a "Forget" row under the paired computer's
 * name whose tap asks ActionRunner2's forget question (kind 12: the confirm request goes to confirmSink, the answer
 * to the view model and messageSink), and the computer's keep-awake controls (AwakeSection) once it reports its
 * awake state.
 */
public final class MacContent implements ComposableLambda {
    public final Pairing pairing;
    public final AgentSessionRepository session;
    public final MainViewModel viewModel;
    public final Resources resources;
    public final Mapper2 confirmSink;
    public final Mapper2 messageSink;
    public final int kind;

    public MacContent(Pairing pairing, AgentSessionRepository session, MainViewModel viewModel, Resources resources,
            Mapper2 confirmSink, Mapper2 messageSink, int kind) {
        this.pairing = pairing;
        this.session = session;
        this.viewModel = viewModel;
        this.resources = resources;
        this.confirmSink = confirmSink;
        this.messageSink = messageSink;
        this.kind = kind;
    }

    @Override
    public Object render(Object scope, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            if (session != null) {
                String name = pairing != null ? pairing.macName : null;
                ActionRunner2 forget = new ActionRunner2(confirmSink, resources, session, viewModel, messageSink, 12);
                SettingsControls.ActionRow(r51.stringResource(R.string.forget, composer), name, forget, null, 0L, null, composer, 0, 56);
                MacAwakeState awake = (MacAwakeState) session.awakeState.getValue();
                if (awake != null) {
                    AwakeUiKt.AwakeSection(session, awake, session.getStatus().battery, composer, 0);
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitSingleton.INSTANCE;
    }
}
