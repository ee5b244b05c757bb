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
 * CompositionLocalMap.currentHolder, ServiceSection, PreferenceBuilder; no file calls it), RouteRow and RouteChip with
 * n3 (RouteChip's r5 kind 11 is built only there; no file calls the row: b83), (invalidateNode is back too; so are the abstract accepts/transform, s2 Dec 16: TailscaleHelpers is the provider node's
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

    public static final void RouteChip(String str, Modifier modifier, Composer composer, int i1) {
        composer.startRestartGroup(-1266780508);
        int i2 = ((i1 & 6) == 0 ? (composer.changed(str) ? 4 : 2) | i1 : i1) | 0x30;
        Modifier usedModifier;
        if (composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            int saidRes;
            if (str.equals("local")) {
                saidRes = R.string.route_said_local;
            } else if (str.equals("tsnet")) {
                saidRes = R.string.route_said_built_in;
            } else if (str.equals("tailscale")) {
                saidRes = R.string.route_said_app;
            } else {
                saidRes = R.string.route_said_remote;
            }

            String said = StringResources.text(saidRes, composer);
            boolean saidChanged = composer.changed(said);
            Object semanticsObj = composer.rememberedValue();
            if (saidChanged || semanticsObj == EmptyMarker.EMPTY) {
                semanticsObj = new NotificationActionHandler(25, said);
                composer.updateRememberedValue(semanticsObj);
            }

            Mapper2 semantics = (Mapper2) semanticsObj;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier described = Clickable.semantics(modifierCompanion, semantics);

            Color color2;
            if (str.equals("remote")) {
                color2 = null;
            } else {
                color2 = new Color(ColorPalette.accentIndigo);
            }

            Modifier pill = ModifierUtils.padEach(Padding.minSize(DesignBlocks.pillBackground(described, color2, 14.0F, false, null, null, 28), 26.0F, 0.0F, 2), 8.0F, 4.0F, 10.0F, 4.0F);

            MeasurePolicy rowMeasurePolicy = IconFactory.rememberRowMeasurePolicy(Arrangements.start, Alignment.centerVertically, composer, 48);

            int hash = Long.hashCode(composer.compoundKeyHash);
            t52 map = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, pill);
            ComposerDefaults.DEFAULT.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants.CONSTRUCTOR);
            } else {
                composer.useNode();
            }

            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, rowMeasurePolicy);
            ComposeUtils.applyWithWriter(composer, map, ComposeConstants.SET_COMPOSITION_LOCALS, hash, composer);
            Applier.syncNode(composer);
            Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);

            b83 labelStyle = Typography.labelSmall;
            long labelColor = labelStyle.a.h;
            d31.n(labelColor);
            // the chip label uses 60% of the base style's text unit value
            b83 mergeTextStyle = b83.a(labelStyle, 0L, 0L, null, d31.C(e83.c(labelColor) * 0.6F, labelColor & 0xFF00000000L), null, 0, 0L, 16777087);

            usedModifier = modifierCompanion;
            if (str.equals("local")) {
                composer.startReplaceableGroup(496826407);
                TargetIcon(ShareTarget.Home, ColorPalette.accentIndigo, composer, 6);
                composer.end(false);
            } else if (str.equals("tsnet") || str.equals("tailscale")) {
                composer.startReplaceableGroup(496829066);
                TargetIcon(ShareTarget.Tailnet, ColorPalette.accentIndigo, composer, 6);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(496830859);
                ChatPanelKt.iconImage(IconType.Globe, null, 12.0F, ColorPalette.surfaceBlueGray, 1.2F, composer, 24966, 2);
                composer.end(false);
            }

            Spacers.spacer(composer, SizeModifiers.width(usedModifier, 6.0F));
            int chipRes;
            if (str.equals("local")) {
                chipRes = R.string.route_chip_local;
            } else if (str.equals("tsnet")) {
                chipRes = R.string.route_chip_tailscale;
            } else if (str.equals("tailscale")) {
                chipRes = R.string.route_chip_app;
            } else {
                chipRes = R.string.route_chip_remote;
            }

            String chipLabel = StringResources.text(chipRes, composer);
            Locale locale = Locale.ROOT;
            String chipUpper = chipLabel.toUpperCase(locale);

            TextComposables.text(chipUpper, null, mergeTextStyle, ColorPalette.surfaceGray, 1, 0, composer, 24576, 34);
            if (str.equals("tsnet")) {
                ComposeHelpers.spacerGroup(6.0F, -1777601301, composer, composer, modifierCompanion);
                String builtIn = StringResources.text(R.string.route_chip_built_in, composer).toUpperCase(locale);

                TextComposables.text(builtIn, null, mergeTextStyle, ColorPalette.surfaceBlueGray, 1, 0, composer, 24576, 34);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1777433126);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RecomposeScope restartGroup = composer.endRestartGroup();
        if (restartGroup != null) {
            restartGroup.block = new r5(i1, 11, str, usedModifier);
        }
    }

    public static final void RouteRow(String str, String str2, Modifier modifier, Composer composer, int i1) {
        composer.startRestartGroup(-908820525);
        int i = i1 | (composer.changed(str) ? 4 : 2) | (composer.changed(str2) ? 32 : 16) | 0x180;
        Modifier modifier2;

        if (composer.shouldExecute(i & 1, (i & 0x93) != 146)) {
            ModifierCompanion defaults = ModifierCompanion.INSTANCE;
            Modifier modifier3 = Padding.padding(SizeModifiers.fillMaxWidth(defaults, 1.0F), 0.0F, 5.0F, 1);

            MeasurePolicy rowMeasurePolicy2 = IconFactory.rememberRowMeasurePolicy(Arrangements.start, Alignment.centerVertically, composer, 48);
            int hash2 = Long.hashCode(composer.compoundKeyHash);
            t52 compositionLocalMap2 = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier3);
            ComposerDefaults.DEFAULT.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, rowMeasurePolicy2);
            ComposeUtils.applyWithWriter(composer, compositionLocalMap2, ComposeConstants.SET_COMPOSITION_LOCALS, hash2, composer);
            Applier.syncNode(composer);
            Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);
            TextComposables.text(str, null, Typography.headlineMedium, ColorPalette.surfaceBlueGray, 0, 0, composer, i & 0xe, 50);
            Spacers.spacer(composer, new ValueSpacing(1.0F, true));
            TailscaleHelpers.RouteChip(str2, null, composer, i >> 3 & 0xe);
            composer.end(true);
            modifier2 = defaults;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }

        RecomposeScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new n3(i1, 3, modifier2, str, str2);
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

    public static final class n3 extends ComposableRestart {
        public n3(int changed, int kind, Modifier modifier, String title, String detail) {
            super(changed, (c, f) -> RouteRow(title, detail, modifier, c, f));
        }
    }
}
