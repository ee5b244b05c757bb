/*
 * Forwards each clip change to the clipboard manager obtained from activity at call time; no
 * manager is cached.
 */
package unnamed;

public final class ClipboardWriter implements ClipboardSink {
    public final ClipboardAccess activity;

    public ClipboardWriter(ClipboardAccess activity) {
        this.activity = activity;
    }

    /**
     * Places [clipData] on the system clipboard, or clears it if null.
     */
    @Override
    public final void setClip(ClipDataHolder clipData) {
        ClipboardAccess activity = this.activity;
        if (clipData == null) {
            activity.getClipboardManager().clearPrimaryClip();
        } else {
            activity.getClipboardManager().setPrimaryClip(clipData.clipData);
        }
    }
}
