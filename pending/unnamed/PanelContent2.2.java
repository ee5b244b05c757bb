package unnamed;

import com.pelritra.hypernova.R;

/**
 * PanelContent2's kinds that nothing builds, moved out of PanelContent2.invoke unchanged (the lead's rule for kinded
 * lambdas, Dec 15): 0 (an animated column: HypernovaUiUtils.paddingXY exists nowhere), 1 (the icon row with a status
 * chip, with its constructor, which nothing calls: FontRequest and ComposeSessionUi.StatusChip exist nowhere in these
 * senses), 2 (a visibility-animated panel: VisibleContentLambda exists nowhere), 3 (the home screen's empty panel:
 * ActionItem and CodexState.installed exist nowhere) and 4 (the selection hint, with its constructor, which nothing calls:
 * StringResources.provideContent exists nowhere). The only PanelContent2 that a file builds is ProviderUiKt's kind 5, the switch's default. They wait here.
 */
final class PanelContent2Part2 {
    public final int kind;
    public final Object arg, payload;
    public final boolean flag;

    /**
     * Always builds kind 4, the selection hint with a close button.
     */
    public PanelContent2Part2(boolean flag, String str, Provider2 provider2) {
        this.kind = 4;
        this.flag = flag;
        this.arg = str;
        this.payload = provider2;
    }

    /**
     * Always builds kind 1, the icon row with a status chip and a description.
     */
    public PanelContent2Part2(String str, FontRequest font, boolean flag) {
        this.kind = 1;
        this.arg = str;
        this.payload = font;
        this.flag = flag;
    }

