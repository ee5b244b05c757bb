/*
 * Calls ChangesViewKt.ChangesTopBar again with the service, session and callbacks captured at
 * construction. The composer comes from invoke's first argument, and the change bits come from the
 * saved changed value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs ChangesViewKt.ChangesTopBar again when its scope recomposes (kind: the return it was made at). */
public final class TopBarRestart implements Function2 {
    public final ApiRepository backendService;
    public final Session session;
    public final Provider2 onPreviewFile;
    public final Mapper2 onClose;
    public final int changed;
    public final int kind;

    public TopBarRestart(ApiRepository backendService, Session session, Provider2 onPreviewFile, Mapper2 onClose, int changed, int kind) {
        this.backendService = backendService;
        this.session = session;
        this.onPreviewFile = onPreviewFile;
        this.onClose = onClose;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The second argument, flags, is not read. The saved changed bits, with bit 1 set, pass
        // through ComposeConstants2.updateChangedFlags first.
        ChangesViewKt.ChangesTopBar(backendService, session, onPreviewFile, onClose, (Composer) composer, ComposeConstants2.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
