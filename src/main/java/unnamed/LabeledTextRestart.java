/*
 * A restart lambda that holds the arguments of one LabeledText call and makes that call again with
 * the given composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs ChangesViewKt.LabeledText again when its scope recomposes. */
public final class LabeledTextRestart implements Function2 {
    public final String label;
    public final String value;
    public final Provider2 onClick;
    public final int changed;
    public final int kind;

    public LabeledTextRestart(String label, String value, Provider2 onClick, int changed, int kind) {
        this.label = label;
        this.value = value;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Sets bit 0 of the captured changed mask before updateChangedFlags, so changed 6 becomes
        // 7; the flags argument passed to invoke is not read.
        ChangesViewKt.LabeledText(label, value, onClick, (Composer) composer, ComposeConstants2.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
