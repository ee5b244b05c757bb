package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import com.pelritra.hypernova.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.collections.EmptyList;
import kotlin.ranges.IntRange;
import org.json.JSONObject;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Carried helpers of ChatPanelKt, moved out of that file unchanged, that stay out as second copies of what the build has
 * (findRootNode and boundsOfTransformedRect are back in ChatPanelKt, s3 Dec 16, over LayoutModifierLayer; so is
 * getLayoutBounds, q6 Dec 16, over ComposeUtils.requireLayer's CoordinatorLayer; so are the snapshot members, p5 Dec 17):
 * - findInnermostNode (the lookahead pass: a layout node's lookaheadRoot, a coordinator's placed delegate PlacedNode):
 *   the carried coordinator chain, a second copy of the layout node's measure chain (ComposeConstants.Coordinator), as
 *   NodeCoordinates is;
 * - the lazy list host renderChatArea (ListState, ItemLayout, ListMeasurePolicy, PrefetchSupport, ...): the project's
 *   LazyColumn (LazyList.kt). Its interval search findIntervalIndex (over IntervalList) is back in ChatPanelKt.
 * The class extends ChatPanelKt, so their unqualified uses of its members stay as they were.
 */
public abstract class ChatPanelKt2 extends ChatPanelKt {

    /**
     * Climbs from the owner's layout node while its parent has a lookaheadRoot, moving each time
     * to that parent's lookaheadRoot. It returns the placed node of the final node's outer layer.
     */
    public static final PlacedNode findInnermostNode(PlacedNode placedNode) {
        LayoutTreeNode node = placedNode.owner.layoutNode;
        while (true) {
            LayoutTreeNode parent = node.parentNode();
            LayoutTreeNode root = null;
            if ((parent != null ? parent.lookaheadRoot : null) == null) {
                break;
            }
            LayoutTreeNode parent2 = node.parentNode();
            if (parent2 != null) {
                root = parent2.lookaheadRoot;
            }
            // These getClass() calls only act as null checks. Each one throws NullPointerException
            // if its value is null.
            root.getClass();
            LayoutTreeNode parent3 = node.parentNode();
            parent3.getClass();
            node = parent3.lookaheadRoot;
            node.getClass();
        }
        PlacedNode result = node.nodes.outerLayer.placedNode();
        // The result must be non-null; getClass() throws NullPointerException otherwise.
        result.getClass();
        return result;
    }

    /**
     * Lazy list host. dirty and dirty1 hold each parameter's 3-bit change slot. defaults bits
     * 0x200 … 0x1000 mark arguments to be replaced with null.
     */
    public static final void renderChatArea(Modifier modifier, ListState listState, ContentPadding contentPadding, boolean vertical, FlingSpec fling, boolean userScrollEnabled, OverscrollSpec overscroll, HorizontalAlign horizontalAlign, VerticalSpacing verticalSpacing, VerticalAlign verticalAlign, HorizontalSpacing horizontalSpacing, Callback1 content, Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(924924659);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(listState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(contentPadding) ? 256 : 128;
        }
        int unchangedBit = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(false) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(vertical) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(fling) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(userScrollEnabled) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(overscroll) ? 8388608 : 4194304;
        }
        // This slot is always marked as unchanged. masked later clears bits 25 … 27 again before
        // the slots are reused.
        if ((changed & 0x6000000) == 0) {
            dirty |= 0x2000000;
        }
        int alignDefault = defaults & 0x200;
        HorizontalAlign actualAlign;
        if (alignDefault != 0) {
            dirty |= 0x30000000;
            actualAlign = horizontalAlign;
        } else {
            actualAlign = horizontalAlign;
            if ((changed & 0x30000000) == 0) {
                dirty |= composer.changed(horizontalAlign) ? 536870912 : 268435456;
            }
        }
        int spacingDefault = defaults & 0x400;
        VerticalSpacing actualSpacing;
        int dirty1;
        if (spacingDefault != 0) {
            dirty1 = changed1 | 6;
            actualSpacing = verticalSpacing;
        } else {
            actualSpacing = verticalSpacing;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | (composer.changed(verticalSpacing) ? 4 : 2);
            } else {
                dirty1 = changed1;
            }
        }
        int verticalAlignDefault = defaults & 0x800;
        if (verticalAlignDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(verticalAlign) ? 32 : 16;
        }
        int horizontalSpacingDefault = defaults & 0x1000;
        if (horizontalSpacingDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(horizontalSpacing) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(content) ? 2048 : unchangedBit;
        }
        HorizontalSpacing actualHorizontalSpacing;
        VerticalAlign actualVerticalAlign;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            composer.startDefaults();
            PrefetchSupport noSupport = null;
            int masked;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                masked = dirty & 0xf1ffffff;
                actualVerticalAlign = verticalAlign;
                actualHorizontalSpacing = horizontalSpacing;
            } else {
                masked = dirty & 0xf1ffffff;
                if (alignDefault != 0) {
                    actualAlign = null;
                }
                if (spacingDefault != 0) {
                    actualSpacing = null;
                }
                if (verticalAlignDefault != 0) {
                    actualVerticalAlign = null;
                } else {
                    actualVerticalAlign = verticalAlign;
                }
                if (horizontalSpacingDefault != 0) {
                    actualHorizontalSpacing = null;
                } else {
                    actualHorizontalSpacing = horizontalSpacing;
                }
            }
            composer.endDefaults();
            int shifted3 = masked >> 3;
            int stateBits = shifted3 & 0xe;
            int providerFlags = dirty1 >> 6 & 0x70 | stateBits;
            MutableValueState latestContent = StateFactory.updatedState(content, composer);
            // A slot value other than 2 (same), 4 (changed) or 6 (static) is uncertain, so
            // listState is compared directly. A value of 4 always counts as changed.
            int providerInvalid = (providerFlags & 0xe ^ 6) > 4 && composer.changed(listState) || (providerFlags & 6) == 4 ? 1 : 0;
            Object cached = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (providerInvalid != 0 || cached == empty) {
                // Both interval bounds start at Integer.MAX_VALUE. The item provider is a derived
                // value over another derived value of the latest content, using structural
                // equality.
                IntervalBounds bounds = new IntervalBounds();
                bounds.first = new IntHolder(Integer.MAX_VALUE);
                bounds.last = new IntHolder(Integer.MAX_VALUE);
                EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
                StateReader reader = new StateReader(23, latestContent);
                PolicyHolder defaultPolicy = PolicyRegistry.DEFAULT;
                Class<State> stateClass = State.class;
                DerivedLambda intervals = new DerivedLambda(reader, policy);
                ItemProviderLambda providerLambda = new ItemProviderLambda(intervals, listState, bounds, 15);
                DerivedLambda provider = new DerivedLambda(providerLambda, policy);
                cached = new PropertyRef(0, 0, stateClass, provider, "value", "getValue()Ljava/lang/Object;");
                composer.updateRememberedValue(cached);
            }
            PropertyRef itemProvider = (PropertyRef) cached;
            int shifted9 = masked >> 9;
            int layoutFlags = stateBits | shifted9 & 0x70;
            int stateInvalid = (layoutFlags & 0xe ^ 6) > 4 && composer.changed(listState) || (layoutFlags & 6) == 4 ? 1 : 0;
            int layoutInvalid = ((layoutFlags & 0x70 ^ 0x30) > 32 && composer.changed(vertical) || (layoutFlags & 0x30) == 32 ? 1 : 0) | stateInvalid;
            Object layoutCached = composer.rememberedValue();
            if (layoutInvalid != 0 || layoutCached == empty) {
                layoutCached = new ItemLayout(listState, vertical);
                composer.updateRememberedValue(layoutCached);
            }
            ItemLayout itemLayout = (ItemLayout) layoutCached;
            Object scopeCached = composer.rememberedValue();
            if (scopeCached == empty) {
                scopeCached = EffectsUi.rememberScope(composer);
                composer.updateRememberedValue(scopeCached);
            }
            UiCoroutineScope scope = (UiCoroutineScope) scopeCached;
            PlatformService platform = (PlatformService) composer.consume(UiLocals.platformService);
            PrefetchSupport support = !((Boolean) composer.consume(UiLocals.inspectionMode)).booleanValue() ? PrefetchDefaults.DEFAULT : noSupport;
            int shifted18 = dirty1 << 18;
            // Moves slots from masked and dirty1 so each lines up with the tests in the expression
            // below, one argument per 3-bit slot.
            int flags = masked & 0xfff0 | shifted9 & 0x380000 | shifted18 & 0x1c00000 | shifted18 & 0xe000000 | dirty1 << 27 & 0x70000000;
            boolean policyInvalid = ((flags & 0x70 ^ 0x30) > 32 && composer.changed(listState) || (flags & 0x30) == 32)
                    | ((flags & 0x380 ^ 0x180) > 256 && composer.changed(contentPadding) || (flags & 0x180) == 256)
                    | ((flags & 0x1c00 ^ 0xc00) > 2048 && composer.changed(false) || (flags & 0xc00) == 2048)
                    | ((0xe000 & flags ^ 0x6000) > 16384 && composer.changed(vertical) || (flags & 0x6000) == 16384) | composer.changed(0)
                    | ((flags & 0x380000 ^ 0x180000) > 1048576 && composer.changed(actualAlign) || (flags & 0x180000) == 1048576)
                    | ((flags & 0x1c00000 ^ 0xc00000) > 8388608 && composer.changed(actualVerticalAlign) || (flags & 0xc00000) == 8388608)
                    | ((flags & 0xe000000 ^ 0x6000000) > 67108864 && composer.changed(actualHorizontalSpacing) || (flags & 0x6000000) == 67108864)
                    | ((flags & 0x70000000 ^ 0x30000000) > 536870912 && composer.changed(actualSpacing) || (flags & 0x30000000) == 536870912)
                    | composer.changed(platform) | composer.changed(support);
            Object policyCached = composer.rememberedValue();
            PropertyRef providerRef;
            if (!policyInvalid && policyCached != empty) {
                providerRef = itemProvider;
            } else {
                ListMeasurePolicy created = new ListMeasurePolicy(listState, vertical, contentPadding, providerRef = itemProvider, actualSpacing, actualHorizontalSpacing, scope, platform, support, actualAlign, actualVerticalAlign);
                composer.updateRememberedValue(created);
                policyCached = created;
            }
            ListMeasurePolicy measurePolicy = (ListMeasurePolicy) policyCached;
            ScrollAxis axis = vertical ? ScrollAxis.Vertical : ScrollAxis.Horizontal;
            Modifier scrollbar;
            // Both branches open a replace group with their own key, so switching
            // userScrollEnabled does not misalign the slots that follow.
            if (userScrollEnabled) {
                composer.startReplaceGroup(-2077147368);
                boolean semanticsInvalid = ((shifted3 & 0xe ^ 6) > 4 && composer.changed(listState) || (shifted3 & 6) == 4) | composer.changed(0);
                Object semanticsCached = composer.rememberedValue();
                if (semanticsInvalid || semanticsCached == empty) {
                    semanticsCached = new ScrollSemantics(listState);
                    composer.updateRememberedValue(semanticsCached);
                }
                scrollbar = ComposeUtils.scrollbarSemantics((ScrollSemantics) semanticsCached, listState.scrollIndicator, axis);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2076718545);
                composer.end(false);
                scrollbar = ModifierCompanion.INSTANCE;
            }
            LazyLayoutHost.render(providerRef, SelectionUi.lazySemantics(UiBuilders.scrollable(modifier.then(listState.remeasureModifier).then(listState.awaitModifier), providerRef, itemLayout, axis, userScrollEnabled).then(scrollbar).then(listState.beyondBounds.modifier), listState, axis, overscroll, userScrollEnabled, fling, listState.interactionSource), listState.prefetchState,
                    measurePolicy, composer, 0);
        } else {
            composer.skipToGroupEnd();
            actualVerticalAlign = verticalAlign;
            actualHorizontalSpacing = horizontalSpacing;
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ChatAreaRestart(modifier, listState, contentPadding, vertical, fling, userScrollEnabled, overscroll, actualAlign, actualSpacing, actualVerticalAlign, actualHorizontalSpacing, content, changed, changed1, defaults);
        }
    }


}
