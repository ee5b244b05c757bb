/*
 * Applies tree edits to ComposeConstants nodes through a cursor. current is the node that edits
 * act on, push descends into a child after saving current on stack, and pop returns to the saved
 * parent. insert, move and moveChild act on current, reset rewinds to root and detaches everything
 * below it, and clearLayout clears the owner's nodes. reuse prepares the current node to be used
 * again: it gives the node a fresh id and refreshes its view, modifiers, rect registry entry and
 * autofill entries.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class LayoutNodeApplier implements NodeApplier {
    public final Object root;
    /**
     * Parents of current, innermost last; each push adds one and each pop removes one.
     */
    public final ArrayList stack = new ArrayList();
    public Object current;

    public LayoutNodeApplier(ComposeConstants composeConstants) {
        this.root = composeConstants;
        this.current = composeConstants;
    }

    public final void reset() {
        // Drops any unmatched pushes so editing restarts at root.
        this.stack.clear();
        this.current = this.root;
        ((ComposeConstants) this.root).detachAll();
    }

    @Override
    public final void insert(int i, Object obj) {
        ComposeConstants composeConstants = (ComposeConstants) obj;
        ((ComposeConstants) this.current).insertAt(i, composeConstants);
    }

    @Override
    public final void push(Object obj) {
        this.stack.add(this.current);
        this.current = obj;
    }

    @Override
    public final void reuse() {
        ComposeConstants composeConstants = (ComposeConstants) this.current;
        ModifierChain modifierChain = composeConstants.nodeChain;
        // Reuse requires an attached node; otherwise Errors.illegalState is called.
        if (!composeConstants.isAttached()) {
            Errors.illegalState("onReuse is only expected on attached node");
        }
        ViewWrapper viewWrapper = composeConstants.viewWrapper;
        if (viewWrapper != null) {
            View view = viewWrapper.view;
            // A view that has left its wrapper is added back; a view still inside only has its
            // holder reset.
            if (view.getParent() != viewWrapper) {
                viewWrapper.addView(view);
            } else {
                viewWrapper.holder.reset();
            }
        }
        SubcomposeLayoutState compositionState = composeConstants.subcomposeState;
        if (compositionState != null) {
            compositionState.setActive(false);
        }
        composeConstants.needsReattach = false;
        // A pending refresh is consumed instead of running the reset, attach and detach passes
        // over attached modifier nodes.
        if (composeConstants.pendingRefresh) {
            composeConstants.pendingRefresh = false;
        } else {
            for (ModifierNode modifierNode = modifierChain.head; modifierNode != null; modifierNode = modifierNode.child) {
                if (modifierNode.isAttached) {
                    modifierNode.onReset();
                }
            }
            for (ModifierNode modifierNode2 = modifierChain.head; modifierNode2 != null; modifierNode2 = modifierNode2.child) {
                if (modifierNode2.isAttached) {
                    modifierNode2.onAttach();
                }
            }
            for (ModifierNode modifierNode3 = modifierChain.head; modifierNode3 != null; modifierNode3 = modifierNode3.child) {
                if (modifierNode3.isAttached) {
                    modifierNode3.onDetach();
                }
            }
        }
        // oldId is kept so the owner's node map and the autofill visibility set can be updated
        // after the id changes.
        int oldId = composeConstants.id;
        NodeOwner nodeOwner = composeConstants.owner;
        if (nodeOwner != null) {
            RectRegistry rectRegistry = ((OwnerView) nodeOwner).getRectManager();
            // The node leaves the rect registry before its id changes and is added back at the
            // end.
            if (rectRegistry != null) {
                rectRegistry.remove(composeConstants);
            }
        }
        // A reused node gets a fresh id
        composeConstants.id = Clickable.idCounter.addAndGet(1);
        NodeOwner nodeOwner2 = composeConstants.owner;
        if (nodeOwner2 != null) {
            OwnerView ownerView = (OwnerView) nodeOwner2;
            // The node map entry moves from oldId to the new id.
            ownerView.getLayoutNodes().remove(oldId);
            ownerView.getLayoutNodes().put(composeConstants.id, composeConstants);
        }
        // onReattach runs on every modifier node, whether attached or not.
        for (ModifierNode modifierNode4 = modifierChain.head; modifierNode4 != null; modifierNode4 = modifierNode4.child) {
            modifierNode4.onReattach();
        }
        modifierChain.sync();
        if (modifierChain.hasKind(8)) {
            composeConstants.invalidate();
        }
        ComposeConstants.notifyReused(composeConstants);
        NodeOwner nodeOwner3 = composeConstants.owner;
        if (nodeOwner3 != null) {
            AutofillTracker autofillTracker = ((OwnerView) nodeOwner3).getAutofillManager();
            if (autofillTracker != null) {
                OwnerView ownerView2 = autofillTracker.view;
                KeyPair2 keyPair2 = autofillTracker.owner;
                ItemSet itemSet = autofillTracker.visibleIds;
                // The old id is reported invisible if it was tracked; the new id is reported
                // visible only when the item source has the AUTOFILL flag.
                if (itemSet.contains(oldId)) {
                    itemSet.remove(oldId);
                    keyPair2.notifyVisibility(ownerView2, oldId, false);
                }
                ItemSource itemSource = composeConstants.itemSource();
                if (itemSource != null && itemSource.flags.hasFlag(Constants.AUTOFILL)) {
                    itemSet.add(composeConstants.id);
                    keyPair2.notifyVisibility(ownerView2, composeConstants.id, true);
                }
            }
        }
        NodeOwner nodeOwner4 = composeConstants.owner;
        if (nodeOwner4 != null) {
            RectRegistry rectRegistry2 = ((OwnerView) nodeOwner4).getRectManager();
            if (rectRegistry2 != null) {
                rectRegistry2.add(composeConstants);
            }
        }
    }

    @Override
    public final void remove(int i, Object obj) {
        ComposeConstants composeConstants = (ComposeConstants) obj;
    }

    @Override
    public final void clearLayout() {
        NodeOwner nodeOwner = ((ComposeConstants) this.root).owner;
        if (nodeOwner != null) {
            ((OwnerView) nodeOwner).clearNodes();
        }
    }

    @Override
    public final void move(int i, int i2, int i3) {
        ((ComposeConstants) this.current).moveChildren(i, i2, i3);
    }

    @Override
    public final Object getCurrent() {
        return this.current;
    }

    /**
     * Calls removeAt on current with both arguments as given.
     */
    @Override
    public final void moveChild(int i, int i2) {
        ((ComposeConstants) this.current).removeAt(i, i2);
    }

    @Override
    public final void pop() {
        ArrayList stack = this.stack;
        // Each pop must follow a matching push: on an empty stack ArrayList.remove(-1) throws
        // IndexOutOfBoundsException.
        this.current = stack.remove(stack.size() - 1);
    }
}
