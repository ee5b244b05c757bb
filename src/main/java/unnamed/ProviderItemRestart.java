/*
 * Keeps one provider row's call arguments in final fields set by the constructor; invoke reads
 * them back and hands them, with the composer it receives, to the row again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs ColorUtils.ProviderRow again with its arguments when its scope recomposes. */
public final class ProviderItemRestart implements Function2 {
    public final ProviderType type;
    public final Provider2 onClick;
    public final Modifier modifier;
    public final boolean isAdd;
    public final int flags;

    public ProviderItemRestart(ProviderType type, Provider2 onClick, Modifier modifier, boolean isAdd, int flags) {
        this.type = type;
        this.onClick = onClick;
        this.modifier = modifier;
        this.isAdd = isAdd;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The stored flags get their lowest bit set and pass through updateChangedFlags before the
        // call, so the row gets recomputed changed flags rather than the stored ones.
        ColorUtils.ProviderRow(type, onClick, modifier, isAdd, (Composer) composer, ComposeConstants2.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
