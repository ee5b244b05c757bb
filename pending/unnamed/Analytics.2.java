package unnamed;

import kotlinx.coroutines.Job;
import kotlin.Unit;

/**
 * Kinds of Analytics that nothing constructs (8 only through the pending NodeInvalidator) and that stay out as second
 * copies of a build design (helper d2, Dec 16): 8 (the focus invalidation pass: the pending nodes' states set again) and 9
 * (a focus node's state read for the focus owner), where the build's FocusController gives each target its state and
 * tells the focus event nodes at once when focus moves. 1 to 4, 7, 10, 13 and 15 are back; Analytics' switch returns Unit
 * for 8 and 9.
 */
public final class AnalyticsPart2 {
    public final int classId;
    public final Object receiver;

    public AnalyticsPart2(Object receiver, int classId) {
        this.receiver = receiver;
        this.classId = classId;
    }

    public final Object invoke() {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        Object obj = this.receiver;
        switch (i) {
            case 8:
                NodeInvalidator invalidator = (NodeInvalidator) obj;
                MutableScatterSet nodes = invalidator.nodes;
                MutableScatterSet pendingNodes = invalidator.pendingNodes;
                FocusOwner focusOwner = invalidator.context;
                FocusTargetNode target = focusOwner.activeTarget();
                FocusState inactive = FocusState.Inactive;
                if (target == null) {
                    // No focused target: every pending node becomes inactive
                    Object[] values = pendingNodes.elements;
                    long[] metadata = pendingNodes.metadata;
                    // i1 is the index of the last group scanned, so the final long of metadata is
                    // never visited. An array of length 1 skips the loop entirely.
                    int i1 = metadata.length - 2;
                    if (i1 >= 0) {
                        int i2 = 0;
                        while (true) {
                            long l = metadata[i2];
                            // The negative literal has the same bit pattern as the mask. A group
                            // is skipped only when every byte has its high bit set and its low bit
                            // clear.
                            if ((~l << 7 & l & 0x8080808080808080L) != -9187201950435737472L) {
                                // This is 8 for every group but the last, which scans 7 slots.
                                // With metadata length 3: group 0 checks 8 slots and group 1
                                // checks 7.
                                int i3 = 8 - (~(i2 - i1) >>> 31);
                                for (int i4 = 0; i4 < i3; i4++) {
                                    // A byte below 128 marks a slot holding an element. Its
                                    // element sits at index group * 8 + offset.
                                    if ((l & 0xffL) < 128) {
                                        ((ActionHandler3) values[(i2 << 3) + i4]).handle(inactive);
                                    }
                                    l >>= 8;
                                }
                                // A group scanned short can only be the last one, so the sweep
                                // ends there.
                                if (i3 != 8) {
                                    break;
                                }
                            }
                            if (i2 == i1) {
                                break;
                            }
                            i2++;
                        }
                    }
                } else if (target.attached) {
                    // This runs before getFocusState, so the state passed to the ancestors
                    // reflects the invalidation.
                    if (nodes.contains(target)) {
                        target.invalidateFocus();
                    }
                    FocusState activeState = target.getFocusState();
                    if (!target.node.attached) {
                        AssertionHelper.fail("visitAncestors called on an unattached node");
                    }
                    ModifierNode node = target.node;
                    ComposeConstants layoutNode = Equality.layoutNodeOf(target);
                    int i1 = 0;
                    while (layoutNode != null) {
                        // 5120 is 1024 | 4096. Layout nodes whose chain aggregates neither kind
                        // are passed over without visiting their nodes.
                        if ((layoutNode.nodes.head.aggregateChildKindSet & 5120) != 0) {
                            for (; node != null; node = node.parent) {
                                int h = node.kindSet;
                                if ((h & 5120) != 0) {
                                    // Counts the 1024-kind nodes met so far, starting from the
                                    // target itself.
                                    if ((h & 1024) != 0) {
                                        i1++;
                                    }
                                    if (node instanceof ActionHandler3 && pendingNodes.contains(node)) {
                                        // Pending nodes up to and including the first counted one
                                        // get the target's own state. Those above a second counted
                                        // node get ActiveParent.
                                        if (i1 <= 1) {
                                            ((ActionHandler3) node).handle(activeState);
                                        } else {
                                            ((ActionHandler3) node).handle(FocusState.ActiveParent);
                                        }
                                        // Each handled node leaves pendingNodes, so the sweep
                                        // below only marks leftovers Inactive.
                                        pendingNodes.remove(node);
                                    }
                                }
                            }
                        }
                        // The walk continues at the tail of the parent layout node's chain. A null
                        // chain stops the node walk for that level.
                        layoutNode = layoutNode.getParent();
                        if (layoutNode != null) {
                            NodeChain chain = layoutNode.nodes;
                            if (chain != null) {
                                node = chain.tail;
                                continue;
                            }
                        }
                        node = null;
                    }
                    // Pending nodes not reached on the ancestor path are set Inactive.
                    Object[] values = pendingNodes.elements;
                    long[] metadata = pendingNodes.metadata;
                    int i2 = metadata.length - 2;
                    if (i2 >= 0) {
                        int i3 = 0;
                        while (true) {
                            long l = metadata[i3];
                            if ((~l << 7 & l & 0x8080808080808080L) != -9187201950435737472L) {
                                int i4 = 8 - (~(i3 - i2) >>> 31);
                                for (int i5 = 0; i5 < i4; i5++) {
                                    if ((l & 0xffL) < 128) {
                                        ((ActionHandler3) values[(i3 << 3) + i5]).handle(inactive);
                                    }
                                    l >>= 8;
                                }
                                if (i4 != 8) {
                                    break;
                                }
                            }
                            if (i3 == i2) {
                                break;
                            }
                            i3++;
                        }
                    }
                }
                // Focus is reset when nothing is focused or the root ended up Inactive.
                if (focusOwner.activeTarget() == null || focusOwner.root.getFocusState() == inactive) {
                    focusOwner.resetFocus();
                }
                // Both sets and the flag are cleared only after all handlers ran, so the next
                // invalidation starts empty.
                nodes.clear();
                MutableScatterSet pending = invalidator.pendingNodes;
                pending.clear();
                invalidator.invalidated = false;
                return unit;
            case 9:
                return FocusTargetNode.focusOf(((NodeApplier) obj).focusNode);
            default:
                return unit;
        }
    }
}
