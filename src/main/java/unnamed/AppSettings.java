package unnamed;

import java.util.List;

/**
 * An automation draft as SkyScene's default kind reads it (AccountName is one): its steps (entries), its copy
 * (AccountName.copy, the same values and mask) and the paid provider it would run a prompt on unconfirmed.
 */
public abstract class AppSettings {
    public final List entries;

    protected AppSettings(List entries) {
        this.entries = entries;
    }

    public static AccountName copy(AppSettings settings, String name, boolean enabled, boolean onlyOnce, ComposeDefaults trigger,
            Action action, boolean confirmBypass, boolean confirmPaid, List steps, List outputs, Budget budget, boolean confirmShell,
            int mask) {
        return AccountName.copy((AccountName) settings, name, enabled, onlyOnce, trigger, action, confirmBypass, confirmPaid, steps,
                outputs, budget, confirmShell, mask);
    }

    /**
     * The id of a paid provider that a prompt of the draft runs on while the paid confirmation is not given, or null:
     * a prompt's own provider, else its model's (providerOfModel), else defaultProviderId; paid tells a paid one.
     */
    public abstract String findPaidProvider(String defaultProviderId, ProviderLookup paid, ProviderLookup providerOfModel);
}
