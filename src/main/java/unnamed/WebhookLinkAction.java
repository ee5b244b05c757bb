package unnamed;

import android.content.Context;

/**
 * A copy chip of the webhook's test sheet (ComposeLambda2 kind 10) for what the trigger itself says: kind 1 its address,
 * kind 2 its command line. It copies the text and says so (HypernovaUiHelpers.copyAndNotify).
 */
public final class WebhookLinkAction implements Provider2 {
    public final WebhookTrigger trigger;
    public final Context context;
    public final Mapper2 onCopied;
    public final int kind;

    public WebhookLinkAction(WebhookTrigger trigger, Context context, Mapper2 onCopied, int kind) {
        this.trigger = trigger;
        this.context = context;
        this.onCopied = onCopied;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        HypernovaUiHelpers.copyAndNotify(context, onCopied, kind == 1 ? trigger.url : trigger.cliCommand, false);
        return UnitSingleton.INSTANCE;
    }
}
