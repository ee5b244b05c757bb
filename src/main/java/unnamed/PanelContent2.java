/*
 * Renders one of six Compose panels picked by kind in invoke, which receives the scope, composer
 * and changed flags as plain Objects and casts them per branch. Most branches share one shape: ask
 * shouldExecute, open a column or row node, fill it with texts, spacers, chips or buttons, then
 * close the node, or else call skipToGroupEnd. flag changes the content inside each branch, and
 * every path returns the Unit singleton. Group and node starts are paired with end calls on the
 * same composer, so a change to a branch has to keep those pairs intact.
 */
package unnamed;

import com.pelritra.hypernova.R;

import java.util.Locale;

/**
 * Composable body whose kind picks one of six panels. arg and payload are cast per kind, so a
 * mismatch throws ClassCastException at render: 0 String and MutableState, 1 String and
 * FontRequest, 2 PaintState and ComposableBlock, 3 ServiceRepository and Provider2, 4 String and
 * Provider2, any other kind String and ServiceRepository.
 */
public final class PanelContent2 implements ComposableLambda {
    /**
     * Selects the branch in invoke: 0 to 4 have their own panels and any other value falls to the
     * default panel.
     */
    public final int kind;
    public final Object arg, payload;
    /**
     * Meaning depends on kind: 0 adds the expand toggle, 1 shows the switch chip, 2 and 4 are
     * handed to an inner lambda, 3 picks the quiet empty state, and the default picks the
     * installed view and title colour.
     */
    public final boolean flag;

    /**
     * General constructor; kind is not checked, so arg and payload must match the types that kind
     * casts to.
     */
    public PanelContent2(int kind, Object arg, Object payload, boolean flag) {
        this.kind = kind;
        this.arg = arg;
        this.flag = flag;
        this.payload = payload;
    }

    /**
     * Fixes kind to 4; note that flag comes first here, unlike the kind-1 constructor where it
     * comes last.
     */
    public PanelContent2(boolean flag, String str, Provider2 provider2) {
        this.kind = 4;
        this.flag = flag;
        this.arg = str;
        this.payload = provider2;
    }

    /**
     * Fixes kind to 1 with the label text and the FontRequest.
     */
    public PanelContent2(String str, FontRequest font, boolean flag) {
        this.kind = 1;
        this.arg = str;
        this.payload = font;
        this.flag = flag;
    }

