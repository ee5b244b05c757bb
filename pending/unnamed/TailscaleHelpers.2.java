package unnamed;

import java.util.Arrays;
import java.util.List;

/*
 * TailscaleHelpers2: five of TailscaleHelpers' first-commit members that no file calls, moved out unchanged (lead
 * decision 12:03): withOnClick (ScopeDefaults), rememberSaveableArrayAs (the carried Saver built from MapLambda 24 and
 * ErrorHandler 27 as a PreferenceBuilder), copyRect (SourceRect, CopiedRect), requestScrollIntoView (yx1,
 * Objects2.findNode) and collectScrollCandidates (the carried scroll-capture walk: uu1, ScrollCaptureCollector, dn2,
 * ScrollRange, ScrollKeys, Constants.SCROLLABLE). What they stand on exists nowhere else in the first commit, or only in
 * another sense. They wait here so that the rest of TailscaleHelpers (the session screen's voice controller, the
 * Tailscale panel's chips, the saveable state) can compile.
 */
public abstract class TailscaleHelpers2 extends TailscaleHelpers {
    public static Modifier withOnClick(Modifier modifier, ScopeDefaults scopeDefaults) {
        return modifier.d(new ClickAction(scopeDefaults));
    }

    public static final MutableState rememberSaveableArrayAs(Object[] inputs, Saver saver, Provider2 init, Composer composer) {
        Object[] savedInput = Arrays.copyOf(inputs, inputs.length);
        MapLambda save = new MapLambda(24, saver);
        ErrorHandler restore = new ErrorHandler(27, saver);
        return (MutableState) rememberSaveableInternal(savedInput, new PreferenceBuilder(save, restore), init, composer, 384);
    }

    public static final CopiedRect copyRect(SourceRect sourceRect) {
        return new CopiedRect(sourceRect.left, sourceRect.top, sourceRect.right, sourceRect.bottom);
    }

    public static final void requestScrollIntoView(IntrinsicSizeMeasurer node, Mapper2 bounds) {
        if (!((NodeElement) node).node.isAttached) {
            return;
        }

        yx1 coordinator = Objects2.findNode(node, 2).coordinator;
        if (coordinator == null) {
            return;
        }

        coordinator.I1(bounds, true);
    }

    public static final void collectScrollCandidates(ItemNode root, int depth, ScrollCaptureCollector destination) {
        uu1 stack = new uu1(new ItemNode[16]);
        List children = root.collectChildren(false, false);
        while (true) {
            stack.d(stack.h, children);
            while (true) {
                int size = stack.h;
                if (size == 0) {
                    return;
                }
                size--;

                ItemNode node = (ItemNode) stack.k(size);
                boolean hidden = Padding2.isHidden(node);
                ItemSource cfg = node.config;
                ListStore config = cfg.props;
                if (!hidden && !config.contains(Constants.SCROLLABLE)) {
                    yx1 coordinator = node.getNode();
                    if (coordinator == null) {
                        throw OutlinedCalls.illegalState("Expected semantics node to have a coordinator.");
                    }

                    u61 zOrder = Indicator.toIntRect(ChatPanelKt.boundsOfNode(coordinator, true));
                    if (zOrder.a < zOrder.c && zOrder.b < zOrder.d) {
                        zs0 scrollToTarget = (zs0) cfg.props.get(ScrollKeys.SCROLL_BY);
                        ScrollRange scrollRange = (ScrollRange) config.get(Constants.SCROLL_RANGE);
                        if (scrollToTarget != null && scrollRange != null && ((Number) scrollRange.provider.create()).floatValue() > 0.0F) {
                            int depth2 = depth + 1;
                            destination.add(new dn2(node, depth2, zOrder, coordinator));
                            collectScrollCandidates(node, depth2, destination);
                            continue;
                        }
                        children = node.collectChildren(false, false);
                        break;
                    }
                }
            }
        }
    }
}
