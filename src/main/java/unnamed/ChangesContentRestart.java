/*
 * Keeps the arguments of one ChangesViewKt.ChangesContent call so that a recomposing scope can
 * call it again with the composer it is handed. Each field is passed back unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs ChangesViewKt.ChangesContent again when its scope recomposes (kind: the return it was made at). */
public final class ChangesContentRestart implements Function2 {
    public final ApiRepository backendService;
    public final Session session;
    public final Modifier modifier;
    public final ComposableBlock inner;
    public final int changed;
    /**
     * Kept only to tell restarts apart; invoke does not read it.
     */
    public final int kind;

    public ChangesContentRestart(ApiRepository backendService, Session session, Modifier modifier, ComposableBlock inner, int changed, int kind) {
        this.backendService = backendService;
        this.session = session;
        this.modifier = modifier;
        this.inner = inner;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The flags argument is ignored. The stored change bits get bit 0 set before
        // updateChangedFlags; for example, 0 goes in as 1.
        ChangesViewKt.ChangesContent(backendService, session, modifier, inner, (Composer) composer, ComposeConstants2.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
