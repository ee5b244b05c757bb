/*
 * Composes one step's card: a header row that toggles or opens the step, followed by an animated
 * section with the step's details. The header is a column node holding a row: a numbered badge,
 * then a weighted text column with an icon and title row, an optional subtitle and an optional
 * hint. A chevron follows when the card is collapsed. Every layout node follows the same order:
 * start the node, create or reuse it, set the measure policy, the composition locals and the
 * modifier. Each startNode or startReplaceGroup is paired with an end further down.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import com.pelritra.hypernova.R;

import java.util.List;
import java.util.Set;

/**
 * Holds every value one card needs, so Compose can call it as a three-argument composable lambda.
 */
public final class ExpandableRow implements Function3 {

    /**
     * compact changes the header's last padding value (12 instead of 4) and hides the subtitle.
     */
    public final boolean compact;
    /**
     * When expanded is true, the header has no expand toggle and no chevron.
     */
    public final boolean expanded;
    public final Provider2 onToggle;
    public final LocalizedContext item;
    public final int position;
    public final String title;
    public final String subtitle;
    public final String hint;
    public final Step status;
    public final StyleMap icon;
    /**
     * The chevron's modifier is derived from this value each time the card is composed.
     */
    public final State chevronAngle;
    public final boolean selected;
    public final Set selection;
    public final List entries;
    public final FieldError actions;
    public final Mapper2 onAction;
    public final ServiceRepository modifier;
    public final AccountName textStyle;
    public final boolean enabled;
    public final String tag;
    public final Provider2 onLongPress;
    public final Mapper2 onDismiss;
    public final Provider2 onClick;

    public ExpandableRow(boolean compact, boolean expanded, Provider2 onToggle, LocalizedContext item, int position, String title, String subtitle, String hint, Step status, StyleMap icon, State chevronAngle, boolean selected, Set selection, List entries, FieldError actions, Mapper2 onAction, ServiceRepository modifier, AccountName textStyle, boolean enabled, String tag, Provider2 onLongPress, Mapper2 onDismiss, Provider2 onClick) {
        this.compact = compact;
        this.expanded = expanded;
        this.onToggle = onToggle;
        this.item = item;
        this.position = position;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.status = status;
        this.icon = icon;
        this.chevronAngle = chevronAngle;
        this.selected = selected;
        this.selection = selection;
        this.entries = entries;
        this.actions = actions;
        this.onAction = onAction;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.tag = tag;
        this.onLongPress = onLongPress;
        this.onDismiss = onDismiss;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        return content(scope, composerArg, changedArg);
    }

