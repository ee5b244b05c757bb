package unnamed;

import android.content.Context;

/** The webhook trigger's copy-command chip (HypernovaUiHelpers.WebhookTokenSection): copies its command line and says so. */
public final class CopyCommandHandler implements Provider2 {
    private final Context context;
    private final WebhookTrigger trigger;
    private final Mapper2 showSnackbar;

    public CopyCommandHandler(Context context, WebhookTrigger trigger, Mapper2 showSnackbar) {
        this.context = context;
        this.trigger = trigger;
        this.showSnackbar = showSnackbar;
    }

    @Override
    public Object invoke() {
        HypernovaUiHelpers.copyAndNotify(context, showSnackbar, trigger.command, false);
        return UnitSingleton.INSTANCE;
    }
}
