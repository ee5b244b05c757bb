/*
 * Keeps the arguments of one ChangesViewKt.DiffLine call so that its recompose scope can call it
 * again with the same diff line, language id and changed flags, on the composer handed to invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs ChangesViewKt.DiffLine again when its scope recomposes (kind: the return it was made at). */
public final class DiffLineRestart implements Function2 {
    public final DiffLineItem line;
    public final String languageId;
    public final int changed;
    public final int kind;

    public DiffLineRestart(DiffLineItem line, String languageId, int changed, int kind) {
        this.line = line;
        this.languageId = languageId;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Setting bit 1, Compose's force flag, makes DiffLine run its body again rather than skip
        // it for unchanged arguments.
        ChangesViewKt.DiffLine(line, languageId, (Composer) composer, ComposeConstants2.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