    /**
     * scopeArg is a ModifierFactory in every kind except 2, where it is the Boolean visibility,
     * and changedArg is always an Integer of change flags.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        Modifier identityModifier = ModifierCompanion.INSTANCE;
        NodeFactory nodeFactory = ComposeConstants.nodeFactory;
        Object payload = this.payload;
        boolean flag = this.flag;
        Object arg = this.arg;
        switch (kind) {
            case 0:
                String str = (String) arg;
                MutableState mutableState = (MutableState) payload;
                ModifierFactory modifierFactory = (ModifierFactory) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                modifierFactory.getClass();
                // shouldExecute gets bit 0 and whether bits 0 and 4 differ from 16; changedArg 16
                // gives (0, false), so the body can be skipped, while changedArg 0 gives (0,
                // true).
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Modifier animated = AppUiHelpers.animateSize(HypernovaUiUtils.paddingXY(identityModifier, 16.0f, 14.0f), ColorUtils.animationSpec(500, 2, ColorPalette2.accentColor), 2);
                    ColumnMeasurePolicy policy = ColorScheme.columnPolicy(Arrangements.top, ChatRepository.columnAlign, composer, 0);
                    // Key hash, composition locals and the materialized modifier are captured
                    // before startNode and then written into the node by the updates below.
                    long key = composer.compoundKeyHash;
                    CompositionLocalMap state = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, animated);
                    ComposerDefaults.instance.getClass();
                    composer.startNode();
                    // While inserting, a new node is built from nodeFactory; on recomposition the
                    // existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, the locals keyed by the hashed compound key and the
                    // modifier are applied in this order, with commit between locals and modifier.
                    Dimens.update(ComposeConstants.SET_MEASURE_POLICY, composer, policy);
                    ComposeUtils.bindLocals(composer, state, ComposeConstants.SET_COMPOSITION_LOCALS, Long.hashCode(key), composer);
                    Dimens.commit(composer);
                    Dimens.update(ComposeConstants.SET_MODIFIER, composer, materialized);
                    // Locale.ROOT keeps the uppercased label independent of the device locale.
                    String upperCase = StringResources.string(R.string.agent_task, composer).toUpperCase(Locale.ROOT);
                    upperCase.getClass();
                    TextStyle2 labelStyle = Typography.label;
                    long mutedColor = ColorPalette.muted;
                    TextComposables.text(upperCase, null, labelStyle, mutedColor, 1, 0, composer, 24576, 34);
                    Spacers.spacer(composer, SizeModifiers.height(identityModifier, 6.0f));
                    // When the expanded state is true maxLines is Integer.MAX_VALUE, so the text
                    // is not cut; otherwise it stops at 4 lines.
                    TextComposables.text(str, null, Typography.body, ColorPalette.secondary, ((Boolean) mutableState.getValue()).booleanValue() ? Integer.MAX_VALUE : 4, 2, composer, 196608, 2);
                    // With flag set, a toggle label reads collapse when expanded and show_all
                    // otherwise; without it an empty replace group is still emitted, so both
                    // branches leave a group at this position.
                    if (flag) {
                        ComposeUtils.spacedGroup(6.0f, -446910542, composer, composer, identityModifier);
                        TextComposables.text(StringResources.string(((Boolean) mutableState.getValue()).booleanValue() ? R.string.collapse : R.string.show_all, composer), null, Typography.action, mutedColor, 0, 0, composer, 0, 50);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-446724108);
                        composer.end(false);
                    }
                    // Closes the column node opened above.
                    composer.end(true);
                } else {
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
                    // Kind 1 builds a padded column whose first child is a row holding an icon, a
                    // filler and an optional chip.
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
                    // A weight-1 filler takes the free width, pushing any chip to the row's end.
                    Spacers.spacer(composer2, new WeightElement(1.0f, true));
                    // Chip choice: flag shows the switch-needed chip in secondary colour;
                    // otherwise isDefault shows the costs chip in warning colour; otherwise only
                    // an empty group. Example: flag false, isDefault true gives the costs chip.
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
                    // The title is bodySmall copied with weight 600 and held to 2 lines.
                    TextComposables.text(str2, null, TextStyle2.copy(bodyStyle, 0L, 0L, new FontWeight(600), 0L, null, 0, 0L, 16777211), ColorPalette.primary, 2, 0, composer2, 24576, 34);
                    Spacers.spacer(composer2, SizeModifiers.height(identityModifier, 4.0f));
                    // fontRequest.style is used as a string resource id for the description, held
                    // to 4 lines.
                    TextComposables.text(StringResources.string(fontRequest.style, composer2), null, bodyStyle, ColorPalette.secondary, 4, 2, composer2, 221184, 2);
                    composer2.end(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitSingleton;
            case 2:
                PaintState paintState = (PaintState) arg;
                ComposableBlock contentFunction = (ComposableBlock) payload;
                // In kind 2 the first argument is the visibility Boolean, not a modifier scope.
                boolean booleanValue = ((Boolean) scopeArg).booleanValue();
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                // When bits 1 and 2 are both clear, the state is derived here: 4 if the visibility
                // changed, else 2. Example: changedArg 16 with no change becomes 18, 18 & 19 is
                // 18, and the body may be skipped.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.changed(booleanValue) ? 4 : 2;
                }
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 19) != 18)) {
                    // The content lambda is remembered under a fixed key and carries paintState,
                    // flag and the inner block; the visibility bits (intValue3 & 14) are passed on
                    // with 48 added.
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
                    // Priority order: a Connecting connection shows the live badge with the device
                    // name before flag or the plain empty state are considered.
                    if (serviceRepository.connection().state == ConnectionState.Connecting) {
                        composer4.startReplaceGroup(2111255536);
                        AgentComposables.LiveBadge(StringResources.format(R.string.connecting_to, new Object[]{serviceRepository.device().name}, composer4), null, composer4, 0, 2);
                        composer4.end(false);
                    } else if (flag) {
                        composer4.startReplaceGroup(2111417108);
                        TextComposables.text(StringResources.string(R.string.empty_quiet_title, composer4), null, Typography.title, ColorPalette.primary, 0, 0, composer4, 0, 50);
                        TextComposables.text(ComposeUtils.spacerThenString(4.0f, R.string.empty_quiet_body, composer4, composer4, identityModifier), null, Typography.bodySmall, ColorPalette.secondary, 0, 0, composer4, 0, 50);
                        // The single action item carries provider2 together with the open-history
                        // label.
                        FocusTraversalUtils.actionRow(ListUtils.listOf(new ActionItem(StringResources.string(R.string.empty_open_history, composer4), provider2, null, 12)), Padding.padding(identityModifier, 0.0f, 4.0f, 0.0f, 0.0f, 13), composer4, 48, 0);
                        composer4.end(false);
                    } else {
                        // Body text selection: plan present but not installed gives notInstalled;
                        // a codex() state that is present and enabled gives codexEnabled. Both
                        // conditions map to separate strings, and with plan and codex() both null
                        // the default empty_body stays.
                        int bodyRes = R.string.empty_body;
                        composer4.startReplaceGroup(2111888215);
                        TextComposables.text(StringResources.string(R.string.empty_title, composer4), null, Typography.title, ColorPalette.primary, 0, 0, composer4, 0, 50);
                        Spacers.spacer(composer4, SizeModifiers.height(identityModifier, 4.0f));
                        PlanInfo plan = serviceRepository.plan();
                        boolean notInstalled = plan != null && !plan.installed;
                        CodexState codex = serviceRepository.codex();
                        boolean codexEnabled = codex != null && codex.enabled;
                        // Traces: installed or no plan with codex enabled gives empty_body_both;
                        // not installed with codex enabled gives empty_body_codex; not installed,
                        // disabled but installed codex gives empty_body_codex_off.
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
                    // Kind 4 stacks a hint, a spacer, the emphasized label and a full-width row
                    // ending in a close button.
                    TextComposables.text(StringResources.string(R.string.chat_select_hint, composer5), null, Typography.bodySmall, ColorPalette.muted, 0, 0, composer5, 0, 50);
                    Spacers.spacer(composer5, SizeModifiers.height(identityModifier, 12.0f));
                    // The label lambda is remembered under a fixed key and receives flag and the
                    // text.
                    StringResources.provideContent(null, FocusTraversalUtils.rememberLambda(1635338237, new EmphasizedLabelLambda(flag, str3), composer5), composer5, 48, 1);
                    Modifier rowModifier = Helpers.spacedFill(ModifierCompanion.INSTANCE, 16.0f, composer5, identityModifier, 1.0f);
                    // The row arranges its children toward the end, so the close button sits on
                    // the trailing side.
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
                    // The close button is wired to provider22 and uses the Ghost style.
                    LinkComposablesKt.button(StringResources.string(R.string.chat_close, composer5), provider22, null, ButtonStyle.Ghost, 44.0f, null, false, composer5, 27648, 100);
                    composer5.end(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unitSingleton;
            default:
                String str4 = (String) arg;
                ServiceRepository serviceRepository2 = (ServiceRepository) payload;
                ModifierFactory modifierFactory5 = (ModifierFactory) scopeArg;
                Composer composer6 = (Composer) composerArg;
                int intValue6 = ((Integer) changedArg).intValue();
                modifierFactory5.getClass();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    Modifier padded4 = Padding.padding(identityModifier, 16.0f);
                    ColumnMeasurePolicy policy4 = ColorScheme.columnPolicy(Arrangements.top, ChatRepository.columnAlign, composer6, 0);
                    long key4 = composer6.compoundKeyHash;
                    CompositionLocalMap state4 = composer6.currentCompositionLocalMap();
                    Modifier materialized4 = ModifierMaterializer.materialize(composer6, padded4);
                    ComposerDefaults.instance.getClass();
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.createNode(nodeFactory);
                    } else {
                        composer6.useNode();
                    }
                    Dimens.update(ComposeConstants.SET_MEASURE_POLICY, composer6, policy4);
                    ComposeUtils.bindLocals(composer6, state4, ComposeConstants.SET_COMPOSITION_LOCALS, Long.hashCode(key4), composer6);
                    Dimens.commit(composer6);
                    Dimens.update(ComposeConstants.SET_MODIFIER, composer6, materialized4);
                    // This replace group stays open across the whole panel and is closed by
                    // end(false) just before the node's end(true).
                    composer6.startReplaceGroup(-1889827600);
                    LinkComposablesKt.seam(StringResources.string(R.string.ag_vendor_anthropic, composer6), null, str4, null, 0L, null, false, false, false, null, composer6, 0, 1018);
                    // The title is primary when flag is set and secondary otherwise.
                    TextComposables.text(ComposeUtils.spacerThenString(12.0f, R.string.cx_agent_claude, composer6, composer6, identityModifier), null, Typography.title, flag ? ColorPalette.primary : ColorPalette.secondary, 1, 0, composer6, 24576, 34);
                    Spacers.spacer(composer6, SizeModifiers.height(identityModifier, 4.0f));
                    // Without flag only a not-installed message with the device name is shown;
                    // with flag the account status line follows instead.
                    if (!flag) {
                        composer6.startReplaceGroup(-1889520577);
                        TextComposables.text(StringResources.format(R.string.ag_not_installed, new Object[]{serviceRepository2.device().name}, composer6), null, Typography.bodySmall, ColorPalette.muted, 0, 0, composer6, 0, 50);
                        composer6.end(false);
                    } else {
                        // The installed branch opens and at once closes an empty group, so both
                        // branches leave a group at this position.
                        composer6.startReplaceGroup(-1889363934);
                        composer6.end(false);
                        Account account = serviceRepository2.account();
                        String deviceName = serviceRepository2.device().name;
                        ValuePair colorStop = null;
                        // Each account state maps to a label and a problem flag; unknown states
                        // fall to the signed-in plan text.
                        String accountState = account.state;
                        switch (accountState) {
                            case "logged_out":
                                composer6.startReplaceGroup(1317427196);
                                colorStop = new ValuePair(StringResources.format(R.string.ag_claude_signed_out, new Object[]{deviceName}, composer6), Boolean.TRUE);
                                composer6.end(false);
                                break;
                            case "limited":
                                composer6.startReplaceGroup(1317437369);
                                // For limited accounts, an active limit at the current time gives
                                // the resting label with no problem flag; with none the signed-in
                                // plan is shown. The inner group is nested inside the outer one
                                // and each is closed.
                                if (account.getActiveLimit(System.currentTimeMillis()) == null) {
                                    composer6.startReplaceGroup(1317440717);
                                    colorStop = ProviderUiKt.signedInPlan(account, composer6);
                                    composer6.end(false);
                                } else {
                                    composer6.startReplaceGroup(1317438933);
                                    colorStop = new ValuePair(StringResources.string(R.string.ag_claude_resting, composer6), Boolean.FALSE);
                                    composer6.end(false);
                                }
                                composer6.end(false);
                                break;
                            case "on_hold":
                                composer6.startReplaceGroup(1317432436);
                                colorStop = new ValuePair(StringResources.string(R.string.ag_claude_on_hold, composer6), Boolean.TRUE);
                                composer6.end(false);
                                break;
                            case "no_subscription":
                                composer6.startReplaceGroup(1317430068);
                                colorStop = new ValuePair(StringResources.string(R.string.ag_claude_no_plan, composer6), Boolean.TRUE);
                                composer6.end(false);
                                break;
                            case "no_credit":
                                composer6.startReplaceGroup(1317434870);
                                colorStop = new ValuePair(StringResources.string(R.string.ag_claude_no_credit, composer6), Boolean.TRUE);
                                composer6.end(false);
                                break;
                            default:
                                composer6.startReplaceGroup(1317441485);
                                colorStop = ProviderUiKt.signedInPlan(account, composer6);
                                composer6.end(false);
                                break;
                        }
                        // first is the label and second the problem flag, which picks warning
                        // colour over secondary.
                        String label = (String) colorStop.first;
                        boolean isProblem = ((Boolean) colorStop.second).booleanValue();
                        TextComposables.text(label, null, Typography.bodySmall, isProblem ? ColorPalette.warning : ColorPalette.secondary, 0, 0, composer6, 0, 50);
                    }
                    composer6.end(false);
                    composer6.end(true);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unitSingleton;
        }
    }
}
