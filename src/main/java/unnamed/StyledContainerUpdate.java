/*
 * A restart block: keeps one BoxLayouts.StyledContainer call's modifier and changed bits, then
 * reruns that call with the composer recomposition passes.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Runs BoxLayouts.StyledContainer again with its modifier when its scope is recomposed. */
public final class StyledContainerUpdate implements Function2 {
    public final Modifier modifier;
    public final int changed;

    public StyledContainerUpdate(Modifier modifier, int changed) {
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORs in bit 1, as the shimmer restart block does too.
        BoxLayouts.StyledContainer(modifier, (Composer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
