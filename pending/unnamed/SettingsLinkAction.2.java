package unnamed;

import kotlin.Unit;
import android.content.Context;

/**
 * SettingsLinkAction's kind 16 (the install settings, as kind 17 opens them), moved out of SettingsLinkAction.invoke
 * unchanged (12:03 rule): no file builds it, and SelfUpdater exists nowhere. In SettingsLinkAction its number falls to
 * the switch's default. It waits here.
 */
final class SettingsLinkActionPart2 {
    public final int kind;
    public final Context context;

    SettingsLinkActionPart2(Context context, int i2) {
        this.kind = i2;
        this.context = context;
    }

    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        switch (this.kind) {
            case 16: {
                MutableState state = SelfUpdater.state;
                SelfUpdater.openInstallSettings(context);
                return unit;
            }
            default:
                return unit;
        }
    }
}
