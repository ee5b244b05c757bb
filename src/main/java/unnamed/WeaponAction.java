package unnamed;

import java.util.List;

/** An automation draft (AccountName) as ListFilterFunction names it: copy$default is AccountName.copy, a set mask bit keeping the draft's own value. */
public interface WeaponAction {
    static AccountName copy$default(WeaponAction spec, String name, boolean enabled, boolean onlyOnce, Object trigger, Object action,
            boolean confirmBypass, boolean confirmPaid, Object steps, Object outputs, Object budget, boolean confirmShell, int mask) {
        return AccountName.copy((AccountName) spec, name, enabled, onlyOnce, (ComposeDefaults) trigger, (Action) action, confirmBypass,
                confirmPaid, (List) steps, (List) outputs, (Budget) budget, confirmShell, mask);
    }
}
