/*
 * Function that calls one of three button functions by kind, 0 for the switch-agent button, 1 for
 * show-more and any other value for earlier-messages, passing the stored flag and delegate.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SwitchedInvoker implements Function2 {
    public final int kind;
    public final boolean flag;
    public final Provider2 delegate;

    public SwitchedInvoker(boolean flag, Provider2 delegate, int changed, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        Provider2 delegate = this.delegate;
        boolean flag = this.flag;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                // Each branch passes the composer together with updateChangedFlags(1) and then
                // returns the Unit singleton.
                AgentComposables.SwitchAgentButton(flag, delegate, composer, ComposeConstants2.updateChangedFlags(1));
                return unitSingleton;
            case 1:
                SessionUiKt.ShowMoreButton(flag, delegate, composer, ComposeConstants2.updateChangedFlags(1));
                return unitSingleton;
            default:
                SessionUiKt.EarlierMessagesButton(flag, delegate, composer, ComposeConstants2.updateChangedFlags(1));
                return unitSingleton;
        }
    }
}
