package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

/** The system clipboard of a context, as ClipboardWriter reaches it (the name KeyPair2 there, per file). */
public final class ClipboardAccess {
    private final ClipboardManager clipboardManager;

    public ClipboardAccess(Context context) {
        this.clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public ClipboardManager getClipboardManager() {
        return clipboardManager;
    }
}
