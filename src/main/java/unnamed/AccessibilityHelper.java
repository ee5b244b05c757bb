/*
 * Adapts a platform View.AccessibilityDelegate. Node-info setup is forwarded to it using the
 * compat wrapper's underlying info, and its node provider, when present, is wrapped in a
 * CanvasNative tagged 0.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeProvider;

public abstract class AccessibilityHelper {
    /**
     * One default delegate shared by every helper instance.
     */
    public static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();
    public final View.AccessibilityDelegate delegate = DEFAULT_DELEGATE;
    public final NodeHelper nodeHelper = new NodeHelper(this);

    public CanvasNative getNodeProvider(View view) {
        AccessibilityNodeProvider accessibilityNodeProvider = this.delegate.getAccessibilityNodeProvider(view);
        if (accessibilityNodeProvider != null) {
            return new CanvasNative(0, accessibilityNodeProvider);
        }
        return null;
    }

    public void initializeNodeInfo(View view, AccessibilityNodeInfoCompat nodeInfoBuilder) {
        this.delegate.onInitializeAccessibilityNodeInfo(view, nodeInfoBuilder.info);
    }
}
