package unnamed;

import kotlin.Unit;

/**
 * The changes dialog's content (ChangesViewKt.ChangesHeader, kind 1): the session's changes, or, once
 * a file is picked, that file's diff. state holds the picked path (null for the list); picking a file
 * sets it and the diff's back clears it, while the list's back is onClose.
 */
public final class HeaderContent implements ContentLambda9 {
    public final MutableState state;
    public final ApiRepository backendService;
    public final Session session;
    public final Provider2 onClose;
    public final int kind;

    public HeaderContent(State state, ApiRepository backendService, Session session, Provider2 onClose, int kind) {
        this.state = (MutableState) state;
        this.backendService = backendService;
        this.session = session;
        this.onClose = onClose;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        MutableState state = this.state;
        String path = (String) state.getValue();
        boolean stateChanged = composer.changed(state);
        if (path == null) {
            composer.startReplaceGroup(-1216373528);
            Object onPick = composer.rememberedValue();
            if (stateChanged || onPick == EmptyMarker.EMPTY) {
                onPick = (Mapper2) picked -> {
                    state.setValue(picked);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onPick);
            }
            ChangesViewKt.ChangesTopBar(backendService, session, onClose, (Mapper2) onPick, composer, 0);
        } else {
            composer.startReplaceGroup(-1216357011);
            Object onBack = composer.rememberedValue();
            if (stateChanged || onBack == EmptyMarker.EMPTY) {
                onBack = (Provider2) () -> {
                    state.setValue(null);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onBack);
            }
            ChangesViewKt.FileDiffHeader(backendService, session, path, (Provider2) onBack, composer, 0);
        }
        composer.end(false);
        return Unit.INSTANCE;
    }
}
