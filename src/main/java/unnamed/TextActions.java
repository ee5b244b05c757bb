package unnamed;

import android.content.Context;

/** Copying text as the webhook's copy-all (ActionRunner2 kind 16) calls it: HypernovaUiHelpers.copyAndNotify. */
public final class TextActions {
    private TextActions() {
    }

    public static void copyText(Context context, Mapper2 showSnackbar, String text, boolean isSensitive) {
        HypernovaUiHelpers.copyAndNotify(context, showSnackbar, text, isSensitive);
    }
}
