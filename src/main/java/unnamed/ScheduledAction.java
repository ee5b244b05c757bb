/*
 * Icon callback whose constructor parameter order picks what h draws. (IconType, long, int) sets
 * tag 0 and h calls FocusTraversalUtils.icon, while (long, IconType, int) sets tag 1 and h calls
 * CloseUtil.closeIcon. Each call passes the stored value and icon type, and flags is never stored.
 */
package unnamed;

public final class ScheduledAction implements zs0 {
    public final int tag;
    public final long value;
    public final IconType source;

    public ScheduledAction(IconType iconType, long value, int flags) {
        this.tag = 0;
        this.source = iconType;
        this.value = value;
    }

    @Override // unnamed.zs0
    public final Object h(Object composerArg, Object flagsArg) {
        int tag = this.tag;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        IconType iconType = this.source;
        long value = this.value;
        Composer composer2 = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        switch (tag) {
            case 0:
                FocusTraversalUtils.icon(ComposeConstants2.updateChangedFlags(1), value, composer2, iconType);
                break;
            default:
                CloseUtil.closeIcon(ComposeConstants2.updateChangedFlags(49), value, composer2, iconType);
                break;
        }
        return unitSingleton;
    }

    public ScheduledAction(long value, IconType iconType, int flags) {
        this.tag = 1;
        this.value = value;
        this.source = iconType;
    }
}
