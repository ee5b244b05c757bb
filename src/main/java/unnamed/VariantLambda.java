/*
 * Composable lambda that redraws one diff line. It captures a DiffLineItem and a cell string, and
 * h calls ChangesViewKt.DiffLine with the Composer it receives.
 */
package unnamed;

import kotlin.Unit;

public final class VariantLambda implements zs0 {
    public final String $cell;
    public final int $isDark;
    public final DiffLineItem target;

    /**
     * The third argument is not stored; the fourth is kept in $isDark and used as the switch
     * selector.
     */
    public VariantLambda(DiffLineItem target, String cell, int i, int variant) {
        this.$isDark = variant;
        this.target = target;
        this.$cell = cell;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // All three cases make the same call with flags q11.d0(1), so the output does not depend
        // on the stored value.
        switch (this.$isDark) {
            case 0:
                ChangesViewKt.DiffLine(this.target, this.$cell, composer, q11.d0(1));
                return Unit.INSTANCE;
            case 1:
                ChangesViewKt.DiffLine(this.target, this.$cell, composer, q11.d0(1));
                return Unit.INSTANCE;
            default:
                ChangesViewKt.DiffLine(this.target, this.$cell, composer, q11.d0(1));
                return Unit.INSTANCE;
        }
    }
}
