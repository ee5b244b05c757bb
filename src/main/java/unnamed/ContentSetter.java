/*
 * Installs composable content as an activity's window content. If the first child of the content
 * frame is already a ComposeHostView, its content is replaced in place. Otherwise a new host view
 * is created, and the activity is tagged on the decor view as lifecycle, view-model-store and
 * saved-state owner wherever the matching lookup finds none. The new view is then set as content
 * with these layout params.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.pelritra.hypernova.R;

public abstract class ContentSetter {
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
     */
    public static final ViewGroup.LayoutParams LAYOUT_PARAMS = new ViewGroup.LayoutParams(-2, -2);

    public static void setContent(ComponentActivity host, ComposableBlock content) {
        View rootView = ((ViewGroup) host.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existing;
        if (rootView instanceof ComposeHostView) {
            existing = (ComposeHostView) rootView;
        } else {
            existing = null;
        }
        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(content);
            return;
        }
        ComposeHostView hostView = new ComposeHostView(host);
        hostView.setParentCompositionContext(null);
        hostView.setContent(content);
        View decorView = host.getWindow().getDecorView();
        if (AppHelpers.getCurrentScaleFactor2(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, host);
        }
        if (Dimens.findViewModelStoreOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, host);
        }
        if (HypernovaUtils.findSavedStateOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, host);
        }
        host.setContentView(hostView, LAYOUT_PARAMS);
    }
}
