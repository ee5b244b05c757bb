package unnamed;

import android.content.Context;

/** The "Open Tailscale" button's tap under the name LambdaWrapper 28 builds it by (kind 6): ContextClickHandler's. */
public final class ContextAction extends ContextClickHandler {
    public ContextAction(Context context, int kind) {
        super(context, kind);
    }
}
