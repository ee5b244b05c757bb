/*
 * Keeps the arguments of one AttachButton call, so that invoke can compose the button again with
 * the same values once it is handed a composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** AttachmentUi.AttachButton's restart: composes it again with its arguments and its changed flags spread. */
public final class oa implements Function2 {
    public final boolean isOpen;
    public final Provider2 onClick;
    public final Modifier modifier;
    public final int changed;

    public oa(boolean isOpen, Provider2 onClick, Modifier modifier, int changed) {
        this.isOpen = isOpen;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The flags argument is ignored. The captured changed flags, with the low bit set, go
        // through updateChangedFlags instead.
        AttachmentUi.AttachButton(ComposeConstants2.updateChangedFlags(changed | 1), onClick, (Composer) composer, modifier, isOpen);
        return UnitSingleton.INSTANCE;
    }
}
