package unnamed;


import kotlin.collections.EmptyList;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.pelritra.hypernova.R;

import java.util.Arrays;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Carried helpers of AppUiHelpers that nothing in the first commit calls and that stand only on names that exist
 * nowhere else, moved out of that file unchanged (lead decision, Dec 15): they wait here so that the rest of
 * AppUiHelpers can compile. They are Compose's focus-transaction search (findFocusInChild, enterFocusOnNode,
 * findFocusInAncestors, clearFocus, canDeactivate over FocusTransactionManager, FocusOwner, FocusRequest, NodeChain,
 * ModifierHost: a second copy of what the build's focus owner FocusController does: request, move, clear, tell the
 * listeners) and the painter's modifier factory (the build has no painter). Beside
 * them wait the text selection handle's popup box and layout (BoxedContent, LayoutDirectionBox and their restart
 * lambdas: their only caller, HypernovaUiHelpers' SelectionHandle, waits in HypernovaUiHelpers.2.java;
 * AnchorPositionProvider, PopupHost, HandlePosition, DirectionHandler, HandleContent exist nowhere) and renderToBitmap
 * over the carried draw cache (Bitmap2, Canvas2Holder, DrawScopeCache, DrawParams; GradientDrawAction mode 0 reaches
 * AppUiHelpers' written member of that name). The class extends AppUiHelpers, so their unqualified uses of its members
 * stay as they were.
 */
public abstract class AppUiHelpers2 extends AppUiHelpers {

    /**
     * Asks the focused path below node to give up focus in direction. The result depends on the
     * focus-state ordinal: 0 and 3 give None and 2 gives Cancelled. For 1 it recurses into the
     * active child first, and runs this node's onExit only when the child reports None.
     */
    public static final FocusResult findFocusInChild(FocusTargetNode node, int direction) {
        int ordinal = node.getFocusState().ordinal();
        FocusResult none = FocusResult.None;
        if (ordinal != 0) {
            FocusResult cancelled = FocusResult.Cancelled;
            FocusResult result = null;
            if (ordinal == 1) {
                FocusTargetNode child = FocusTraversalUtils.activeChild(node);
                if (child != null) {
                    FocusResult childResult = findFocusInChild(child, direction);
                    if (childResult != none) {
                        result = childResult;
                    }
                    if (result == null) {
                        // exitInProgress blocks re-entry. If onExit triggers another exit on the
                        // same node, the inner call returns None instead of recursing. The finally
                        // resets the flag even when onExit throws.
                        if (!node.exitInProgress) {
                            node.exitInProgress = true;
                            try {
                                FocusTransactionManager properties = node.fetchFocusProperties();
                                FocusRequest request = new FocusRequest(direction);
                                FocusOwner focusOwner = (FocusOwner) ((Owner) ChatRepository.requireOwner(node)).getFocusOwner();
                                // Comparing the active node before and after onExit is how a move
                                // of focus made by the callback is detected.
                                FocusTargetNode before = focusOwner.activeNode();
                                properties.onExit.invoke(request);
                                FocusTargetNode after = focusOwner.activeNode();
                                if (request.isCanceled) {
                                    FocusRequester cancelRequester = FocusRequester.cancelRequester;
                                    return cancelled;
                                }
                                // Focus that did not move, or that ended on no node, counts as no
                                // action.
                                if (before == after || after == null) {
                                    return none;
                                }
                                if (FocusRequester.redirectRequester == FocusRequester.defaultRequester) {
                                    return cancelled;
                                }
                                return FocusResult.Redirected;
                            } finally {
                                node.exitInProgress = false;
                            }
                        }
                        return none;
                    }
                    return result;
                }
                // Ordinal 1 requires an active child, and its absence is treated as an error.
                Logger2.throwIllegalArgument("ActiveParent with no focused child");
                return null;
            }
            if (ordinal == 2) {
                return cancelled;
            }
            if (ordinal != 3) {
                Unreachable.noMatchingBranch();
                return null;
            }
        }
        return none;
    }

    /**
     * Runs onEnter for node. It uses the same re-entry guard and the same outcome rules as the
     * exit path in findFocusInChild.
     */
    public static final FocusResult enterFocusOnNode(FocusTargetNode node, int direction) {
        if (node.enterInProgress) {
            return FocusResult.None;
        }
        node.enterInProgress = true;
        try {
            FocusTransactionManager properties = node.fetchFocusProperties();
            FocusRequest request = new FocusRequest(direction);
            FocusOwner focusOwner = (FocusOwner) ((Owner) ChatRepository.requireOwner(node)).getFocusOwner();
            FocusTargetNode before = focusOwner.activeNode();
            properties.onEnter.invoke(request);
            FocusTargetNode after = focusOwner.activeNode();
            if (request.isCanceled) {
                FocusRequester cancelRequester = FocusRequester.cancelRequester;
                return FocusResult.Cancelled;
            }
            if (before != after && after != null) {
                if (FocusRequester.redirectRequester == FocusRequester.defaultRequester) {
                    return FocusResult.Cancelled;
                }
                return FocusResult.Redirected;
            }
            return FocusResult.None;
        } finally {
            node.enterInProgress = false;
        }
    }

    /**
     * Ordinals 0 and 2 give None. Ordinal 1 hands off to the child exit path. Ordinal 3 finds the
     * nearest focus-target ancestor and acts on that ancestor's ordinal. Ancestor 0 is entered, 1
     * is recursed into, and 2 gives Cancelled. Ancestor 3 is searched further up and entered only
     * when that search gives None.
     */
    public static final FocusResult findFocusInAncestors(FocusTargetNode node, int direction) {
        int ordinal = node.getFocusState().ordinal();
        FocusResult none = FocusResult.None;
        if (ordinal != 0) {
            FocusResult result = null;
            if (ordinal == 1) {
                FocusTargetNode child = FocusTraversalUtils.activeChild(node);
                if (child != null) {
                    return findFocusInChild(child, direction);
                }
                Logger2.throwIllegalArgument("ActiveParent with no focused child");
                return null;
            }
            if (ordinal != 2) {
                if (ordinal == 3) {
                    if (!node.ownNode.isAttached) {
                        AssertionHelper.fail("visitAncestors called on an unattached node");
                    }
                    ModifierHost current = node.ownNode.parent;
                    LayoutNode layoutNode = ChatRepository.requireLayoutNode(node);
                    ModifierHost found;
                    // Walk up the layout tree to the nearest focus target ancestor.
                    search: while (true) {
                        if (layoutNode == null) {
                            found = null;
                            break;
                        }
                        // A layout node whose aggregate child kind set lacks bit 0x400 is skipped,
                        // since none of its modifier nodes can match.
                        if ((layoutNode.nodes.head.aggregateChildKindSet & 0x400) != 0) {
                            for (; current != null; current = current.parent) {
                                if ((current.kindSet & 0x400) != 0) {
                                    found = current;
                                    RequestList stack = null;
                                    while (found != null) {
                                        if (found instanceof FocusTargetNode) {
                                            break search;
                                        }
                                        // Inside a delegating node, the first matching delegate
                                        // replaces found and is examined next. Further matches are
                                        // pushed on a stack together with found, and popped once
                                        // the current branch is exhausted. The search is therefore
                                        // depth-first.
                                        if ((found.kindSet & 0x400) != 0 && found instanceof DelegatingNode) {
                                            ModifierHost delegate = ((DelegatingNode) found).delegate;
                                            int count = 0;
                                            for (; delegate != null; delegate = delegate.child) {
                                                if ((delegate.kindSet & 0x400) != 0) {
                                                    if (++count == 1) {
                                                        found = delegate;
                                                    } else {
                                                        if (stack == null) {
                                                            stack = new RequestList(new ModifierHost[16]);
                                                        }
                                                        if (found != null) {
                                                            stack.add(found);
                                                            found = null;
                                                        }
                                                        stack.add(delegate);
                                                    }
                                                }
                                            }
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        found = ChatRepository.popOrNull(stack);
                                    }
                                }
                            }
                        }
                        // The walk continues from the tail of the parent layout node's chain. A
                        // null parent or chain ends it with found still null.
                        layoutNode = layoutNode.getParentNode();
                        if (layoutNode != null) {
                            NodeChain nodes = layoutNode.nodes;
                            if (nodes != null) {
                                current = nodes.tail;
                                continue;
                            }
                        }
                        current = null;
                    }
                    FocusTargetNode ancestor = (FocusTargetNode) found;
                    if (ancestor == null) {
                        return none;
                    }
                    int ancestorOrdinal = ancestor.getFocusState().ordinal();
                    if (ancestorOrdinal != 0) {
                        if (ancestorOrdinal != 1) {
                            if (ancestorOrdinal != 2) {
                                if (ancestorOrdinal == 3) {
                                    FocusResult ancestorResult = findFocusInAncestors(ancestor, direction);
                                    if (ancestorResult != none) {
                                        result = ancestorResult;
                                    }
                                    if (result == null) {
                                        return enterFocusOnNode(ancestor, direction);
                                    }
                                    return result;
                                }
                                Unreachable.noMatchingBranch();
                                return null;
                            }
                            return FocusResult.Cancelled;
                        }
                        return findFocusInAncestors(ancestor, direction);
                    }
                    return enterFocusOnNode(ancestor, direction);
                }
                Unreachable.noMatchingBranch();
                return null;
            }
        }
        return none;
    }

    /**
     * Moves focus to node, and returns true only if node is still the active node after every
     * callback has run. If node already holds focus, its current state is dispatched again and
     * true returned.
     */
    public static final boolean clearFocus(FocusTargetNode node) {
        FocusOwner focusOwner = (FocusOwner) ((Owner) ChatRepository.requireOwner(node)).getFocusOwner();
        FocusTargetNode previous = focusOwner.activeNode();
        FocusState previousState = node.getFocusState();
        if (previous == node) {
            node.dispatchFocusCallbacks(previousState, previousState);
            return true;
        }
        // Goes ahead when another node holds focus without a pending request, when node has a
        // request pending, or when the host can take focus.
        if (previous != null && !previous.requestPending || node.requestPending || ((FocusOwner) ((Owner) ChatRepository.requireOwner(node)).getFocusOwner()).host.canRequestFocus()) {
            RequestList previousAncestors;
            if (previous != null) {
                // Collect the focus targets above the currently focused node.
                previousAncestors = new RequestList(new FocusTargetNode[16]);
                if (!previous.ownNode.isAttached) {
                    AssertionHelper.fail("visitAncestors called on an unattached node");
                }
                ModifierHost current = previous.ownNode.parent;
                LayoutNode layoutNode = ChatRepository.requireLayoutNode(previous);
                while (layoutNode != null) {
                    if ((layoutNode.nodes.head.aggregateChildKindSet & 0x400) != 0) {
                        for (; current != null; current = current.parent) {
                            if ((current.kindSet & 0x400) != 0) {
                                ModifierHost visited = current;
                                RequestList stack = null;
                                while (visited != null) {
                                    if (visited instanceof FocusTargetNode) {
                                        previousAncestors.add((FocusTargetNode) visited);
                                    } else if ((visited.kindSet & 0x400) != 0 && visited instanceof DelegatingNode) {
                                        ModifierHost delegate = ((DelegatingNode) visited).delegate;
                                        int count = 0;
                                        for (; delegate != null; delegate = delegate.child) {
                                            if ((delegate.kindSet & 0x400) != 0) {
                                                if (++count == 1) {
                                                    visited = delegate;
                                                } else {
                                                    if (stack == null) {
                                                        stack = new RequestList(new ModifierHost[16]);
                                                    }
                                                    if (visited != null) {
                                                        stack.add(visited);
                                                        visited = null;
                                                    }
                                                    stack.add(delegate);
                                                }
                                            }
                                        }
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    visited = ChatRepository.popOrNull(stack);
                                }
                            }
                        }
                    }
                    layoutNode = layoutNode.getParentNode();
                    if (layoutNode != null) {
                        NodeChain nodes = layoutNode.nodes;
                        if (nodes != null) {
                            current = nodes.tail;
                            continue;
                        }
                    }
                    current = null;
                }
            } else {
                previousAncestors = null;
            }
            // Node's focus-target ancestors are split in two. Those also above previous go into
            // sharedAncestors and the rest into newAncestors. Each array doubles when full: adding
            // a 17th entry grows it from 16 to 32.
            Object[] sharedAncestors = new FocusTargetNode[16];
            Object[] newAncestors = new FocusTargetNode[16];
            if (!node.ownNode.isAttached) {
                AssertionHelper.fail("visitAncestors called on an unattached node");
            }
            ModifierHost current = node.ownNode.parent;
            LayoutNode layoutNode = ChatRepository.requireLayoutNode(node);
            boolean previousOutsidePath = true;
            int sharedCount = 0;
            int newCount = 0;
            while (layoutNode != null) {
                if ((layoutNode.nodes.head.aggregateChildKindSet & 0x400) != 0) {
                    for (; current != null; current = current.parent) {
                        if ((current.kindSet & 0x400) != 0) {
                            ModifierHost visited = current;
                            RequestList stack = null;
                            while (visited != null) {
                                boolean notFocusTarget;
                                if (visited instanceof FocusTargetNode) {
                                    FocusTargetNode ancestor = (FocusTargetNode) visited;
                                    // A null previousAncestors never equals TRUE, so with no
                                    // previous focus every ancestor counts as new.
                                    if (ChatRepository.areEqual(previousAncestors != null ? Boolean.valueOf(previousAncestors.contains(ancestor)) : null, Boolean.TRUE)) {
                                        int newSize = sharedCount + 1;
                                        if (sharedAncestors.length < newSize) {
                                            int length = sharedAncestors.length;
                                            Object[] grown = new Object[Math.max(newSize, length * 2)];
                                            System.arraycopy(sharedAncestors, 0, grown, 0, length);
                                            sharedAncestors = grown;
                                        }
                                        sharedAncestors[sharedCount] = ancestor;
                                        sharedCount = newSize;
                                    } else {
                                        int newSize = newCount + 1;
                                        if (newAncestors.length < newSize) {
                                            int length = newAncestors.length;
                                            Object[] grown = new Object[Math.max(newSize, length * 2)];
                                            System.arraycopy(newAncestors, 0, grown, 0, length);
                                            newAncestors = grown;
                                        }
                                        newAncestors[newCount] = ancestor;
                                        newCount = newSize;
                                    }
                                    // If previous is one of node's ancestors, focus is moving down
                                    // inside its subtree, and previous is not deactivated.
                                    if (ancestor == previous) {
                                        previousOutsidePath = false;
                                    }
                                    notFocusTarget = false;
                                } else {
                                    notFocusTarget = true;
                                }
                                if (notFocusTarget && (visited.kindSet & 0x400) != 0 && visited instanceof DelegatingNode) {
                                    ModifierHost delegate = ((DelegatingNode) visited).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x400) != 0) {
                                            if (++count == 1) {
                                                visited = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new RequestList(new ModifierHost[16]);
                                                }
                                                if (visited != null) {
                                                    stack.add(visited);
                                                    visited = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                visited = ChatRepository.popOrNull(stack);
                            }
                        }
                    }
                }
                layoutNode = layoutNode.getParentNode();
                NodeChain nodes;
                if (layoutNode != null && (nodes = layoutNode.nodes) != null) {
                    current = nodes.tail;
                } else {
                    current = null;
                }
            }
            // A previous focus outside node's path must agree to deactivate first. A captured one
            // refuses, because allowCaptured is false here. On refusal nothing is dispatched and
            // false is returned.
            if (!previousOutsidePath || previous == null || canDeactivate(previous, false)) {
                ScopeState.observeReads(node, new Function1(15, node));
                int ordinal = node.getFocusState().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                Unreachable.noMatchingBranch();
                                return false;
                            }
                            ((FocusOwner) ((Owner) ChatRepository.requireOwner(node)).getFocusOwner()).invalidateNode(node);
                        }
                    } else {
                        ((FocusOwner) ((Owner) ChatRepository.requireOwner(node)).getFocusOwner()).invalidateNode(node);
                    }
                }
                FocusState inactive = FocusState.Inactive;
                FocusState active = FocusState.Active;
                if (previousOutsidePath && previous != null) {
                    previous.dispatchFocusCallbacks(active, inactive);
                }
                FocusState activeParent = FocusState.ActiveParent;
                // The ancestor lists are filled bottom-up, so reading from the last index
                // dispatches from the outermost ancestor inward.
                if (previousAncestors != null) {
                    int index = previousAncestors.size - 1;
                    Object[] content = previousAncestors.content;
                    if (index < content.length) {
                        for (; index >= 0; index--) {
                            FocusTargetNode ancestor = (FocusTargetNode) content[index];
                            // Callbacks can move focus. Once the active node is no longer node,
                            // the remaining callbacks are skipped and false is returned.
                            if (focusOwner.activeNode() != node) {
                                return false;
                            }
                            ancestor.dispatchFocusCallbacks(activeParent, inactive);
                        }
                    }
                }
                // newCount becomes the last index. With no new ancestors it is -1 and the loop
                // does not run.
                newCount--;
                if (newCount < newAncestors.length) {
                    for (; newCount >= 0; newCount--) {
                        FocusTargetNode ancestor = (FocusTargetNode) newAncestors[newCount];
                        if (focusOwner.activeNode() != node) {
                            return false;
                        }
                        // When previous is an ancestor of node, it goes from Active to
                        // ActiveParent. Every other new ancestor goes from Inactive.
                        ancestor.dispatchFocusCallbacks(ancestor == previous ? active : inactive, activeParent);
                    }
                }
                if (focusOwner.activeNode() == node) {
                    node.dispatchFocusCallbacks(previousState, active);
                    // Checked again because node's own callback may also move focus.
                    if (focusOwner.activeNode() == node) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Reports whether node can lose focus. Ordinals 0 and 3 need nothing, and 2 returns
     * allowCaptured. For 1 it first deactivates the active child recursively, then fires this
     * node's ActiveParent-to-Inactive callback, so callbacks run from the deepest node upward. A
     * refusal can only come from the deepest node, so on false no callback has fired.
     */
    public static final boolean canDeactivate(FocusTargetNode node, boolean allowCaptured) {
        int ordinal = node.getFocusState().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                FocusTargetNode child = FocusTraversalUtils.activeChild(node);
                if (child != null ? canDeactivate(child, allowCaptured) : true) {
                    node.dispatchFocusCallbacks(FocusState.ActiveParent, FocusState.Inactive);
                    return true;
                }
                return false;
            }
            if (ordinal == 2) {
                return allowCaptured;
            }
            if (ordinal != 3) {
                Unreachable.noMatchingBranch();
                return false;
            }
        }
        return true;
    }

    public static Modifier paintModifier$default(Modifier modifier, SpriteFactory painter, Sentinel contentScale, float alpha, Brush colorFilter, int mask) {
        AlignmentValue alignment = UiDefaults.defaultAlignment;
        // With the 0x10 bit of mask set, alpha becomes 1 whatever was passed. Alignment is always
        // the default.
        float actualAlpha = (mask & 0x10) != 0 ? 1.0F : alpha;
        return modifier.then(new PaintElement(painter, alignment, contentScale, actualAlpha, colorFilter));
    }

    public static final void BoxedContent(ItemNode itemNode, ItemSource itemSource, ComposableBlock content, Composer composer, int changed) {
        composer.startRestartGroup(-1090171650);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(itemNode) : composer.changedInstance(itemNode)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(itemSource) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // The positioner is rebuilt when itemSource or itemNode has changed.
            int invalid = ((dirty & 112) == 32 ? 1 : 0) | ((dirty & 14) != 4 && ((dirty & 8) == 0 || !composer.changed(itemNode)) ? 0 : 1);
            Object positioner = composer.rememberedValue();
            if (invalid != 0 || positioner == EmptyMarker.EMPTY) {
                positioner = new AnchorPositionProvider(itemSource, itemNode);
                composer.updateRememberedValue(positioner);
            }
            PopupHost.show((AnchorPositionProvider) positioner, null, new PopupSettings(false, SecureMode.Inherit, false, 0), content, composer, (dirty << 3) & 7168 | 384, 2);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BoxedContentLambda(itemNode, itemSource, content, changed, 1);
        }
    }

    public static final void LayoutDirectionBox(ItemNode itemNode, boolean isStart, LayoutDirection direction, boolean reversed, long offset, float size, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-466280168);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(itemNode) : composer.changedInstance(itemNode)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(isStart) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(direction.ordinal()) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(reversed) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 1048576 : 524288;
        }
        long actualOffset;
        if (composer.shouldExecute(dirty & 1, (0x82493 & dirty) != 533650)) {
            composer.startDefaults();
            int withDefaults;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                withDefaults = dirty & ~0xe000;
            } else {
                withDefaults = dirty & ~0xe000;
                // Unless defaults are skipped, offset is reset to this fixed default, whatever was
                // passed.
                offset = 9205357640488583168L;
            }
            composer.endDefaults();
            LayoutDirection rtl = LayoutDirection.Rtl;
            LayoutDirection ltr = LayoutDirection.Ltr;
            boolean isLeft;
            if (isStart) {
                Target key = Bias.defaultKey;
                // A start handle is on the left for Ltr not reversed, or Rtl reversed. An end
                // handle is on the left in the other two cases. Example: end, Rtl, not reversed
                // gives left.
                isLeft = direction == ltr && !reversed || direction == rtl && reversed;
            } else {
                Target key = Bias.defaultKey;
                if (direction == ltr && !reversed || direction == rtl && reversed) {
                    isLeft = false;
                } else {
                    isLeft = true;
                }
            }
            HandlePosition position = isLeft ? ChipGroup.handleLeft : ChipGroup.handleRight;
            int itemBits = withDefaults & 14;
            // The handler is rebuilt when itemNode, isStart or isLeft changes.
            boolean invalid = (itemBits == 4 || (withDefaults & 8) != 0 && composer.changedInstance(itemNode)) | (withDefaults & 112) == 32 | composer.changed(isLeft);
            Object handler = composer.rememberedValue();
            if (invalid || handler == EmptyMarker.EMPTY) {
                handler = new DirectionHandler(itemNode, isStart, isLeft);
                composer.updateRememberedValue(handler);
            }
            Modifier handleModifier = Clickable2.semanticsMerged(modifier, false, (Mapper2) handler);
            Provider3 config = (Provider3) composer.consume(Provider.localConfig);
            BoxedContent(itemNode, position, FocusTraversalUtils.composableLambda(1365123137, new HandleContent(config, actualOffset = offset, isLeft, handleModifier, itemNode), composer), composer, itemBits | 384);
        } else {
            composer.skipToGroupEnd();
            actualOffset = offset;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LayoutDirectionBoxLambda(itemNode, isStart, direction, reversed, actualOffset, size, modifier, changed);
        }
    }

    /**
     * The bitmap, canvas and draw scope are static and shared by every call. Calls must not
     * overlap, and the returned bitmap is drawn over again by the next call.
     */
    public static final Bitmap2 renderToBitmap(Bitmap2Holder drawScope, float radius) {
        // The side is twice the rounded-up radius: radius 10.3 gives 11 * 2 = 22 pixels. The int
        // cast applies before the doubling.
        int size = (int) (float) Math.ceil(radius) * 2;
        Bitmap2 bitmap = ChipGroup.cachedBitmap;
        Canvas2Holder canvas = ChipGroup.cachedCanvas;
        DrawScopeCache cache = ChipGroup.cachedDrawScope;
        // Reuse the cached bitmap while it is large enough.
        reuse: {
            if (bitmap != null && canvas != null) {
                Bitmap cached = bitmap.bitmap;
                // A larger cached bitmap is kept. The drawing below uses the bitmap's full width
                // and height, not size.
                if (size <= cached.getWidth() && size <= cached.getHeight()) {
                    break reuse;
                }
            }
            bitmap = ScopeState.createBitmap(size, size, 1);
            ChipGroup.cachedBitmap = bitmap;
            canvas = ChatRepositoryHolder.createCanvas(bitmap);
            ChipGroup.cachedCanvas = canvas;
        }
        if (cache == null) {
            cache = new DrawScopeCache();
            ChipGroup.cachedDrawScope = cache;
        }
        DrawParams params = cache.drawParams;
        MeasureScopeLayout layoutDirection = drawScope.host.getLayoutDirection();
        Bitmap platformBitmap = bitmap.bitmap;
        float width = platformBitmap.getWidth();
        float height = platformBitmap.getHeight();
        long packedSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L;
        // The draw parameters live in the shared cache. Their previous values are saved here and
        // put back after drawing, so this call leaves them as it found them.
        Density oldDensity = params.density;
        MeasureScopeLayout oldDirection = params.layoutDirection;
        Canvas2 oldCanvas = params.canvas;
        long oldSize = params.size;
        params.density = drawScope;
        params.layoutDirection = layoutDirection;
        params.canvas = canvas;
        params.size = packedSize;
        // save and restore bracket the drawing, so no canvas state set while drawing carries into
        // the next call.
        canvas.save();
        DrawScope.drawRect(cache, Color.TRANSPARENT, 0L, cache.size(), 0.0f, 0, 58);
        DrawScope.drawRect(cache, AudioDispatcher.color(4278190080L), 0L, (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 4294967295L, 0.0f, 0, 120);
        DrawScope.drawCircle(cache, AudioDispatcher.color(4278190080L), radius, (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 4294967295L, 0.0f, null, 120);
        canvas.restore();
        params.density = oldDensity;
        params.layoutDirection = oldDirection;
        params.canvas = oldCanvas;
        params.size = oldSize;
        return bitmap;
    }

    public static final class BoxedContentLambda extends ComposableRestart {
        public BoxedContentLambda(ItemNode itemNode, ItemSource itemSource, ComposableBlock content, int changed, int kind) {
            super(changed, (c, f) -> BoxedContent(itemNode, itemSource, content, c, f));
        }
    }

    public static final class LayoutDirectionBoxLambda extends ComposableRestart {
        public LayoutDirectionBoxLambda(ItemNode itemNode, boolean isStart, LayoutDirection direction, boolean reversed, long offset, float size, Modifier modifier, int changed) {
            super(changed, (c, f) -> LayoutDirectionBox(itemNode, isStart, direction, reversed, offset, size, modifier, c, f));
        }
    }
}
