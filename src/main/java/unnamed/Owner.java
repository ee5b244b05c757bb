package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * The view that owns a tree of layout nodes, as the interop views' accessibility delegate (AccessibilityDelegate) and
 * the focus helpers read it: its accessibility state (semantics), its semantics root and the Android views it holds.
 * HostView, and so OwnerView, is one.
 */
public abstract class Owner extends ViewGroup {
    public final SemanticsConfiguration semantics = new SemanticsConfiguration(this);
    /** The managed values store installed in this host's composition (ActionDispatcher3 kind 27 enters it). */
    public final StoreHolder holder = new StoreHolder();

    public Owner(Context context) {
        super(context);
    }

    public abstract SemanticsOwner getSemanticsOwner();

    /** The focus owner of this view's tree (OwnerView's FocusController). */
    public abstract FocusOwner getFocusOwner();

    public abstract EmbeddedViewsHandler getAndroidViewsHandler$ui();

    /** Puts the traversal neighbour (before or after, by key) of the node with this id into the node info's extras. */
    public static void putTraversalExtra(Owner owner, int id, AccessibilityNodeInfo info, String key) {
        SemanticsConfiguration semantics = owner.semantics;
        TraversalIds ids = key.equals(semantics.beforeExtraKey) ? semantics.traversalBeforeIds : semantics.traversalAfterIds;
        info.getExtras().putInt(key, ids.get(id));
    }
}