    static Object invoke(int kind, Object arg, Object payload, boolean flag, Object scopeArg, Object composerArg, Object changedArg) {
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        Modifier identityModifier = ModifierCompanion.INSTANCE;
        NodeFactory nodeFactory = ComposeConstants.nodeFactory;
        switch (kind) {
            case 0:
                String str = (String) arg;
                MutableState mutableState = (MutableState) payload;
                ModifierFactory modifierFactory = (ModifierFactory) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                modifierFactory.getClass();
                // The changed bits decide skipping. shouldRender gets bit 0 and whether bits 0 and
                // 4 differ from "value 16 alone". For changed 16, 16 & 17 is 16, so the second
                // argument is false; for 0 or 17 it is true.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Modifier animated = AppUiHelpers.animateSize(HypernovaUiUtils.paddingXY(identityModifier, 16.0f, 14.0f), ColorUtils.animationSpec(500, 2, ColorPalette2.accentColor), 2);
                    ColumnMeasurePolicy policy = ColorScheme.columnPolicy(Arrangements.top, ChatRepository.columnAlign, composer, 0);
                    long key = composer.compoundKeyHash;
                    CompositionLocalMap state = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, animated);
                    ComposerDefaults.instance.getClass();
                    // On first composition (inserting) the layout node is created; on
                    // recomposition the existing one is reused. Policy and locals are applied
                    // before commit and the modifier after it, and the node is ended by the
                    // endGroup(true) at the end of this branch.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Dimens.update(ComposeConstants.SET_MEASURE_POLICY, composer, policy);
                    ComposeUtils.bindLocals(composer, state, ComposeConstants.SET_COMPOSITION_LOCALS, Long.hashCode(key), composer);
                    Dimens.commit(composer);
                    Dimens.update(ComposeConstants.SET_MODIFIER, composer, materialized);
                    String upperCase = StringResources.string(R.string.agent_task, composer).toUpperCase(Locale.ROOT);
                    upperCase.getClass();
                    TextStyle2 labelStyle = Typography.label;
                    long mutedColor = ColorPalette.muted;
                    TextComposables.text(upperCase, null, labelStyle, mutedColor, 1, 0, composer, 24576, 34);
                    Spacers.spacer(composer, SizeModifiers.height(identityModifier, 6.0f));
                    // Expanded state lifts the line limit to Integer.MAX_VALUE; collapsed shows at
                    // most 4 lines.
                    TextComposables.text(str, null, Typography.body, ColorPalette.secondary, ((Boolean) mutableState.getValue()).booleanValue() ? Integer.MAX_VALUE : 4, 2, composer, 196608, 2);
                    // The toggle label reads the same state, so it says collapse exactly when the
                    // text is expanded.
                    if (flag) {
                        ComposeUtils.spacedGroup(6.0f, -446910542, composer, composer, identityModifier);
                        TextComposables.text(StringResources.string(((Boolean) mutableState.getValue()).booleanValue() ? R.string.collapse : R.string.show_all, composer), null, Typography.action, mutedColor, 0, 0, composer, 0, 50);
                        composer.end(false);
                    } else {
                        // The empty group with its own key keeps the two branches structurally
                        // distinct, so toggling flag does not reuse the other branch's slots.
                        composer.startReplaceGroup(-446724108);
                        composer.end(false);
                    }
                    composer.end(true);
                } else {
                    // Nothing relevant changed, so the previously emitted content is kept as is.
                    composer.skipToGroupEnd();
                }
                return unitSingleton;
            case 1:
                String str2 = (String) arg;
                FontRequest fontRequest = (FontRequest) payload;
                ModifierFactory modifierFactory2 = (ModifierFactory) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                modifierFactory2.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    Modifier padded2 = Padding.padding(identityModifier, 14.0f);
                    ColumnMeasurePolicy policy2 = ColorScheme.columnPolicy(Arrangements.top, ChatRepository.columnAlign, composer2, 0);
                    long key2 = composer2.compoundKeyHash;
                    CompositionLocalMap state2 = composer2.currentCompositionLocalMap();
                    Modifier materialized2 = ModifierMaterializer.materialize(composer2, padded2);
                    ComposerDefaults.instance.getClass();
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    Dimens.update(ComposeConstants.SET_MEASURE_POLICY, composer2, policy2);
                    ComposeUtils.bindLocals(composer2, state2, ComposeConstants.SET_COMPOSITION_LOCALS, Long.hashCode(key2), composer2);
                    Dimens.commit(composer2);
                    Dimens.update(ComposeConstants.SET_MODIFIER, composer2, materialized2);
                    // A row node nested inside the column, started and bound the same way with its
                    // own key and state.
                    RowMeasurePolicy rowPolicy = IconFactory.rowPolicy(AudioDispatcher.start, ChatRepository.centerAlign, composer2, 48);
                    long rowKey = composer2.compoundKeyHash;
                    CompositionLocalMap rowState = composer2.currentCompositionLocalMap();
                    Modifier rowMaterialized = ModifierMaterializer.materialize(composer2, identityModifier);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    Dimens.update(ComposeConstants.SET_MEASURE_POLICY, composer2, rowPolicy);
                    ComposeUtils.bindLocals(composer2, rowState, ComposeConstants.SET_COMPOSITION_LOCALS, Long.hashCode(rowKey), composer2);
                    Dimens.commit(composer2);
                    Dimens.update(ComposeConstants.SET_MODIFIER, composer2, rowMaterialized);
                    AudioDispatcher.icon(fontRequest.loader, null, 18.0f, ColorPalette.accent, 0.0f, composer2, 384);
                    Spacers.spacer(composer2, new WeightElement(1.0f, true));
                    // Chip priority: flag wins, then a default font request gets the warning chip;
                    // otherwise an empty keyed group stands in for the chip.
                    if (flag) {
                        composer2.startReplaceGroup(1429231157);
                        ComposeSessionUi.StatusChip(0, 4, ColorPalette.secondary, composer2, null, StringResources.string(R.string.au_t_switch_needs, composer2));
                        composer2.end(false);
                    } else if (fontRequest.isDefault) {
                        composer2.startReplaceGroup(1429234443);
                        ComposeSessionUi.StatusChip(0, 4, ColorPalette.warning, composer2, null, StringResources.string(R.string.au_t_costs, composer2));
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(1356650513);
                        composer2.end(false);
                    }
                    ComposeUtils.closeWithSpacer(composer2, true, identityModifier, 10.0f, composer2);
                    TextStyle2 bodyStyle = Typography.bodySmall;
                    // Title uses the small body style at weight 600, limited to 2 lines.
                    TextComposables.text(str2, null, TextStyle2.copy(bodyStyle, 0L, 0L, new FontWeight(600), 0L, null, 0, 0L, 16777211), ColorPalette.primary, 2, 0, composer2, 24576, 34);
                    Spacers.spacer(composer2, SizeModifiers.height(identityModifier, 4.0f));
                    // The description is limited to 4 lines.
                    TextComposables.text(StringResources.string(fontRequest.style, composer2), null, bodyStyle, ColorPalette.secondary, 4, 2, composer2, 221184, 2);
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitSingleton;
            case 2:
                PaintState paintState = (PaintState) arg;
                ComposableBlock contentFunction = (ComposableBlock) payload;
                boolean booleanValue = ((Boolean) scopeArg).booleanValue();
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                // When the caller leaves the values 2 and 4 (mask 6) unset, they are filled from
                // composer.changed: 4 if the visibility flag changed since the last composition, 2
                // if not. Skipping then tests mask 19 against 18 in the same way as the other
                // kinds.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.changed(booleanValue) ? 4 : 2;
                }
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 19) != 18)) {
                    // Only the visibility flag's bits (mask 14) are passed on, combined with 48.
                    CloseUtil.animatedVisibility(booleanValue, FocusTraversalUtils.rememberLambda(559930468, new VisibleContentLambda(paintState, flag, contentFunction), composer3), composer3, (intValue3 & 14) | 48);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unitSingleton;
            case 3:
                ServiceRepository serviceRepository = (ServiceRepository) arg;
                Provider2 provider2 = (Provider2) payload;
                ModifierFactory modifierFactory3 = (ModifierFactory) scopeArg;
                Composer composer4 = (Composer) composerArg;
                int intValue4 = ((Integer) changedArg).intValue();
                modifierFactory3.getClass();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    Modifier padded3 = Padding.padding(identityModifier, 16.0f);
                    ColumnMeasurePolicy policy3 = ColorScheme.columnPolicy(Arrangements.top, ChatRepository.columnAlign, composer4, 0);
                    long key3 = composer4.compoundKeyHash;
                    CompositionLocalMap state3 = composer4.currentCompositionLocalMap();
                    Modifier materialized3 = ModifierMaterializer.materialize(composer4, padded3);
                    ComposerDefaults.instance.getClass();
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    Dimens.update(ComposeConstants.SET_MEASURE_POLICY, composer4, policy3);
                    ComposeUtils.bindLocals(composer4, state3, ComposeConstants.SET_COMPOSITION_LOCALS, Long.hashCode(key3), composer4);
                    Dimens.commit(composer4);
                    Dimens.update(ComposeConstants.SET_MODIFIER, composer4, materialized3);
                    // Order matters: a connection in progress shows the live badge even when flag
                    // is set. flag alone shows the quiet state, whose open-history action calls
                    // provider2.
                    if (serviceRepository.connection().state == ConnectionState.Connecting) {
                        composer4.startReplaceGroup(2111255536);
                        AgentComposables.LiveBadge(StringResources.format(R.string.connecting_to, new Object[]{serviceRepository.device().name}, composer4), null, composer4, 0, 2);
                        composer4.end(false);
                    } else if (flag) {
                        composer4.startReplaceGroup(2111417108);
                        TextComposables.text(StringResources.string(R.string.empty_quiet_title, composer4), null, Typography.title, ColorPalette.primary, 0, 0, composer4, 0, 50);
                        TextComposables.text(ComposeUtils.spacerThenString(4.0f, R.string.empty_quiet_body, composer4, composer4, identityModifier), null, Typography.bodySmall, ColorPalette.secondary, 0, 0, composer4, 0, 50);
                        FocusTraversalUtils.actionRow(ListUtils.listOf(new ActionItem(StringResources.string(R.string.empty_open_history, composer4), provider2, null, 12)), Padding.padding(identityModifier, 0.0f, 4.0f, 0.0f, 0.0f, 13), composer4, 48, 0);
                        composer4.end(false);
                    } else {
                        int bodyRes = R.string.empty_body;
                        composer4.startReplaceGroup(2111888215);
                        TextComposables.text(StringResources.string(R.string.empty_title, composer4), null, Typography.title, ColorPalette.primary, 0, 0, composer4, 0, 50);
                        Spacers.spacer(composer4, SizeModifiers.height(identityModifier, 4.0f));
                        // Picks the body text. notInstalled is true only for a present plan that
                        // is not installed, so a null plan counts as installed. Plan installed or
                        // null and codex() enabled gives empty_body_both. Plan not installed and
                        // enabled gives empty_body_codex. Plan not installed, disabled but
                        // installed gives empty_body_codex_off. Anything else keeps empty_body.
                        PlanInfo plan = serviceRepository.plan();
                        boolean notInstalled = plan != null && !plan.installed;
                        CodexState codex = serviceRepository.codex();
                        boolean codexEnabled = codex != null && codex.enabled;
                        if (!notInstalled && codexEnabled) {
                            bodyRes = R.string.empty_body_both;
                        } else if (notInstalled) {
                            if (codexEnabled) {
                                bodyRes = R.string.empty_body_codex;
                            } else {
                                CodexState codexState = serviceRepository.codex();
                                if (codexState != null && codexState.installed) {
                                    bodyRes = R.string.empty_body_codex_off;
                                }
                            }
                        }
                        TextComposables.text(StringResources.string(bodyRes, composer4), null, Typography.bodySmall, ColorPalette.secondary, 0, 0, composer4, 0, 50);
                        composer4.end(false);
                    }
                    composer4.end(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unitSingleton;
            case 4:
                String str3 = (String) arg;
                Provider2 provider22 = (Provider2) payload;
                ModifierFactory modifierFactory4 = (ModifierFactory) scopeArg;
                Composer composer5 = (Composer) composerArg;
                int intValue5 = ((Integer) changedArg).intValue();
                modifierFactory4.getClass();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    TextComposables.text(StringResources.string(R.string.chat_select_hint, composer5), null, Typography.bodySmall, ColorPalette.muted, 0, 0, composer5, 0, 50);
                    Spacers.spacer(composer5, SizeModifiers.height(identityModifier, 12.0f));
                    StringResources.provideContent(null, FocusTraversalUtils.rememberLambda(1635338237, new EmphasizedLabelLambda(flag, str3), composer5), composer5, 48, 1);
                    Modifier rowModifier = Helpers.spacedFill(ModifierCompanion.INSTANCE, 16.0f, composer5, identityModifier, 1.0f);
                    RowMeasurePolicy rowPolicy2 = IconFactory.rowPolicy(AudioDispatcher.end, ChatRepository.rowAlign, composer5, 6);
                    long rowKey2 = composer5.compoundKeyHash;
                    CompositionLocalMap rowState2 = composer5.currentCompositionLocalMap();
                    Modifier rowMaterialized2 = ModifierMaterializer.materialize(composer5, rowModifier);
                    ComposerDefaults.instance.getClass();
                    composer5.startNode();
                    if (composer5.inserting) {
                        composer5.createNode(nodeFactory);
                    } else {
                        composer5.useNode();
                    }
                    Dimens.update(ComposeConstants.SET_MEASURE_POLICY, composer5, rowPolicy2);
                    ComposeUtils.bindLocals(composer5, rowState2, ComposeConstants.SET_COMPOSITION_LOCALS, Long.hashCode(rowKey2), composer5);
                    Dimens.commit(composer5);
                    Dimens.update(ComposeConstants.SET_MODIFIER, composer5, rowMaterialized2);
                    // The close button calls provider22.
                    LinkComposablesKt.button(StringResources.string(R.string.chat_close, composer5), provider22, null, ButtonStyle.Ghost, 44.0f, null, false, composer5, 27648, 100);
                    composer5.end(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unitSingleton;
            default:
                return unitSingleton;
        }
    }
}
