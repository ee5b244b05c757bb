package unnamed;

import java.util.Arrays;
import java.util.List;

/*
 * TailscaleHelpers2: three of TailscaleHelpers' first-commit members that no file calls, moved out unchanged (lead
 * decision 12:03): requestScrollIntoView (yx1,
 * Objects2.findNode) and collectScrollCandidates (the carried scroll-capture walk: uu1, ScrollCaptureCollector, dn2,
 * ScrollRange, ScrollKeys, Constants.SCROLLABLE). What they stand on exists nowhere else in the first commit, or only in
 * another sense. They wait here so that the rest of TailscaleHelpers (the session screen's voice controller, the
 * Tailscale panel's chips, the saveable state) can compile.
 * Moved the same way in the data session of Dec 15 (21:20), as nothing reaches them (isEnabledFor is back in
 * TailscaleHelpers, part-text Dec 16): ContentBadge with
 * RenderWithCanvasSize and their restart mz (a canvas badge: ContentSpec, Marker, ViewPainter; called only from
 * ComposeLambda3.2.java), ProvideLocalState with gp0 (the saveable state provider: StateOwner,
 * CompositionLocalMap.currentHolder, ServiceSection, PreferenceBuilder; no file calls it), (RouteRow and RouteChip
 * with n3 are back, q2 Dec 16), (invalidateNode is back too; so are the abstract accepts/transform, s2 Dec 16: TailscaleHelpers is the provider node's
 * values that EmptyHandler extends, its Subject the HandlerInput that EmptyHandler takes; and copyRect, over SourceRect,
 * RectF2's base, and CopiedRect, an Android RectF).
 * withOnClick is back (q2, Dec 16): its ClickAction is TailscaleHelpers.ClickAction, a hover-icon element.
 */
public abstract class TailscaleHelpers2 extends TailscaleHelpers {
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

