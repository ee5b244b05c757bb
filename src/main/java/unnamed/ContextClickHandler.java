package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The pairing failure's "Open Tailscale" (TailnetPairingContent, kind 7): the Tailscale app, or its
 * store page when it is not installed.
 */
public class ContextClickHandler implements Provider2 {
    public final Context context;
    public final int kind;

    public ContextClickHandler(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tailscale.ipn");
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.tailscale.ipn"));
        }
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // no app to open it with: nothing to show
        }
        return kotlin.Unit.INSTANCE;
    }
}
