package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

/** The platform delegate that a view is given for an AccessibilityHelper: it hands the platform's calls to the helper. */
public class NodeHelper extends View.AccessibilityDelegate {
    public final AccessibilityHelper helper;

    public NodeHelper(AccessibilityHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        helper.initializeNodeInfo(host, new AccessibilityNodeInfoCompat(info));
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View host) {
        CanvasNative provider = helper.getNodeProvider(host);
        return provider != null ? (AccessibilityNodeProvider) provider.session : null;
    }
}
