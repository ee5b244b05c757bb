/*
 * Fills in an AccessibilityNodeInfo for a view that stands for one layout node. The wrapped
 * delegate populates the info first. The node's semantics then hide it when needed, choose a
 * parent id, and add before/after traversal links. The owner's semantics configuration supplies
 * the hidden flag and the traversal id tables. rootOwner is the host passed to the virtual-id
 * setters, and the parent id is stored on both the platform info and the compat wrapper.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityDelegate extends AccessibilityHelper {
    public final ComposeConstants layoutNode;
    public final Owner owner;
    public final Owner rootOwner;

    public AccessibilityDelegate(final Owner owner, final ComposeConstants layoutNode, final Owner rootOwner) {
        this.owner = owner;
        this.layoutNode = layoutNode;
        this.rootOwner = rootOwner;
    }

    @Override
    public final void initializeNodeInfo(final View view, final AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        final AccessibilityNodeInfo a = accessibilityNodeInfoCompat.info;
        // The base delegate runs first, so the hidden flag and the parent and traversal values set
        // below replace whatever it wrote.
        this.delegate.onInitializeAccessibilityNodeInfo(view, a);
        final Owner owner = this.owner;
        final SemanticsConfiguration b = owner.semantics;
        if (b.isHidden()) {
            a.setVisibleToUser(false);
        }
        final ComposeConstants layoutNode = this.layoutNode;
        // Nearest ancestor that carries semantics becomes the parent.
        ComposeConstants composeConstants = layoutNode.parent();
        while (true) {
            if (composeConstants == null) {
                composeConstants = null;
                break;
            }
            if (composeConstants.nodes.has(8)) {
                break;
            }
            composeConstants = composeConstants.parent();
        }
        Integer g = null;
        if (composeConstants != null) {
            g = composeConstants.semanticsId;
        }
        int intValue;
        // A parent that is the semantics root, or no semantics parent at all, becomes -1, so the
        // node hangs directly under rootOwner rather than under a virtual child.
        if (g != null && g == owner.getSemanticsOwner().rootNode().id) {
            intValue = -1;
        }
        else if (g != null) {
            intValue = g;
        }
        else {
            intValue = -1;
        }
        accessibilityNodeInfoCompat.parentId = intValue;
        a.setParent(this.rootOwner, intValue);
        final int g2 = layoutNode.semanticsId;
        // An id of -1 in the traversal table means no link. If the target id is hosted by an
        // embedded Android view, the link points at that view; otherwise it points at virtual node
        // n2 inside rootOwner.
        final int n2 = b.traversalBeforeIds.get(g2);
        if (n2 != -1) {
            final View holderForNodeId = AwakeUiKt.findHolderForNodeId(owner.getAndroidViewsHandler$ui(), n2);
            if (holderForNodeId != null) {
                a.setTraversalBefore(holderForNodeId);
            }
            else {
                a.setTraversalBefore(this.rootOwner, n2);
            }
            // After the link is set, putTraversalExtra is called with this node's id and the
            // before-key.
            Owner.putTraversalExtra(owner, g2, a, b.beforeExtraKey);
        }
        // This mirrors the before-link, using the after table and the after-key.
        final int n3 = b.traversalAfterIds.get(g2);
        if (n3 != -1) {
            final View holderForNodeId2 = AwakeUiKt.findHolderForNodeId(owner.getAndroidViewsHandler$ui(), n3);
            if (holderForNodeId2 != null) {
                a.setTraversalAfter(holderForNodeId2);
            }
            else {
                a.setTraversalAfter(this.rootOwner, n3);
            }
            Owner.putTraversalExtra(owner, g2, a, b.afterExtraKey);
        }
    }
}
