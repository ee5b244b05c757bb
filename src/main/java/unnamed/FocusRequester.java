/*
 * Requests focus for the focus targets tied to a requester by walking the modifier node tree under
 * each registered target. Three shared sentinel instances are compared by identity: Cancel and
 * Default are rejected, while Redirect and ordinary instances search their targets list. For each
 * target the search runs depth first, enters delegating nodes, and stops for that target at the
 * first FocusableTarget that accepts requestFocus(7).
 */
package unnamed;

public class FocusRequester {
    public static final FocusRequester Cancel = new FocusRequester();
    public static final FocusRequester Default = new FocusRequester();
    public static final FocusRequester Redirect = new FocusRequester();
    /** Cancel, Redirect and Default under the names AppUiHelpers' focus search reads them by. */
    public static final FocusRequester cancelRequester = Cancel;
    public static final FocusRequester redirectRequester = Redirect;
    public static final FocusRequester defaultRequester = Default;
    /**
     * Holds the nodes this requester is tied to. When the list is empty, requestFocus prints a
     * warning and does nothing.
     */
    public final RequestList targets = new RequestList(new ValueSource[16]);

    /** Focuses the targets tied to this requester (the provider editor's save focuses the key field so). */
    public void requestFocus() {
        requestFocus(this);
    }

    public static void requestFocus(FocusRequester focusRequester) {
        focusRequester.getClass();
        // Cancel reaches the illegalState call at the end and Default the one just below, both
        // with the same message. Redirect falls through to the normal search like any other
        // instance.
        if (focusRequester != Cancel) {
            if (focusRequester == Default) {
                Errors.illegalState("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
                return;
            }
            RequestList requestList = focusRequester.targets;
            int count = requestList.size;
            if (count == 0) {
                System.out.println((Object) "FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
                return;
            }
            Object[] elements = requestList.elements;
            // Each target is searched separately, so a success on one target does not skip the
            // rest: break loop1 only leaves the search loop for the current target.
            for (int i = 0; i < count; i++) {
                ValueSource target = (ValueSource) elements[i];
                ModifierNode root = ((ModifierNode) target).node;
                if (!root.isAttached) {
                    Errors.illegalState("visitChildren called on an unattached node");
                }
                RequestList stack = new RequestList(new ModifierNode[16]);
                // The search starts below the target's own node: at its child in the chain if
                // there is one, otherwise at the children that addChildren adds for the root.
                ModifierNode firstChild = root.child;
                if (firstChild == null) {
                    Equality.addChildren(stack, root);
                } else {
                    stack.add(firstChild);
                }
                // 1024 is the kind bit by which the focus targets are searched
                loop1: while (true) {
                    int stackSize = stack.size;
                    if (stackSize == 0) {
                        break;
                    }
                    ModifierNode node = (ModifierNode) stack.removeAt(stackSize - 1);
                    // aggregateChildKindSet tells whether any node further down this chain carries
                    // the 1024 kind bit. If none does, the search skips the chain and moves on to
                    // the children that addChildren pushes.
                    if ((node.aggregateChildKindSet & 1024) == 0) {
                        Equality.addChildren(stack, node);
                        continue;
                    }
                    // Walks down the chain to the first node with the bit. Only that node and its
                    // delegates are tried; nodes after it in the chain are not visited.
                    while (node != null) {
                        if ((node.kindSet & 1024) != 0) {
                            RequestList branches = null;
                            while (node != null) {
                                if (node instanceof FocusableTarget) {
                                    FocusableTarget focusTarget = (FocusableTarget) node;
                                    if (focusTarget.requestFocus(7)) {
                                        break loop1;
                                    }
                                } else if ((node.kindSet & 1024) != 0 && (node instanceof DelegatingNode)) {
                                    ModifierNode delegate = ((DelegatingNode) node).delegate;
                                    int matches = 0;
                                    while (delegate != null) {
                                        if ((delegate.kindSet & 1024) != 0) {
                                            matches++;
                                            if (matches == 1) {
                                                node = delegate;
                                            } else {
                                                if (branches == null) {
                                                    branches = new RequestList(new ModifierNode[16]);
                                                }
                                                if (node != null) {
                                                    branches.add(node);
                                                    node = null;
                                                }
                                                branches.add(delegate);
                                            }
                                        }
                                        delegate = delegate.child;
                                    }
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                // Moves to the next pending branch; the inner loop ends once pop
                                // returns null.
                                node = Equality.pop(branches);
                            }
                            break;
                        }
                        node = node.child;
                    }
                }
            }
            return;
        }
        Errors.illegalState("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
    }
}
