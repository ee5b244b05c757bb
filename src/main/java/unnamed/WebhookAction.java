package unnamed;

import android.content.Context;

/**
 * A copy chip of the webhook's test sheet (ComposeLambda2 kind 10) for a text that holds the secret: kind 1 the token,
 * kind 2 the curl command that sends it. It copies the text as sensitive and says so (HypernovaUiHelpers.copyAndNotify).
 */
public final class WebhookAction implements Provider2 {
    public final String text;
    public final Context context;
    public final Mapper2 onCopied;
    public final int kind;

    public WebhookAction(String text, Context context, Mapper2 onCopied, int kind) {
        this.text = text;
        this.context = context;
        this.onCopied = onCopied;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        HypernovaUiHelpers.copyAndNotify(context, onCopied, text, true);
        return UnitSingleton.INSTANCE;
    }
}