    /**
     * The scope must be a ModifierFactory, the composer a Composer and changedArg an Integer, or
     * the casts throw.
     */
    public final Object content(Object scope, Object composerArg, Object changedArg) {
        ModifierFactory column = (ModifierFactory) scope;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        column.getClass();
        // When the composer reports that the inputs are unchanged, the whole card is skipped
        // through skipToGroupEnd.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            // Example: with compact true, f is 12, so the header's last padding value is 12.
            float f = this.compact ? 12 : 4;
            Modifier identityModifier = ModifierCompanion.INSTANCE;
            Modifier headerModifier = Padding.padding(identityModifier, 14, 4, 14, f);
            VerticalArrangement start = AudioDispatcher.columnArrangement;
            HorizontalBias top = ChatRepository.columnAlignment;
            ColumnMeasurePolicy columnPolicy = ColorScheme.columnPolicy(start, top, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier headerModifier2 = ModifierGroups.rememberBlurModifierGroup(composer, headerModifier);
            ComposerDefaults.defaults.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory constructor = ComposeConstants.nodeConstructor;
            // While the composer is inserting, a new node is built. Otherwise the existing node at
            // this position is reused.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater action = ComposeConstants.SET_MEASURE_POLICY;
            Dimens.setValue(action, composer, columnPolicy);
            NodeUpdater span = ComposeConstants.SET_COMPOSITION_LOCALS;
            ComposeUtils.applyWithWriter(composer, currentCompositionLocalMap, span, compositeKeyHash, composer);
            Applier.syncNode(composer);
            NodeUpdater resolveComposed = ComposeConstants.SET_MODIFIER;
            Dimens.setValue(resolveComposed, composer, headerModifier2);
            Object attachColor = EmptyMarker.EMPTY;
            // The header fills the card's width and is at least 56 high.
            Modifier chain = Padding.sizeIn(SizeModifiers.fillMaxWidth(identityModifier, 1.0f), 56, 0.0f, 2);
            Modifier toggle;
            if (!this.expanded) {
                composer.startReplaceGroup(1499791167);
                Object cacheOf = composer.rememberedValue();
                // The toggle's registration is created once, when the slot still holds the EMPTY
                // marker, and is then reused on later passes.
                if (cacheOf == attachColor) {
                    cacheOf = ComposeUtils.createRegistered(composer);
                }
                // The collapsed header becomes a toggle control with the localized "expand" label,
                // and it calls onToggle.
                toggle = FocusTraversalUtils.toggleClickable(identityModifier, (CompositionHolder) cacheOf, false, StringResources.getString(R.string.wf_expand, composer), new IndexAction(0), this.onToggle, 4);
                composer.end(false);
            } else {
                // An empty group keeps the group structure the same shape in both branches.
                composer.startReplaceGroup(-1198540469);
                composer.end(false);
                toggle = identityModifier;
            }
            chain = chain.andThen(toggle);
            LocalizedContext ctx = this.item;
            boolean composed = composer.changed(ctx);
            int position = this.position;
            // The non-short-circuit | makes every changed() check run on each pass, which keeps
            // the composer's slot reads in a fixed order.
            boolean m = composed | composer.changed(position);
            String id = this.title;
            boolean m2 = m | composer.changed(id);
            String label = this.subtitle;
            boolean m3 = m2 | composer.changed(label);
            String text = this.hint;
            m = m3 | composer.changed(text);
            Object hexInit = composer.rememberedValue();
            // The RowAction is rebuilt only when the item, position, title, subtitle or hint
            // changed, or when nothing has been remembered yet.
            if (m || hexInit == attachColor) {
                RowAction rowAction = new RowAction(ctx, position, id, label, text);
                composer.updateRememberedValue(rowAction);
                hexInit = rowAction;
            }
            // A click on the header runs the remembered RowAction, on top of the minimum size and
            // any toggle.
            Modifier reducer = Padding.padding(Clickable.clickable(chain, true, (Mapper2) hexInit), 0.0f, 8, 1);
            VerticalBiasAlignment alignment = ChatRepository.rowAlignment;
            HorizontalArrangement imageVector = AudioDispatcher.rowArrangement;
            RowMeasurePolicy rowPolicy = IconFactory.createIcon(imageVector, alignment, composer, 48);
            int hash2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap full2 = composer.currentCompositionLocalMap();
            Modifier reducer2 = ModifierGroups.rememberBlurModifierGroup(composer, reducer);
            composer.startNode();
            boolean inserting2 = composer.inserting;
            if (inserting2) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Dimens.setValue(action, composer, rowPolicy);
            ComposeUtils.applyWithWriter(composer, full2, span, hash2, composer);
            Applier.syncNode(composer);
            Dimens.setValue(resolveComposed, composer, reducer2);
            int marginEnd = position + 1;
            // The badge shows a one-based number: position 0 is shown as 1.
            WorkflowEditorKt.StepBadge(marginEnd, 0, composer, this.compact);
            Spacers.spacer(composer, Padding.padding(identityModifier, 12));
            // Weight 1 with fill makes the text column take all the width the badge and chevron
            // leave over.
            WeightElement weightElement = new WeightElement(1.0f, true);
            ColumnMeasurePolicy columnPolicy2 = ColorScheme.columnPolicy(start, top, composer, 0);
            int hash3 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap full3 = composer.currentCompositionLocalMap();
            Modifier reducer3 = ModifierGroups.rememberBlurModifierGroup(composer, weightElement);
            composer.startNode();
            boolean inserting3 = composer.inserting;
            if (inserting3) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Dimens.setValue(action, composer, columnPolicy2);
            ComposeUtils.applyWithWriter(composer, full3, span, hash3, composer);
            Applier.syncNode(composer);
            Dimens.setValue(resolveComposed, composer, reducer3);
            RowMeasurePolicy rowPolicy2 = IconFactory.createIcon(imageVector, alignment, composer, 48);
            int hash4 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap full4 = composer.currentCompositionLocalMap();
            Modifier reducer4 = ModifierGroups.rememberBlurModifierGroup(composer, identityModifier);
            composer.startNode();
            boolean inserting4 = composer.inserting;
            if (inserting4) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Dimens.setValue(action, composer, rowPolicy2);
            ComposeUtils.applyWithWriter(composer, full4, span, hash4, composer);
            Applier.syncNode(composer);
            Dimens.setValue(resolveComposed, composer, reducer4);
            StyleMap completionFraction = this.icon;
            IconStyle value = IconStyle.Start;
            // The icon style falls back to Start when there is no style map or the map has no
            // iconStyle entry.
            if (completionFraction != null) {
                Object currentSectionIndexRaw = Lookups.getOrNull(completionFraction, StyleKeys.iconStyle);
                value = (IconStyle) currentSectionIndexRaw;
                if (currentSectionIndexRaw == null) {
                    value = IconStyle.Start;
                }
            }
            uu2.g(0, new IconPainter(1.5f, value, ColorPalette.accentIndigo, 0), composer, SizeModifiers.size(identityModifier, 14));
            Spacers.spacer(composer, Padding.padding(identityModifier, 8));
            TextComposables.text(id, null, Typography.headlineLarge, ColorPalette.surfaceWhite, 1, 2, composer, 221184, 2);
            // This end closes the icon and title row. The end(true) below closes the text column.
            composer.end(true);
            Step step = this.status;
            // The subtitle appears only when the card is not compact and a subtitle exists. It
            // uses bodyMedium when the step's action is a Shell, and headlineMedium otherwise.
            if (!this.compact && label != null) {
                composer.startReplaceGroup(-1362932655);
                TextComposables.text(label, null, step.action instanceof Shell ? Typography.bodyMedium : Typography.headlineMedium, ColorPalette.surfaceGray, 1, 2, composer, 221184, 2);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1362740455);
                composer.end(false);
            }
            // Both branches open a group, and the shared end(false) after the if closes it.
            if (text != null) {
                composer.startReplaceGroup(-1567975491);
                WorkflowEditorKt.SectionNote(text, composer, 0);
            } else {
                composer.startReplaceGroup(-1362580743);
            }
            composer.end(false);
            composer.end(true);
            if (!this.expanded) {
                ComposeUtils.drawFormattedK(8.0f, -893593601, composer, composer, identityModifier);
                // The chevron modifier is built from the current value of chevronAngle.
                float value2 = ((Number) this.chevronAngle.getValue()).floatValue();
                Modifier chevronModifier = ChatPanelKt.widthModifier(value2);
                IconType chevronUp = IconType.Chevron;
                long j = ColorPalette.surfaceBlueGray;
                ChatPanelKt.renderPermissionIcon(chevronUp, chevronModifier, 12, j, 0.0f, composer, 390, 16);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-893435997);
                composer.end(false);
            }
            // This closes the header row. The final end(true) closes the outer column.
            composer.end(true);
            // The details section receives the selection, entries, actions and callbacks. Its
            // enter and exit transitions each combine two specs, built from 150 and 180.
            ModifierUtils.AnimatedVisibilityScoped(this.compact, null, AnimationSpecs.animateFloat(ColorUtils.newAdSpec(150, 6, null), 2).combine(AnimationSpecs.animateWith(ColorUtils.newAdSpec(180, 2, ColorPalette2.accentColor), 14)), AnimationSpecs.animateFloatState(ColorUtils.newAdSpec(150, 6, null), 2).combine(AnimationSpecs.animateColorState(ColorUtils.newAdSpec(180, 6, null), 14)), null, FocusTraversalUtils.composableLambda(1084545099, new ExpandedContent(this.selected, this.position, this.selection, this.entries, this.status, this.actions, this.onAction, this.modifier, this.textStyle, this.enabled, this.tag, this.expanded, this.onLongPress, this.onDismiss, this.onClick), composer), composer, 1597446);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitSingleton.INSTANCE;
    }
}
