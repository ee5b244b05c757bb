/*
 * Composes UI for choosing how a prompt may access the workspace, or forwards to a toggle row,
 * depending on which constructor built the instance. The PromptAction constructor sets caseIndex
 * 0. invoke then emits a padded column with one selectable radio row per entry of AccessModes.ALL,
 * dividers between the rows, an explanatory line and an optional note. Tapping a row runs a
 * DeferredAction built from the prompt, onChange and that row's mode. The Provider2 constructor
 * sets caseIndex 1, and invoke then only hands its stored values to FlowHelpers.ToggleRow.
 */
package unnamed;

import com.pelritra.hypernova.R;

import java.util.List;

public final class AccessModeContent implements ContentLambda9 {

    /**
     * 0 selects the access-mode picker and 1 the toggle row. invoke casts primarySettings and
     * secondarySettings according to this value.
     */
    public final int caseIndex;

    public final boolean padHorizontally;

    /**
     * Holds a PromptAction when caseIndex is 0, otherwise a Provider2 that is passed on to
     * ToggleRow.
     */
    public final Object primarySettings;

    public final boolean enabled;

    public final Mapper2 onChange;

    /**
     * Holds the optional note String when caseIndex is 0, where null hides it; otherwise it holds
     * the second Provider2.
     */
    public final Object secondarySettings;

    /**
     * Builds the toggle-row form, so caseIndex is fixed at 1.
     */
    public AccessModeContent(boolean padHorizontally, boolean enabled, Provider2 primaryProvider, Mapper2 onChange, Provider2 secondaryProvider, int flags) {
        this.caseIndex = 1;
        this.padHorizontally = padHorizontally;
        this.enabled = enabled;
        this.primarySettings = primaryProvider;
        this.onChange = onChange;
        this.secondarySettings = secondaryProvider;
    }

