/*
 * One DisposeAction class covering fourteen cleanups: kinds 0 to 12, plus a default for every
 * other value. The kind and the target it acts on are fixed at construction. dispose casts the
 * target to the type its kind expects, so pairing a kind with the wrong target type fails with a
 * ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.ActionMode;
import android.view.View;

import com.pelritra.hypernova.R;

public final class DisposeActions implements DisposeAction {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ DisposeActions(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // unnamed.DisposeAction
    public final void dispose() {
        int kind = this.kind;
        Integer num = null;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Kind 0 unregisters the launcher's key from its registry. If the launcher was
                // never set, it reports an illegal state instead.
                ResultLauncher launcher = ((LauncherHolder) target).launcher;
                if (launcher != null) {
                    launcher.registry.unregister(launcher.key);
                } else {
                    Logger2.illegalState("Launcher has not been initialized");
                }
                break;
            case 1:
                DialogWrapper dialog = (DialogWrapper) target;
                dialog.dismiss();
                dialog.composition.dispose();
                break;
            case 2:
                PopupLayout popup = (PopupLayout) target;
                popup.disposeComposition();
                // Kind 2 disposes of the popup's composition and clears its lifecycle-owner tag,
                // then removes the view from the window manager immediately.
                popup.setTag(R.id.view_tree_lifecycle_owner, null);
                popup.windowManager.removeViewImmediate(popup);
                break;
            case 3:
                TextActionModeCallback callback = (TextActionModeCallback) target;
                // Kind 3 closes any open menu handle and clears the lazy menu set first, then
                // finishes the action mode if one exists and drops the reference.
                ObservableSet e = callback.lazyMenu;
                MenuHandle menuHandle = e.handle;
                if (menuHandle != null) {
                    menuHandle.close();
                }
                e.clear();
                ActionMode actionMode = callback.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                callback.actionMode = null;
                break;
            case 4:
                ClosableClient client = (ClosableClient) ((ClientHolder) target).lazyClient.getValue();
                if (client != null) {
                    client.close();
                }
                break;
            case 5:
                ((Source2) target).release();
                break;
            case 6:
                BitmapCache cache = (BitmapCache) target;
                Bitmap bitmap = cache.bitmap;
                if (bitmap != null) {
                    bitmap.recycle();
                }
                // Kind 6 recycles any cached bitmap and leaves the cache with no bitmap and a
                // version of -1.
                cache.bitmap = null;
                cache.version = -1;
                break;
            case 7:
                View view = (View) target;
                // Kind 7 treats the glass_blur_count tag as a reference count, and a missing or
                // non-Integer tag counts as 1. For example, a count of 2 becomes 1 and the blur
                // stays; a count of 1, or no tag, becomes 0 and removes the blur.
                Object tag = view.getTag(R.id.glass_blur_count);
                if (tag instanceof Integer) {
                    num = (Integer) tag;
                }
                int intValue = (num != null ? num.intValue() : 1) - 1;
                view.setTag(R.id.glass_blur_count, Integer.valueOf(intValue));
                if (intValue <= 0) {
                    ViewEffects.removeBlur(view);
                }
                break;
            case 8:
                ((IndexedEntry) target).pending = null;
                break;
            case 9:
                NodeQueue queue = (NodeQueue) target;
                ScopeState c = queue.currentNode;
                if (c != null) {
                    // Kind 9 marks the current node inactive before detaching it from the queue.
                    c.active = false;
                }
                queue.currentNode = null;
                break;
            case 10:
                ((DisposableState) target).disposed = true;
                break;
            case 11:
                ResettableToggle toggle = (ResettableToggle) target;
                toggle.reset();
                toggle.active.setValue(Boolean.FALSE);
                break;
            case 12:
                MutableState holder = (MutableState) target;
                // Kind 12 writes null only when the state currently holds a value, which avoids a
                // redundant state write.
                if (((PendingItem) holder.getValue()) != null) {
                    holder.setValue(null);
                    break;
                }
                break;
            default:
                ((DismissibleState) target).dismiss();
                break;
        }
    }
}
