/*
 * Runs when switching an automation to a paid provider is confirmed. invoke derives a new settings
 * value from the held draft through AppSettings.copy and launches an ApplySettingsTask in the held
 * scope. It passes that task the store, controller, provider, picked value, both callbacks and
 * resources. The applying happens inside the task, and invoke returns Unit without waiting for it.
 */
package unnamed;

import android.content.res.Resources;

/**
 * The confirmation of SkyScene's default kind: switching an automation to a paid provider. Confirmed, the draft is
 * applied with its paid confirmation given (confirmPaid).
 */
public final class PaidSwitchAction implements Provider2 {
    public final ScopeHandle scope;
    public final SettingsStore store;
    public final ChatController controller;
    public final AppSettings updated;
    public final String paidProvider;
    public final Mapper2 onSaved;
    public final String picked;
    public final Mapper2 onDone;
    public final Resources resources;

    public PaidSwitchAction(ScopeHandle scope, SettingsStore store, ChatController controller, AppSettings updated, String paidProvider,
            Mapper2 onSaved, String picked, Mapper2 onDone, Resources resources) {
        this.scope = scope;
        this.store = store;
        this.controller = controller;
        this.updated = updated;
        this.paidProvider = paidProvider;
        this.onSaved = onSaved;
        this.picked = picked;
        this.onDone = onDone;
        this.resources = resources;
    }

    @Override
    public Object invoke() {
        AppSettings confirmed = AppSettings.copy(this.updated, null, false, false, null, null, false, true, null, null, null, false, 3967);
        // invoke returns before the launched task has run. Every held field except the draft goes
        // to the task unchanged, and the draft goes in its derived form.
        LaunchHelpers.launch(this.scope, null, new ApplySettingsTask(this.store, this.controller, confirmed, this.paidProvider,
                this.onSaved, this.picked, this.onDone, this.resources, null), 3);
        return UnitSingleton.INSTANCE;
    }
}
