/*
 * Holds the arguments of one ChangesViewKt.ChangesHeader call so that, when invoked with a
 * composer, it makes the same call again with that composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs ChangesViewKt.ChangesHeader again when its scope recomposes (kind: the return it was made at). */
public final class SessionCallbackRestart implements Function2 {
    public final ApiRepository backendService;
    public final Session session;
    public final Provider2 onPreviewFile;
    public final int changed;
    public final int kind;

    public SessionCallbackRestart(ApiRepository backendService, Session session, Provider2 onPreviewFile, int changed, int kind) {
        this.backendService = backendService;
        this.session = session;
        this.onPreviewFile = onPreviewFile;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Forces the lowest bit of the captured changed flags on before passing them through
        // updateChangedFlags; the call builds its flags from changed, not from the flags argument.
        ChangesViewKt.ChangesHeader(backendService, session, onPreviewFile, (Composer) composer, ComposeConstants2.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
