package unnamed;

import android.content.Context;

/** The floating update card's allow chip: SettingsLinkAction of the same kind (16, the install settings). */
public final class ContextCallback implements Provider2 {
    public final SettingsLinkAction action;

    public ContextCallback(Context context, int kind) {
        this.action = new SettingsLinkAction(context, kind);
    }

    @Override
    public Object invoke() {
        return action.invoke();
    }
}