    public static final void ContentBadge(ContentSpec contentBadgeSpec, String text, Modifier modifier, Marker scale, float alpha, Composer composer, int changed) {
        BoxAnchor center = CodexParser.CENTER;
        composer.startRestartGroup(1142754848);
        int stabilityChanged;
        if ((changed & 6) == 0) {
            stabilityChanged = (((changed & 8) == 0 ? composer.changed(contentBadgeSpec) : composer.changedInstance(contentBadgeSpec)) ? 4 : 2) | changed;
        } else {
            stabilityChanged = changed;
        }

        if ((changed & 0x30) == 0) {
            stabilityChanged |= composer.changed(text) ? 32 : 16;
        }

        if ((changed & 0x180) == 0) {
            stabilityChanged |= composer.changed(modifier) ? 256 : 128;
        }

        if ((changed & 0xC00) == 0) {
            stabilityChanged |= composer.changed(center) ? 2048 : 1024;
        }

        if ((changed & 0x6000) == 0) {
            stabilityChanged |= composer.changed(scale) ? 16384 : 8192;
        }

        if ((0x30000 & changed) == 0) {
            stabilityChanged |= composer.changed(alpha) ? 131072 : 65536;
        }

        if ((0x180000 & changed) == 0) {
            stabilityChanged |= composer.changed(null) ? 1048576 : 524288;
        }

        if (composer.shouldExecute(stabilityChanged & 1, (0x92493 & stabilityChanged) != 599186)) {
            Modifier baseBadge = ModifierCompanion.INSTANCE;
            Object empty = EmptyMarker.EMPTY;
            if (text != null) {
                composer.startReplaceableGroup(1899222916);
                boolean textChanged = (stabilityChanged & 0x70) == 32;
                Object nextText = composer.rememberedValue();
                if (textChanged || nextText == empty) {
                    nextText = new TextStyler(26, text);
                    composer.updateRememberedValue(nextText);
                }

                baseBadge = Clickable.semanticsWithMerge(baseBadge, false, (Mapper2) nextText);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1899381698);
                composer.end(false);
            }

            Modifier host = AppUiHelpers.renderBadge(Padding2.wrap(modifier.then(baseBadge)), contentBadgeSpec, scale, alpha, null, 2);
            Object measurePolicy = composer.rememberedValue();
            if (measurePolicy == empty) {
                measurePolicy = BoxPolicies.EMPTY_BOX;
                composer.updateRememberedValue(measurePolicy);
            }

            mp1 badgePolicy = (mp1) measurePolicy;
            int compKey = Long.hashCode(composer.compoundKeyHash);
            Modifier hostMaterialized = ModifierMaterializer.materialize(composer, host);
            t52 compLocals = composer.currentCompositionLocalMap();
            ComposerDefaults.DEFAULT.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, badgePolicy);
            Applier.set(ComposeConstants.SET_COMPOSITION_LOCALS, composer, compLocals);
            Applier.syncNode(composer);
            Applier.set(ComposeConstants.SET_MODIFIER, composer, hostMaterialized);
            d31.A(composer, compKey);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new mz(contentBadgeSpec, text, modifier, scale, alpha, changed);
        }
    }

    public static final void RenderWithCanvasSize(t8 viewHolder, String label, Modifier modifier, Marker scale, float f, Composer composer, int i1, int i3) {
        float resolvedAlpha = (i3 & 0x20) != 0 ? 1.0F : f;
        boolean holderChanged = composer.changed(viewHolder);
        Object painterObj = composer.rememberedValue();
        if (holderChanged || painterObj == EmptyMarker.EMPTY) {
            long size = (long) viewHolder.a.getWidth() << 32 | viewHolder.a.getHeight() & 0xffffffffL;
            ViewPainter painter = new ViewPainter(viewHolder, size);
            painterObj = painter;
            painter.mode = 1;
            composer.updateRememberedValue(painterObj);
        }

        ContentBadge((ViewPainter) painterObj, label, modifier, scale, resolvedAlpha, composer, i1 & 0x70 | 8 | i1 & 0x380 | i1 & 0x1c00 | 0xe000 & i1 | 0x70000 & i1 | 0x380000 & i1);
    }

    public static final void ProvideLocalState(ComposableBlock contentFunction, Composer composer, int i1) {
        composer.startRestartGroup(-709502251);

        if (composer.shouldExecute(i1 & 1, (i1 & 3) != 2)) {
            Object[] arrayOfSizeOne = new Object[1];
            NullableStateFactory registryKey = RegistryKeys.REGISTRY;
            ComponentRegistry registry = (ComponentRegistry) composer.consume(registryKey);
            arrayOfSizeOne[0] = registry;
            StateOwner owner = CompositionLocalMap.currentHolder(composer);

            ServiceSection serviceSection = new ServiceSection(8);
            ActionHandler4 restoreFactory = new ActionHandler4(6, registry, owner);
            PreferenceBuilder prefBuilder = new PreferenceBuilder(serviceSection, restoreFactory);

            boolean initFactoryChanged = composer.changedInstance(registry) | composer.changedInstance(owner);
            Object initFactoryObj = composer.rememberedValue();
            if (initFactoryChanged || initFactoryObj == EmptyMarker.EMPTY) {
                initFactoryObj = new SessionInfo2(18, registry, owner);
                composer.updateRememberedValue(initFactoryObj);
            }

            cf1 holder = (cf1) TailscaleHelpers.rememberSaveableValue(arrayOfSizeOne, prefBuilder, (Provider2) initFactoryObj, composer, 0);

            Padding2.provideLocal(registryKey.provide(holder), FocusTraversalUtils.composableLambda(-412824043, new LambdaWrapper(24, contentFunction, holder), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new gp0(contentFunction, i1, 1);
        }
    }

    public static final class mz extends ComposableRestart {
        public mz(ContentSpec spec, String text, Modifier modifier, Marker scale, float alpha, int changed) {
            super(changed, (c, f) -> ContentBadge(spec, text, modifier, scale, alpha, c, f));
        }
    }

    public static final class gp0 extends ComposableRestart {
        public gp0(ComposableBlock content, int changed, int kind) {
            super(changed, (c, f) -> ProvideLocalState(content, c, f));
        }
    }

}
