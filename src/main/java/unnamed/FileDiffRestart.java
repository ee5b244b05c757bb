/*
 * Keeps FileDiffHeader's arguments so that the composition can call it again with the same inputs
 * when its scope is invalidated.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs ChangesViewKt.FileDiffHeader again when its scope recomposes (kind: the return it was made at). */
public final class FileDiffRestart implements Function2 {
    public final ApiRepository backendService;
    public final Session session;
    public final String path;
    public final Provider2 onClose;
    public final int changed;
    public final int kind;

    public FileDiffRestart(ApiRepository backendService, Session session, String path, Provider2 onClose, int changed, int kind) {
        this.backendService = backendService;
        this.session = session;
        this.path = path;
        this.onClose = onClose;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Setting the low bit with changed | 1 makes the rerun execute rather than skip.
        // updateChangedFlags adapts the other captured bits for a restart, and the flags passed to
        // invoke are not used.
        ChangesViewKt.FileDiffHeader(backendService, session, path, onClose, (Composer) composer, ComposeConstants2.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