    public AccessModeContent(PromptAction promptAction, Mapper2 onChange, String note, boolean padHorizontally, boolean enabled) {
        this.caseIndex = 0;
        this.padHorizontally = padHorizontally;
        this.primarySettings = promptAction;
        this.enabled = enabled;
        this.onChange = onChange;
        this.secondarySettings = note;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
                NodeUpdater setCompositeKeyHash = ComposeConstants.SET_COMPOSITION_LOCALS;
                NodeUpdater setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
                PromptAction promptAction = (PromptAction) this.primarySettings;
                String note = (String) this.secondarySettings;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                HorizontalBias startAlignment = ChatRepository.startAlignment;
                VerticalArrangement topArrangement = AudioDispatcher.top;
                // Drawing runs only when shouldExecute accepts the low flag bits. Otherwise
                // skipToGroupEnd keeps the group's earlier content.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    float horizontalPadding = this.padHorizontally ? 16.0F : 0.0F;
                    Modifier modifier = ModifierCompanion.INSTANCE;
                    Modifier paddedModifier = Padding.padding(modifier, horizontalPadding, 8.0F);
                    p10 columnPolicy = ColumnPolicies.rememberColumnPolicy(topArrangement, startAlignment, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier appliedModifier = ScopedLayoutHelper.apply(composer, paddedModifier);
                    // Every node here follows the same order: start the reusable node, create it
                    // when the composer is inserting or reuse the existing one, then apply the
                    // measure policy, apply the locals and key hash, sync, and set the modifier.
                    // The rows, the radio box and the text column repeat this sequence.
                    composer.startReusableNode();
                    boolean inserting = composer.inserting;
                    NodeFactory nodeFactory = ComposeConstants.nodeFactory;
                    if (inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Applier.set(setMeasurePolicy, composer, columnPolicy);
                    ComposeUtils.applyWithWriter(composer, locals, setCompositeKeyHash, keyHash, composer);
                    Applier.syncNode(composer);
                    Applier.set(setModifier, composer, appliedModifier);
                    String accessMode;
                    // Only an exact match on workspace-write keeps that mode; every other
                    // accessMode value is displayed as read-only.
                    if (promptAction.accessMode.equals("workspace-write")) {
                        accessMode = "workspace-write";
                    } else {
                        accessMode = "read-only";
                    }
                    composer.startReplaceGroup(-118984093);
                    for (String mode : (List<String>) AccessModes.ALL) {
                        // Each listed mode is compared with the normalised accessMode, so at most
                        // one row is marked when ALL holds no duplicates.
                        boolean selected = Equality.isEqual(mode, accessMode);
                        Modifier rowSize = Padding.sizeIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), 56.0F, 0.0F, 2);
                        Object remembered = composer.rememberedValue();
                        EmptyMarker empty = EmptyMarkers.EMPTY;
                        // The interaction holder is created on the first composition and reused
                        // from the remembered slot afterwards.
                        if (remembered == empty) {
                            remembered = ComposeUtils.createRegistered(composer);
                        }
                        CompositionHolder interactions = (CompositionHolder) remembered;
                        StateMap role = new StateMap(3);
                        boolean enabled = this.enabled;
                        boolean changed = composer.changed(enabled) | composer.changed(selected);
                        Mapper2 onChange = this.onChange;
                        // The non-short-circuit | runs every changed() check on each pass, which
                        // keeps the composer's slot reads in the same order. The click action is
                        // rebuilt when enabled, selected, onChange, promptAction or mode differs,
                        // or when nothing was stored yet.
                        boolean anyChanged = changed | composer.changed(onChange) | composer.changed(promptAction) | composer.changed(mode);
                        Object onClick = composer.rememberedValue();
                        if (anyChanged || onClick == empty) {
                            onClick = new DeferredAction(promptAction, onChange, mode, enabled, selected);
                            composer.updateRememberedValue(onClick);
                        }
                        // The row's click goes through selectable, together with the remembered
                        // DeferredAction, the interactions and the role built above.
                        Modifier rowModifier = Padding.padding(ScopedLayoutHelper.selectable(rowSize, selected, interactions, true, role, (Provider2) onClick), 0.0F, 8.0F, 1);
                        VerticalAlign centerAlignment = ChatRepository.centerAlignment;
                        ek2 rowPolicy = IconFactory.icon(AudioDispatcher.start, centerAlignment, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                        Modifier rowApplied = ScopedLayoutHelper.apply(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Applier.set(setMeasurePolicy, composer, rowPolicy);
                        ComposeUtils.applyWithWriter(composer, rowLocals, setCompositeKeyHash, rowKeyHash, composer);
                        Applier.syncNode(composer);
                        Applier.set(setModifier, composer, rowApplied);
                        Modifier boxModifier = Padding.padding(modifier, 0.0F, 2.0F, 0.0F, 0.0F, 13);
                        mp1 boxPolicy = StyleDefaults2.resolveStyle(ChatRepository.topStartAlignment, false);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                        Modifier boxApplied = ScopedLayoutHelper.apply(composer, boxModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Applier.set(setMeasurePolicy, composer, boxPolicy);
                        ComposeUtils.applyWithWriter(composer, boxLocals, setCompositeKeyHash, boxKeyHash, composer);
                        Applier.syncNode(composer);
                        Applier.set(setModifier, composer, boxApplied);
                        AgentComposables.RadioIndicator(selected, 0L, composer, 0, 2);
                        composer.end(true);
                        // A spacer of 14 separates the radio box from the text column. The
                        // column's WeightElement of 1 with fill lets it take the remaining row
                        // width.
                        Spacers.spacer(composer, Padding.padding(modifier, 14.0F));
                        WeightElement weightElement = new WeightElement(1.0F, true);
                        p10 textColumnPolicy = ColumnPolicies.rememberColumnPolicy(topArrangement, startAlignment, composer, 0);
                        int textKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap textLocals = composer.currentCompositionLocalMap();
                        Modifier textApplied = ScopedLayoutHelper.apply(composer, weightElement);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Applier.set(setMeasurePolicy, composer, textColumnPolicy);
                        ComposeUtils.applyWithWriter(composer, textLocals, setCompositeKeyHash, textKeyHash, composer);
                        Applier.syncNode(composer);
                        Applier.set(setModifier, composer, textApplied);
                        // The label uses surfaceWhite for the selected row and surfaceGray
                        // otherwise. The body line below shows the can-edit text only for
                        // workspace-write and the read-only text for any other mode.
                        TextComposables.text(ColorUtils.getModeLabel(mode, composer, 0), null, Typography.d, selected ? ColorPalette.surfaceWhite : ColorPalette.surfaceGray, 0, 0, composer, 0, 50);
                        TextComposables.text(StringResources.resolve(mode.equals("workspace-write") ? R.string.cx_au_can_edit_body
                                : R.string.cx_au_read_only_body, composer), null, Typography.e, ColorPalette.surfaceBlueGray, 0, 0, composer, 0, 50);
                        composer.end(true);
                        composer.end(true);
                        // A divider ring follows every row except the one whose mode equals the
                        // last entry of ALL. Both branches open a replace group with its own key,
                        // so the single end(false) closes either one.
                        if (!mode.equals(CollectionUtils.lastItem(AccessModes.ALL))) {
                            composer.startReplaceGroup(-118946628);
                            LinkComposablesKt.ring(6, 2, 0L, composer, SizeModifiers.fillMaxWidth(modifier, 1.0F));
                        } else {
                            composer.startReplaceGroup(607653543);
                        }
                        composer.end(false);
                    }
                    ComposeUtils.drawBoolAndValue(composer, false, modifier, 6.0F, composer);
                    String asksNobody = StringResources.resolve(R.string.cx_au_asks_nobody, composer);
                    TextStyle2 bodyStyle = Typography.e;
                    TextComposables.text(asksNobody, null, bodyStyle, ColorPalette.surfaceBlueGray, 0, 0, composer, 0, 50);
                    // A non-null note is shown below the explanation inside its own group. A null
                    // note still opens and closes an empty group, so the group structure is the
                    // same either way.
                    if (note != null) {
                        ComposeUtils.drawFormatted(8.0F, 607844999, composer, composer, modifier);
                        TextComposables.text(note, null, bodyStyle, ColorPalette.surfaceLight, 0, 0, composer, 0, 50);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(607968007);
                        composer.end(false);
                    }
                    ComposeUtils.drawValueAndBool(modifier, 6.0F, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitSingleton.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                // The toggle row receives the stored values unchanged, along with changed flags
                // produced by updateChangedFlags.
                FlowHelpers.ToggleRow(this.padHorizontally, this.enabled, (Provider2) this.primarySettings, this.onChange, (Provider2) this.secondarySettings, composer, ComposeConstants2.updateChangedFlags(385));
                return UnitSingleton.INSTANCE;
            }
        }
    }
}
