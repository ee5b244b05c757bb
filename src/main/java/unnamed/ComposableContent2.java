/*
 * Composable lambda body whose behaviour is picked by switchIndex. Index 0 draws one diff line of
 * a FileDiff. Any other index draws a decision status when one is given; otherwise it emits a
 * rounded, tinted and bordered column card, and the menu's mode chooses what goes inside it. Both
 * paths first fold the item's change bits into the flags. They then ask the composer whether to
 * run the body and skip to the group end when they do not.
 */
package unnamed;

public final class ComposableContent2 implements FourArgFunction {
    /**
     * Selects the case in invoke. Only 0 is named; every other value takes the default branch, so
     * captured1 and captured2 must have the types that branch casts to.
     */
    public final int switchIndex;
    public final Object captured1;
    public final Object captured2;

    public ComposableContent2(int i, Object first, Object second) {
        this.switchIndex = i;
        this.captured1 = first;
        this.captured2 = second;
    }

    @Override
    public final Object invoke(Object scope, Object item, Object composerArg, Object changedFlags) {
        Object first = this.captured1;
        Object unit = UnitSingleton.INSTANCE;
        Object second = this.captured2;
        switch (this.switchIndex) {
            case 0:
                FileDiff fileDiff = (FileDiff) first;
                String str = (String) second;
                int intValue = ((Number) item).intValue();
                Composer composer = (Composer) composerArg;
                int intValue2 = ((Number) changedFlags).intValue();
                // Bits 4 and 5 (mask 48) hold the item's change state. When both are clear, the
                // composer is asked and the result is recorded as 32 for changed or 16 for
                // unchanged.
                int i2 = intValue2 & 48;
                if (i2 == 0) {
                    intValue2 |= composer.changed(intValue) ? 32 : 16;
                }
                // The second argument is false only when bits 0, 4 and 7 read exactly 0, 1 and 1.
                // For example, incoming flags of 128 with an unchanged item become 144, and 144 &
                // 145 = 144.
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 145) != 144)) {
                    // item is used directly as an index into fileDiff.lines, so it must lie in 0
                    // to size - 1.
                    ChangesViewKt.DiffLine((DiffLineItem) fileDiff.lines.get(intValue), str, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                MenuSpec menuSpec = (MenuSpec) first;
                Mapper2 mapper2 = (Mapper2) second;
                // status may be null. Null is what selects the card branch below.
                ApprovalOutcome status = (ApprovalOutcome) item;
                Composer composer2 = (Composer) composerArg;
                int intValue3 = ((Number) changedFlags).intValue();
                int i3 = intValue3 & 48;
                if (i3 == 0) {
                    // A null status is keyed as ordinal -1, so a change between null and any real
                    // status reads as changed.
                    intValue3 |= composer2.changed(status == null ? -1 : status.ordinal()) ? 32 : 16;
                }
                // Same skip test as case 0. intValue3 & 112 later passes bits 4 to 6 on to
                // renderDecisionStatus.
                if (composer2.shouldExecute(intValue3 & 1, (intValue3 & 145) != 144)) {
                    if (status != null) {
                        // Each of the two branches opens a group with its own key and closes it
                        // before returning.
                        composer2.startReplaceGroup(419045042);
                        ChatComposables.renderDecisionStatus(menuSpec, status, composer2, intValue3 & 112);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(419119101);
                        // The card modifier is layered in order: full width, clip to a 16 rounded
                        // shape, a teal tint at 0.9 alpha, a surface tint at 0.05 alpha, then a
                        // 0.45 alpha surface border on the same shape.
                        RoundedCornerShape shape = Shapes.rounded(16.0f);
                        Modifier identityModifier = ModifierCompanion.INSTANCE;
                        Modifier clipped = NodeApplier.clip(SizeModifiers.fillMaxWidth(identityModifier, 1.0f), shape);
                        long tealColor = ColorValues.withAlpha(0.9f, ColorPalette.accentTeal);
                        ShapeSpec backgroundShape = ShapeDefaults.rectangle;
                        Modifier tinted = ModifierUtils.hazeBlurModifier(clipped, tealColor, backgroundShape);
                        long surfaceLight = ColorPalette.surfaceLight;
                        Modifier cardModifier = BorderModifiers.border(ModifierUtils.hazeBlurModifier(tinted, ColorValues.withAlpha(0.05f, surfaceLight), backgroundShape), ColorValues.withAlpha(0.45f, surfaceLight), shape);
                        VerticalArrangement top = Arrangements.top;
                        HorizontalBias start = ChatRepository.startAlignment;
                        ColumnPolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(top, start, composer2, 0);
                        int keyHash = Long.hashCode(composer2.compoundKeyHash);
                        CompositionLocalMap locals = composer2.currentCompositionLocalMap();
                        Modifier materialized = ModifierUtils.rememberBlurModifierGroup(composer2, cardModifier);
                        ComposerDefaults.instance.getClass();
                        // Node emission follows a fixed order: start the reusable node, create it
                        // while inserting or reuse it otherwise, then set the measure policy, the
                        // composition locals and the modifier. The inner column below repeats the
                        // same sequence.
                        composer2.startReusableNode();
                        boolean inserting = composer2.inserting;
                        NodeFactory nodeFactory = NodeFactories.layoutNodeFactory;
                        if (inserting) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        NodeUpdater setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
                        Applier.set(setMeasurePolicy, composer2, columnPolicy);
                        NodeUpdater setLocals = ComposeConstants.SET_COMPOSITION_LOCALS;
                        ComposeUtils.applyWithWriter(composer2, locals, setLocals, keyHash, composer2);
                        NodeUpdates.finishNodeSetup(composer2);
                        NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
                        Applier.set(setModifier, composer2, materialized);
                        // The state card is emitted inside the outer column, ahead of the padded
                        // inner column.
                        ChatComposables.showStateCard(menuSpec, composer2, 0);
                        // The inner column adds 14 padding on every side and uses the same top,
                        // start-aligned policy as the outer one.
                        Modifier innerPadding = Padding.padding(identityModifier, 14.0f);
                        ColumnPolicy innerColumnPolicy = ColumnMeasure.columnMeasurePolicy(top, start, composer2, 0);
                        int innerKeyHash = Long.hashCode(composer2.compoundKeyHash);
                        CompositionLocalMap innerLocals = composer2.currentCompositionLocalMap();
                        Modifier innerMaterialized = ModifierUtils.rememberBlurModifierGroup(composer2, innerPadding);
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        Applier.set(setMeasurePolicy, composer2, innerColumnPolicy);
                        ComposeUtils.applyWithWriter(composer2, innerLocals, setLocals, innerKeyHash, composer2);
                        NodeUpdates.finishNodeSetup(composer2);
                        Applier.set(setModifier, composer2, innerMaterialized);
                        // The mode ordinal selects the content: 0 gives the approval card, 1 the
                        // answer sheet and 2 the approval buttons.
                        int ordinal = menuSpec.mode.ordinal();
                        if (ordinal == 0) {
                            composer2.startReplaceGroup(-1338071063);
                            ChatComposables.ApprovalCard(menuSpec, mapper2, composer2, 0);
                            composer2.end(false);
                        } else if (ordinal == 1) {
                            composer2.startReplaceGroup(-1338068723);
                            ChatComposables.AnswerSheet(menuSpec, mapper2, composer2, 0);
                            composer2.end(false);
                        } else {
                            if (ordinal != 2) {
                                // Any other ordinal throws whatever writeIntAndBool returns, after
                                // it is called with that group key.
                                throw ComposeUtils.writeIntAndBool(-1338072879, composer2, false);
                            }
                            composer2.startReplaceGroup(-1338066391);
                            ChatComposables.ApprovalButtons(menuSpec, mapper2, composer2, 0);
                            composer2.end(false);
                        }
                        // The two end(true) calls close the inner node and then the outer node.
                        // The end(false) after them closes the 419119101 group.
                        composer2.end(true);
                        composer2.end(true);
                        composer2.end(false);
                    }
                    return unit;
                }
                // Reached only when shouldExecute is false. The body is skipped and the group is
                // closed.
                composer2.skipToGroupEnd();
                return unit;
        }
    }
}
