package unnamed;

import com.pelritra.hypernova.R;

/**
 * PanelContent2's kinds that nothing builds, moved out of PanelContent2.invoke unchanged (the lead's rule for kinded
 * lambdas, Dec 15): 1 (the icon row with a status chip, with its constructor, which nothing calls: FontRequest and
 * ComposeSessionUi.StatusChip exist nowhere in these senses) and 2 (a visibility-animated panel: VisibleContentLambda
 * exists nowhere). Kinds 0, 3 and 4 are back in PanelContent2. They wait here.
 */
final class PanelContent2Part2 {
    public final int kind;
    public final Object arg, payload;
    public final boolean flag;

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
            default:
                return unitSingleton;
        }
    }
}
