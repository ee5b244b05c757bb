package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** A platform accessibility node info as the accessibility delegates fill it (info). */
public class AccessibilityNodeInfoCompat {
    public final AccessibilityNodeInfo info;

    public AccessibilityNodeInfoCompat(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
