/*
 * Composable body for a status row: a full-width row holding a clickable header and, when the bar
 * model can stop and no reason is set, a stop control, followed by an optional item list and a
 * progress bar. The header shows a small rounded marker in the colors state's colour, the badge, a
 * done/total count when total is positive, the subtitle and, when expanded, a chevron. Each
 * optional part sits in its own replace group, so either branch leaves the composer's group layout
 * stable. The whole body is skipped when the composer reports nothing changed.
 */
package unnamed;

import java.util.List;

public final class SubscriptionRowContent implements ComposableLambda {
    public final boolean isActive;
    public final boolean isExpanded;
    public final List items;
    public final BarModel status;
    public final String reason;
    public final String actionLabel;
    public final UiAction titleStyle;
    public final String title;
    public final String actionUrl;
    public final boolean isCompact;
    public final boolean hasIcon;
    public final UiAction iconStyle;
    public final String badge;
    public final String subtitle;
    public final State colors;

    public SubscriptionRowContent(boolean isActive, boolean isExpanded, List items, BarModel status, String reason, String actionLabel, UiAction titleStyle, String title, String actionUrl, boolean isCompact, boolean hasIcon, UiAction iconStyle, String badge, String subtitle, State colors) {
        this.isActive = isActive;
        this.isExpanded = isExpanded;
        this.items = items;
        this.status = status;
        this.reason = reason;
        this.actionLabel = actionLabel;
        this.titleStyle = titleStyle;
        this.title = title;
        this.actionUrl = actionUrl;
        this.isCompact = isCompact;
        this.hasIcon = hasIcon;
        this.iconStyle = iconStyle;
        this.badge = badge;
        this.subtitle = subtitle;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        BarModel barModel = this.status;
        // A total above zero turns on the done/total text further down.
        int total = barModel.total;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skip when the inputs are unchanged and the composer allows skipping
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            EmptyReducer empty = EmptyReducer.INSTANCE;
            Modifier clickModifier = empty;
            Modifier reducerFillMaxWidth = SizeModifiers.fillMaxWidth(clickModifier, 1.0F);
            VerticalAlignment centerVertically = ChatRepository.centerVertically;
            HorizontalArrangement start = Alignment.start;
            // Outer row: full width, children placed from the start edge and centred vertically.
            MeasurePolicy rowPolicy = IconFactory.rowMeasurePolicy(start, centerVertically, composer, 48);
            int modifier = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier reducerRememberBlurModifierGroup = ModifierMaterializer.rememberBlurModifierGroup(composer, reducerFillMaxWidth);
            ComposerDefaults.companion.getClass();
            // A node must be started and then created on first composition or reused before its
            // measure policy, composition locals and modifier are applied, in that order. The
            // matching end(true) after the stop-button branch closes it.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeConstructor = ComposeConstants.nodeConstructor;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
            Dimens.update(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater setLocalMap = ComposeConstants.SET_COMPOSITION_LOCALS;
            ComposeUtils.applyWithWriter(composer, localMap, setLocalMap, modifier, composer);
            Dimens.markUpdated(composer);
            NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
            Dimens.update(setModifier, composer, reducerRememberBlurModifierGroup);
            // The header gets weight 1 within the outer row and a heightIn bound of 48.
            Modifier reducerHeight = SizeModifiers.heightIn(WeightModifier.weight(1.0F), 48.0F, 0.0F, 2);
            boolean z = this.isExpanded;
            Object emptyValue = EmptyMarker.EMPTY;
            // The header is clickable only when expanded or when the bar model's tone is Error.
            // Otherwise clickModifier stays the empty modifier and an empty group takes the
            // branch's place.
            if (!z && barModel.tone != ChatStatusKind.Error) {
                composer.startReplaceGroup(1860001605);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1825319010);
                // The interaction holder is created once, while the remembered slot still holds
                // the EMPTY marker, and is reused on later compositions.
                Object objObject = composer.rememberedValue();
                CompositionHolder interactions = (CompositionHolder) (objObject == emptyValue ? ComposeUtils.createRegistered(composer) : objObject);
                ClickIndication indication = new ClickIndication(0);
                clickModifier = FocusTraversalUtils.clickable(empty, interactions, false, this.actionLabel, indication, titleStyle, 4);
                composer.end(false);
            }
            Modifier reducerAndThen = reducerHeight.andThen(clickModifier);
            String str = this.title;
            // The non-short-circuit | makes every changed() call run on each pass, so the composer
            // records all four inputs. The semantics object is rebuilt only when one of them
            // differs or nothing is remembered yet.
            boolean zG = composer.changed(str) | composer.changed(z);
            String str2 = this.actionUrl;
            boolean zH = zG | composer.changed(str2) | composer.changedInstance(barModel);
            Object objObject2 = composer.rememberedValue();
            if (zH || objObject2 == emptyValue) {
                objObject2 = new StatusRowSemantics(str, z, str2, barModel, 5);
                composer.updateRememberedValue(objObject2);
            }
            Modifier reducerPadEdges = Padding.padding(Clickable.withSemantics(reducerAndThen, true, (Mapper2) objObject2), 14.0F, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy innerPolicy = IconFactory.rowMeasurePolicy(start, centerVertically, composer, 48);
            int modifier2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
            Modifier reducerRememberBlurModifierGroup2 = ModifierMaterializer.rememberBlurModifierGroup(composer, reducerPadEdges);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Dimens.update(setMeasurePolicy, composer, innerPolicy);
            ComposeUtils.applyWithWriter(composer, localMap2, setLocalMap, modifier2, composer);
            Dimens.markUpdated(composer);
            Dimens.update(setModifier, composer, reducerRememberBlurModifierGroup2);
            // A 7-unit marker filled with the colors state's current value and rounded with
            // CornerSize(50) on all four corners.
            Modifier reducerSize = SizeModifiers.size(empty, 7.0F);
            State longState = this.colors;
            long dotColor = ((Color) longState.getValue()).value;
            RoundedCornerShape defaultShape = RoundedCornerDefaults.DEFAULT;
            CornerSize radius = new CornerSize(50.0F);
            StyleDefaults2.StyledContainer(ChatMessage.hazeBlurModifier(reducerSize, dotColor, new RoundedCornerShape(radius, radius, radius, radius)), composer, 0);
            Spacers.spacer(composer, SizeModifiers.width(empty, 10.0F));
            TextStyle2 headlineMedium = Typography.headlineMedium;
            long surfaceWhite = ColorPalette.surfaceWhite;
            if (!(1.0F > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            WeightElement weight = new WeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, false);
            // Weight 1 lets the badge take the header's free width, pushing the count, subtitle
            // and chevron toward the end.
            TextComposables.text(this.badge, weight, headlineMedium, surfaceWhite, 1, 2, composer, 221184, 0);
            // With done 3 and total 5 this shows "3/5"; a total of 0 or less leaves only an empty
            // group.
            if (total > 0) {
                ComposeUtils.drawFormattedK(10.0F, -1594535249, composer, composer, empty);
                TextComposables.text(barModel.done + "/" + total, null, Typography.bodyMedium, ColorPalette.surfaceGray, 1, 0, composer, 24576, 34);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1594356503);
                composer.end(false);
            }
            Spacers.spacer(composer, SizeModifiers.width(empty, 10.0F));
            TextStyle2 bodyMedium = Typography.bodyMedium;
            long surfaceBlueGray = ColorPalette.surfaceBlueGray;
            TextComposables.text(subtitle, null, bodyMedium, surfaceBlueGray, 1, 0, composer, 24576, 34);
            boolean z2 = this.isActive;
            // The chevron appears only when expanded, turned 90 when isActive and -90 otherwise.
            if (z) {
                ComposeUtils.drawFormattedK(8.0F, -1594188142, composer, composer, empty);
                Modifier rotation = ChatPanelKt.widthModifier(z2 ? 90.0F : -90.0F);
                ChatPanelKt.renderPermissionIcon(IconType.Chevron, rotation, 12.0F, surfaceBlueGray, 0.0F, composer, 390, 16);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1594012279);
                composer.end(false);
            }
            // Closes the header row node.
            composer.end(true);
            boolean canStop = barModel.canStop;
            String reason = this.reason;
            // The stop control appears only when the bar model can stop and no reason is set;
            // otherwise drawFormattedK is called with 8 in its place.
            if (canStop && reason == null) {
                composer.startReplaceGroup(1860048704);
                ChatPanelKt.renderStopButton(this.isCompact, this.hasIcon, this.iconStyle, composer, 0);
                composer.end(false);
            } else {
                ComposeUtils.drawFormattedK(8.0F, 1860050393, composer, composer, empty);
                composer.end(false);
            }
            // Closes the outer row node opened at the top.
            composer.end(true);
            // The item list shows only when both isActive and isExpanded hold.
            if (z2 && z) {
                composer.startReplaceGroup(1723845749);
                ItemList.show(items, null, composer, 0);
            } else {
                composer.startReplaceGroup(1899629889);
            }
            composer.end(false);
            // The progress bar runs full width below the row and takes the colors state's value
            // plus a flag that is true whenever reason is set.
            ChatPanelKt.renderTodoProgress(barModel, ((ColorValue) longState.getValue()).value, Padding.padding(SizeModifiers.fillMaxWidth(empty, 1.0F), 14.0F, 0.0F, 14.0F, 10.0F, 2), reason != null, composer, 384);
        } else {
            // When nothing changed, the composer keeps this group's previous output.
            composer.skipToGroupEnd();
        }
        return UnitSingleton.INSTANCE;
    }
}
