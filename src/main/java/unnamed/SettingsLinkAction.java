/*
 * Click action that opens an external page or a system settings screen for the captured context,
 * chosen by kind. Several kinds share a target, and every case returns Unit.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.Intent;

public final class SettingsLinkAction implements Provider2 {
    /**
     * Kinds 0, 2, 8 and 9 open the credits page; 1, 6 and 7 call CloseHelper.openSettings; 3 and 4
     * open usage and upgrade pages; 5 and 10 call openAppSettings. Kind 11 opens battery
     * optimization settings, 12 an admin machines page, 13 to 15 the sign-in URL and 16 and 17
     * install settings. Any other value clears stale update state.
     */
    public final int kind;
    public final Context context;

    public SettingsLinkAction(Context context, int i2) {
        this.kind = i2;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        switch (this.kind) {
            case 0:
                ChatPanelKt.openUrl(context, "https://openrouter.ai/settings/credits");
                return unit;
            case 1:
                CloseHelper.openSettings(context);
                return unit;
            case 2:
                ChatPanelKt.openUrl(context, "https://openrouter.ai/settings/credits");
                return unit;
            case 3:
                ChatPanelKt.openUrl(context, "https://claude.ai/settings/usage");
                return unit;
            case 4:
                ChatPanelKt.openUrl(context, "https://claude.ai/upgrade");
                return unit;
            case 5:
                TailscaleHelpers.openAppSettings(context);
                return unit;
            case 6:
                CloseHelper.openSettings(context);
                return unit;
            case 7:
                CloseHelper.openSettings(context);
                return unit;
            case 8:
                ChatPanelKt.openUrl(context, "https://openrouter.ai/settings/credits");
                return unit;
            case 9:
                ChatPanelKt.openUrl(context, "https://openrouter.ai/settings/credits");
                return unit;
            case 10:
                TailscaleHelpers.openAppSettings(context);
                return unit;
            case 11:
                try {
                    // The new-task flag lets the activity start from a context that may not be an
                    // activity. Any throwable, such as no handler for the action, is caught, so
                    // the click then does nothing.
                    context.startActivity(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS").addFlags(268435456));
                } catch (Throwable unused) {
                }
                return unit;
            case 12:
                ChatPanelKt.openUrl(context, "https://login.tailscale.com/admin/machines");
                return unit;
            case 13: {
                MutableState state = TsnetManager.stateHolder;
                TsnetManager.openSignInUrl(context);
                return unit;
            }
            case 14: {
                MutableState state = TsnetManager.stateHolder;
                TsnetManager.openSignInUrl(context);
                return unit;
            }
            case 15: {
                MutableState state = TsnetManager.stateHolder;
                TsnetManager.openSignInUrl(context);
                return unit;
            }
            case 16: {
                MutableState state = SelfUpdater.state;
                SelfUpdater.openInstallSettings(context);
                return unit;
            }
            case 17: {
                MutableState state = SelfUpdater.state;
                SelfUpdater.openInstallSettings(context);
                return unit;
            }
            // Any kind from 18 upward, and any negative kind, lands here and clears stale update
            // state instead of opening a screen.
            default: {
                MutableState state = SelfUpdater.state;
                SelfUpdater.clearStaleState(context);
                return unit;
            }
        }
    }
}
