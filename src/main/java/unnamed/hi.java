/*
 * A restart lambda for AttachmentUi.AttachmentDialog that holds the dialog's arguments and calls
 * the dialog again with them when invoked, returning Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** A restart by kind: 0 AttachmentUi.AttachmentDialog's, composed again with its arguments, its changed flags spread and its defaults. */
public final class hi implements Function2 {
    public final java.util.List attachments;
    public final vs0 onAttach;
    public final Modifier modifier;
    public final float sheetRadius;
    public final vs0 onDismiss;
    public final int changed;
    public final int defaults;
    public final int kind;

    public hi(java.util.List attachments, vs0 onAttach, Modifier modifier, float sheetRadius, vs0 onDismiss, int changed, int defaults, int kind) {
        this.attachments = attachments;
        this.onAttach = onAttach;
        this.modifier = modifier;
        this.sheetRadius = sheetRadius;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Only the first argument, the composer, is read. The stored changed flags get bit 0 set
        // and are spread through updateChangedFlags before the call; defaults is passed on
        // unchanged.
        AttachmentUi.AttachmentDialog(attachments, onAttach, modifier, sheetRadius, onDismiss, (Composer) composer, ComposeConstants2.updateChangedFlags(changed | 1), defaults);
        return UnitSingleton.INSTANCE;
    }
}
