package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An automation as the editor holds it and sends it (AutomationJson.specToJson): name, flags,
 * trigger, a single action or workflow steps with outputs and a budget, and the three confirmations
 * the computer asks for (bypass permissions, paid provider, shell step).
 */
public final class AccountName extends AppSettings implements WeaponAction {
    public final String name;
    public final boolean enabled;
    public final boolean onlyOnce;
    public final ComposeDefaults trigger;
    /** trigger under the name the trigger picker (SwitchableCallback kind 0) reads it by. */
    public final ComposeDefaults provider;
    public final Action action;
    public final String template;
    public final boolean confirmBypass;
    public final boolean confirmPaid;
    public final List<Step> steps;
    public final List<IdentifiedText> outputs;
    public final Budget budget;
    public final boolean confirmShell;

    public AccountName(String name, boolean enabled, boolean onlyOnce, ComposeDefaults trigger, Action action, String template, boolean confirmBypass, boolean confirmPaid, List steps, List outputs, Budget budget, boolean confirmShell) {
        super(steps);
        this.name = name;
        this.enabled = enabled;
        this.onlyOnce = onlyOnce;
        this.trigger = trigger;
        this.provider = trigger;
        this.action = action;
        this.template = template;
        this.confirmBypass = confirmBypass;
        this.confirmPaid = confirmPaid;
        this.steps = steps;
        this.outputs = outputs;
        this.budget = budget;
        this.confirmShell = confirmShell;
    }

    /**
     * The confirmations start false (mask bits 64, 128 and 2048); bit 1024 sets no budget.
     */
    public AccountName(String name, boolean enabled, boolean onlyOnce, ComposeDefaults trigger, Action action, String template, List steps, List outputs, Budget budget, int mask) {
        this(name, enabled, onlyOnce, trigger, action, template, false, false, steps, outputs, (mask & 1024) != 0 ? null : budget, false);
    }

    /**
     * A set mask bit keeps the spec's own value: 1 name, 2 enabled, 4 onlyOnce, 8 trigger, 16
     * action, 64 confirmBypass, 128 confirmPaid, 256 steps, 512 outputs, 1024 budget, 2048
     * confirmShell. The template is always kept.
     */
    public static AccountName copy(AccountName spec, String name, boolean enabled, boolean onlyOnce, ComposeDefaults trigger, Action action, boolean confirmBypass, boolean confirmPaid, List steps, List outputs, Budget budget, boolean confirmShell, int mask) {
        return new AccountName((mask & 1) != 0 ? spec.name : name, (mask & 2) != 0 ? spec.enabled : enabled, (mask & 4) != 0 ? spec.onlyOnce : onlyOnce, (mask & 8) != 0 ? spec.trigger : trigger, (mask & 16) != 0 ? spec.action : action, spec.template, (mask & 64) != 0 ? spec.confirmBypass : confirmBypass, (mask & 128) != 0 ? spec.confirmPaid : confirmPaid, (mask & 256) != 0 ? spec.steps : steps, (mask & 512) != 0 ? spec.outputs : outputs, (mask & 1024) != 0 ? spec.budget : budget, (mask & 2048) != 0 ? spec.confirmShell : confirmShell);
    }

    @Override
    public String findPaidProvider(String defaultProviderId, ProviderLookup paid, ProviderLookup providerOfModel) {
        if (this.confirmPaid) {
            return null;
        }
        List<Action> actions = new ArrayList<>();
        if (this.action != null) {
            actions.add(this.action);
        }
        if (this.steps != null) {
            for (Step step : this.steps) {
                actions.add(step.action);
            }
        }
        for (Action action : actions) {
            if (action instanceof PromptAction) {
                PromptAction prompt = (PromptAction) action;
                String providerId = prompt.providerId;
                if (providerId == null && prompt.model != null) {
                    providerId = (String) providerOfModel.map(prompt.model);
                }
                if (providerId == null) {
                    providerId = defaultProviderId;
                }
                if (Boolean.TRUE.equals(paid.map(providerId))) {
                    return providerId;
                }
            }
        }
        return null;
    }
}
