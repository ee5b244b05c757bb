/*
 * Reports autofill enter and exit events for layout nodes to the object returned by owner.z(), on
 * behalf of one view. The constructor marks the view important for autofill and requires the view
 * to already have an AutofillId. Method a gets a previous and a current item. The previous node
 * gets an exit event and the current node an enter event, each only when its item source carries
 * the AUTOFILL flag. The enter event takes its bounds from the RectRegistry.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillId;

public final class AutofillTracker extends xk implements zp0 {
    public final KeyPair2 owner;
    public final NodeOwner listener;
    public final OwnerView view;
    public final RectRegistry layoutIndex;
    public final String tag;
    public final Rect viewBounds;
    public final AutofillId autofillId;
    public final ItemSet visibleIds;
    public boolean attached;

    public AutofillTracker(final KeyPair2 owner, final NodeOwner listener, final OwnerView view, final RectRegistry layoutIndex, final String tag) {
        this.owner = owner;
        this.listener = listener;
        this.view = view;
        this.layoutIndex = layoutIndex;
        this.tag = tag;
        this.viewBounds = new Rect();
        // 1 is View.IMPORTANT_FOR_AUTOFILL_YES, and it is set before getAutofillId is read.
        view.setImportantForAutofill(1);
        final AutofillId autofillId = view.getAutofillId();
        if (autofillId == null) {
            throw new IllegalStateException("Required value was null.");
        }
        this.autofillId = autofillId;
        this.visibleIds = new ItemSet();
    }

    @Override
    public final void a(final pq0 previous, final pq0 current) {
        final OwnerView view = this.view;
        final KeyPair2 owner = this.owner;
        if (previous != null) {
            final ComposeConstants node = previous.layoutNode;
            if (node != null) {
                final ItemSource config = node.itemSource();
                if (config != null && config.flags.hasFlag(Constants.AUTOFILL)) {
                    // The exit event is sent before the enter event, so a move from one node to
                    // another leaves the old node before entering the new one.
                    owner.z().notifyViewExited(view, node.id);
                }
            }
        }
        if (current != null) {
            final ComposeConstants node = current.layoutNode;
            if (node != null) {
                final ItemSource config = node.itemSource();
                if (config != null && config.flags.hasFlag(Constants.AUTOFILL)) {
                    final int id = node.id;
                    final RectRegistry layoutIndex = this.layoutIndex;
                    final ComposeConstants layoutNode = layoutIndex.nodes.get(id);
                    // Nodes that the rect registry does not hold get no enter event.
                    if (layoutNode != null) {
                        final int index = 0;
                        // The two longs are read as packed pairs: the first holds left in its high
                        // 32 bits and top in its low 32, the second holds right and bottom; e.g.
                        // topLeft (10L << 32) | 20 gives left 10 and top 20.
                        final long[] bounds = layoutIndex.rectOf(layoutNode);
                        final long topLeft = bounds[index];
                        final long bottomRight = bounds[index + 1];
                        owner.z().notifyViewEntered(view, id, new Rect((int)(topLeft >> 32), (int)topLeft, (int)(bottomRight >> 32), (int)bottomRight));
                    }
                }
            }
        }
    }
}
