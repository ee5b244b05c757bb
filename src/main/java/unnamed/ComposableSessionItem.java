/*
 * Emits the composition for one automation entry. A padded outer column holds a top row and a text
 * column. The top row shows the title in a tone that depends on status, next to a 56 by 48 toggle
 * box containing a switch knob bound to the automation's enabled flag. The text column shows the
 * label, an optional run-details panel and an optional footer with subtitle text and a session
 * badge. All inputs arrive through the constructor, and invoke emits nodes to the Composer in a
 * fixed order. Every node or replace group it starts must be closed by a matching end call in the
 * same order.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

public final class ComposableSessionItem implements ComposeFunction {
    public final Automation item;
    public final boolean isAlert;
    public final RunRecord status;
    public final boolean isSelected;
    public final Mapper2 onToggle;
    public final String label;
    public final List sessions;
    public final String subtitle;
    public final String fallbackText;
    public final Mapper2 onRetry;
    public final RunDetails chartData;
    public final ServiceRepository store;
    public final LocalizedContext config;
    public final SummaryContext layout;
    public final long durationMillis;
    public final TextTarget callbacks;

    public ComposableSessionItem(Automation item, boolean isAlert, RunRecord status, boolean isSelected, Mapper2 onToggle, String label, List sessions, String subtitle, String fallbackText, Mapper2 onRetry, RunDetails chartData, ServiceRepository store, LocalizedContext config, SummaryContext layout, long durationMillis, TextTarget callbacks) {
        this.item = item;
        this.isAlert = isAlert;
        this.status = status;
        this.isSelected = isSelected;
        this.onToggle = onToggle;
        this.label = label;
        this.sessions = sessions;
        this.subtitle = subtitle;
        this.fallbackText = fallbackText;
        this.onRetry = onRetry;
        this.chartData = chartData;
        this.store = store;
        this.config = config;
        this.layout = layout;
        this.durationMillis = durationMillis;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ScatterIntList scope = (ScatterIntList) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        scope.getClass();
        // shouldExecute receives bit 0 of the changed flags and whether the flags masked with 17
        // differ from 16. When it returns false, the else branch skips the whole group.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier padLtrb = Padding.padding(modifier, 16.0f, 2.0f, 6.0f, 14.0f);
            ColumnMeasurePolicy columnPolicy = ColorScheme.measurePolicy(AudioDispatcher.topArrangement, ChatRepository.startAlignment, composer, 0);
            // Each layout node repeats the same sequence. It captures the key hash and composition
            // locals, materializes the modifier, starts a reusable node, and creates a node on
            // first insertion or reuses the existing one. It then sets the measure policy, the
            // locals and the modifier.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier columnModifier = ByteStreamsKt.rememberBlurModifierGroup(composer, padLtrb);
            ComposerDefaults.shared.getClass();
            composer.startReusableNode();
            NodeFactory nodeFactory = NodeTree.factory;
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposeUtils.applyWithWriter(composer, locals, ComposeConstants.SET_COMPOSITION_LOCALS, hashCode, composer);
            Dimens.initialize(composer);
            Applier.set(ComposeConstants.SET_MODIFIER, composer, columnModifier);
            VerticalBiasAlignment verticalAlignment = ChatRepository.centerVertically;
            RowMeasurePolicy rowPolicy = IconFactory.measurePolicy(AudioDispatcher.startArrangement, verticalAlignment, composer, 48);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals2 = composer.currentCompositionLocalMap();
            Modifier rowModifier = ByteStreamsKt.rememberBlurModifierGroup(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposeUtils.applyWithWriter(composer, locals2, ComposeConstants.SET_COMPOSITION_LOCALS, hashCode2, composer);
            Dimens.initialize(composer);
            Applier.set(ComposeConstants.SET_MODIFIER, composer, rowModifier);
            Automation item = this.item;
            RunRecord status = this.status;
            // Title tone: Alert when isAlert is set; otherwise Live only if a status exists and
            // reports live; otherwise Rest. Weight 1 gives the title the row's remaining width.
            LinkComposablesKt.seam(item.title, WeightModifier.weight(1.0f), null, this.isAlert ? ButtonTone.Alert : (status == null || !status.isLive()) ? ButtonTone.Rest : ButtonTone.Live, 0L, null, false, false, false, null, composer, 0, 1012);
            Modifier sized = SizeModifiers.size(modifier, 56.0f, 48.0f);
            boolean enabled = item.enabled;
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposeMarkers.EMPTY;
            // The slot holds the EMPTY marker on first composition, so the toggle's holder is
            // created only then and reused afterwards.
            if (remembered == empty) {
                remembered = ComposeUtils.createRegistered(composer);
            }
            SemanticRole role = new SemanticRole(2);
            boolean isSelected = this.isSelected;
            // The 56 by 48 box is toggleable: it is enabled only when the automation is, reflects
            // isSelected as its state, and calls onToggle.
            Modifier toggleable = Padding2.toggleable(sized, enabled, (CompositionHolder) remembered, isSelected, role, this.onToggle);
            boolean itemChanged = composer.changed(item);
            Object semantics = composer.rememberedValue();
            // The semantics carrying the title are rebuilt only when the item changed or nothing
            // is remembered yet. Recomposing with the same item reuses them.
            if (itemChanged || semantics == empty) {
                semantics = new TextStyler(0, item.title);
                composer.updateRememberedValue(semantics);
            }
            Modifier boxModifier = Clickable.withSemantics(toggleable, false, (Mapper2) semantics);
            MeasurePolicy boxPolicy = Box.measurePolicy(ChatRepository.topStart, false);
            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals3 = composer.currentCompositionLocalMap();
            Modifier boxMaterialized = ByteStreamsKt.rememberBlurModifierGroup(composer, boxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, boxPolicy);
            ComposeUtils.applyWithWriter(composer, locals3, ComposeConstants.SET_COMPOSITION_LOCALS, hashCode3, composer);
            Dimens.initialize(composer);
            Applier.set(ComposeConstants.SET_MODIFIER, composer, boxMaterialized);
            AgentComposables.SwitchKnob(item.enabled, null, composer, 0);
            // The first end closes the toggle box and the second closes the top row.
            composer.end(true);
            composer.end(true);
            Modifier textPadding = Padding.padding(modifier, 0.0f, 0.0f, 10.0f, 0.0f, 11);
            ColumnMeasurePolicy textColumnPolicy = ColorScheme.measurePolicy(AudioDispatcher.topArrangement, ChatRepository.startAlignment, composer, 0);
            int hashCode4 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals4 = composer.currentCompositionLocalMap();
            Modifier textColumnModifier = ByteStreamsKt.rememberBlurModifierGroup(composer, textPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, textColumnPolicy);
            ComposeUtils.applyWithWriter(composer, locals4, ComposeConstants.SET_COMPOSITION_LOCALS, hashCode4, composer);
            Dimens.initialize(composer);
            Applier.set(ComposeConstants.SET_MODIFIER, composer, textColumnModifier);
            // The label is drawn in the title style and title colour.
            TextComposables.text(this.label, null, Typography.titleStyle, ColorPalette.titleColor, 3, 2, composer, 221184, 2);
            String askMode = item.askMode();
            // An ask mode of dontAsk is treated exactly like having no mode.
            if (askMode == null || askMode.equals("dontAsk")) {
                askMode = null;
            }
            boolean flagged = item.flagged;
            int size = this.sessions.size();
            Integer num = size;
            // The badge count is the session count only when there are at least two sessions. For
            // example, 3 sessions give 3, while 1 or 0 sessions give 0.
            if (size <= 1) {
                num = null;
            }
            int sessionCount;
            if (num != null) {
                sessionCount = num;
            } else {
                sessionCount = 0;
            }
            SessionBadge badge = new SessionBadge(sessionCount, askMode, flagged);

            // Footer text is the subtitle, or fallbackText when there is no subtitle. Both may be
            // null.
            String str = this.subtitle;
            if (str == null) {
                str = this.fallbackText;
            }
            Mapper2 onRetry = this.onRetry;
            // Retry is kept only when a callback exists, the entry is selected, the status state
            // is failed and the automation has no last result. Otherwise it is dropped.
            if (onRetry == null || !isSelected || !Equality.areEqual(status != null ? status.state : null, "failed") || item.lastResult != null) {
                onRetry = null;
            }

            RunDetails details = this.chartData;
            // The details panel needs both a status and chart data. The other branch opens and
            // closes an empty replace group so that group positions stay stable between the two
            // cases.
            if (status != null && details != null) {
                ComposeUtils.spacer(10.0f, -928221155, composer, composer, modifier);
                // The badge goes into the panel only when there is no footer text.
                SessionBadge panelBadge = str == null ? badge : null;
                Provider2 retry;
                if (onRetry == null) {
                    composer.startReplaceGroup(-927961314);
                    composer.end(false);
                    retry = null;
                } else {
                    composer.startReplaceGroup(-927961313);
                    // The retry action is rebuilt whenever onRetry or status changes, so it always
                    // captures the current pair.
                    boolean retryChanged = composer.changed(onRetry) | composer.changed(status);
                    Object retryAction = composer.rememberedValue();
                    if (retryChanged || retryAction == empty) {
                        retryAction = new RetryAction(onRetry, status, 0);
                        composer.updateRememberedValue(retryAction);
                    }
                    retry = (Provider2) retryAction;
                    composer.end(false);
                }
                SessionComposables.runDetails(this.store, status, details, this.config, this.layout, this.durationMillis, this.callbacks, panelBadge, retry, composer, 32768);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-927924206);
                composer.end(false);
            }
            // The footer is skipped when there is no text and either the badge would be empty (no
            // ask mode, not flagged, at most one session) or the panel already shows it. For
            // example, a null subtitle and null fallback with a panel present skips the footer.
            if (str == null && (askMode == null && !flagged && sessionCount <= 1 || status != null && details != null)) {
                composer.startReplaceGroup(-927425230);
                composer.end(false);
            } else {
                ComposeUtils.spacer(8.0f, -927825006, composer, composer, modifier);
                RowMeasurePolicy footerPolicy = IconFactory.measurePolicy(AudioDispatcher.startArrangement, verticalAlignment, composer, 48);
                int hashCode5 = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap locals5 = composer.currentCompositionLocalMap();
                Modifier footerModifier = ByteStreamsKt.rememberBlurModifierGroup(composer, modifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, footerPolicy);
                ComposeUtils.applyWithWriter(composer, locals5, ComposeConstants.SET_COMPOSITION_LOCALS, hashCode5, composer);
                Dimens.initialize(composer);
                Applier.set(ComposeConstants.SET_MODIFIER, composer, footerModifier);
                // When only the badge has something to show, the text is empty but still takes the
                // weighted width.
                String str2 = str != null ? str : "";
                // A real subtitle uses the subtitle style and colour, while fallback text uses the
                // caption style and colour.
                TextStyle2 style = this.subtitle != null ? Typography.subtitleStyle : Typography.captionStyle;
                long color = this.subtitle != null ? ColorPalette.subtitleColor : ColorPalette.captionColor;
                TextComposables.text(str2, WeightModifier.weight(1.0f), style, color, 2, 0, composer, 24576, 32);
                SessionComposables.badge(badge, composer, 0);
                // end(true) closes the footer row node and end(false) closes the enclosing
                // non-node group, mirroring the details branch.
                composer.end(true);
                composer.end(false);
            }
            // These two calls close the text column node and then the outer column node.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
