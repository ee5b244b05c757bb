/*
 * Keeps the arguments of one ChangesViewKt.DiffStats call so that its recompose scope can call it
 * again with the same counts and changed flags, on the composer handed to invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs ChangesViewKt.DiffStats again when its scope recomposes (kind: the return it was made at). */
public final class DiffStatsRestart implements Function2 {
    /**
     * Boxed, so a null count is handed on to DiffStats as null.
     */
    public final Integer additions;
    public final Integer deletions;
    public final int changed;
    public final int kind;

    public DiffStatsRestart(Integer additions, Integer deletions, int changed, int kind) {
        this.additions = additions;
        this.deletions = deletions;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Setting bit 1, Compose's force flag, makes DiffStats run its body again rather than skip
        // it.
        ChangesViewKt.DiffStats(additions, deletions, (Composer) composer, ComposeConstants2.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
