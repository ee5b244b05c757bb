package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** A platform accessibility node info as the accessibility delegates fill it (info). */
public class AccessibilityNodeInfoCompat {
    public final AccessibilityNodeInfo info;
    /** The virtual id of the node's parent (-1: the host view itself), as AccessibilityDelegate sets it. */
    public int parentId;

    public AccessibilityNodeInfoCompat(AccessibilityNodeInfo info) {
        this.info = info;
    }

    /** Offers the action (its id and label) on the node. */
    public void add(RawAction action) {
        info.addAction(new AccessibilityNodeInfo.AccessibilityAction(action.id, action.label));
    }
}
