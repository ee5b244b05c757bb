/*
 * Holds the arguments of one AttachmentUi.RemoveAttachButton call so the composer can run it again
 * as a restart. Each invoke composes the button anew with the same label, click action and
 * modifier.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** A restart by kind: 0 AttachmentUi.RemoveAttachButton's, composed again with its arguments and its changed flags spread. */
public final class ki implements Function2 {
    public final String label;
    public final Provider2 onClick;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public ki(String label, Provider2 onClick, Modifier modifier, int changed, int kind) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Bit 0 is set on the captured changed flags before ComposeConstants2.updateChangedFlags
        // spreads them. The flags argument passed to invoke is not read.
        AttachmentUi.RemoveAttachButton(label, onClick, modifier, (Composer) composer, ComposeConstants2.updateChangedFlags(changed | 1));
        return UnitSingleton.INSTANCE;
    }
}
