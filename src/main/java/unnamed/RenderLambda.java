/*
 * Compose callback that draws AppHelpers.SessionStateBadge for the captured Session and
 * BlockedState. h takes the Composer as its first argument and a boxed Integer as its second,
 * which is only checked for null. Whatever changedBits holds, it calls the badge with
 * updateChangedFlags(1) and the stored modifier value, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class RenderLambda implements zs0 {
    public final int changedBits;
    public final Session state;
    public final BlockedState spec;
    public final int modifier;

    public RenderLambda(Session session, BlockedState blockedState, int i, int i2, int i3) {
        this.changedBits = i3;
        this.state = session;
        this.spec = blockedState;
        this.modifier = i2;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int changed = this.modifier;
        BlockedState blockedState = this.spec;
        Session session = this.state;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.changedBits) {
            case 0:
                AppHelpers.SessionStateBadge(session, blockedState, composer, ComposeConstants2.updateChangedFlags(1), changed);
                return unit;
            default:
                AppHelpers.SessionStateBadge(session, blockedState, composer, ComposeConstants2.updateChangedFlags(1), changed);
                return unit;
        }
    }
}
