/*
 * Composable body that forwards the stored flag and action to one of two UI functions chosen by
 * kind: 0 calls ClipboardHolder.TooltipBox, and any other value calls ChipGroup.SheetSwitchRow.
 */
package unnamed;

import kotlin.Unit;

public final class DispatchAction implements zs0 {
    public final int kind;
    public final boolean flag;
    public final Mapper2 action;

    public DispatchAction(boolean z, Mapper2 action2, int i, int i2) {
        this.kind = i2;
        this.flag = z;
        this.action = action2;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Mapper2 action = this.action;
        boolean flag = this.flag;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Both branches pass ComposeConstants2.updateChangedFlags(1) and return Unit; only the
        // called function differs.
        switch (i) {
            case 0:
                ClipboardHolder.TooltipBox(flag, action, composer, ComposeConstants2.updateChangedFlags(1));
                return unit;
            default:
                ChipGroup.SheetSwitchRow(flag, action, composer, ComposeConstants2.updateChangedFlags(1));
                return unit;
        }
    }
}
