/*
 * Composes one agent card as a padded column: a header with the agent's name and icon, a state
 * marker, a summary line, a row of chips, and a grouped detail row. The header tone is Alert when
 * isAlert is set, otherwise Live when the entry reports live, otherwise Rest. Each optional
 * section opens a replace group with its own key in both branches. This keeps the slot table
 * aligned whether or not the section shows. The two semantics lambdas are remembered and rebuilt
 * only when their description string changes.
 */
package unnamed;

import kotlin.Unit;
import android.content.res.Resources;

import com.pelritra.hypernova.R;

import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class AgentItemContent implements ComposeFunction {
    public final AgentEntry agent;
    public final boolean isAlert;
    public final boolean showDivider;
    public final StatusTag extra;
    public final long tint;
    public final Resources resources;
    public final int count;
    public final int waitingCount;
    public final boolean showCodex;

    public AgentItemContent(AgentEntry statusAgent, boolean alert, boolean divider, StatusTag extraKey, long tintColor, Resources res, int sessionCount, int agentWaiting, boolean showCodexChip) {
        agent = statusAgent;
        isAlert = alert;
        showDivider = divider;
        extra = extraKey;
        tint = tintColor;
        resources = res;
        count = sessionCount;
        waitingCount = agentWaiting;
        showCodex = showCodexChip;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ColumnContentScope scope = (ColumnContentScope) p1;
        Composer composer = (Composer) p2;
        int changedFlags = (Integer) p3;
        HorizontalArrangement rowArrangement = SharedStatics.startArrangement;
        VerticalAlignment rowAlignment = LayoutStatics.centerVertically;
        scope.getClass();
        // The body runs unless the masked flags equal 16 and the composer allows skipping. When
        // skipped, skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier padded = Paddings.axes(base, 16.0F, 14.0F);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.policy(SharedStatics.topArrangement, LayoutStatics.startAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, padded);
            NodeCompanion.INSTANCE.getClass();
            // Every layout node here follows the same order: startNode, createNode or useNode, set
            // the policy, apply the locals, finishSetup, set the modifier, and later end(true).
            // createNode runs only on first insertion; otherwise the existing node is reused.
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeFactories.LAYOUT;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            PolicySetter setPolicy = LayoutStatics.setMeasurePolicy;
            NodeOps.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = LayoutStatics.setLocals;
            ComposeInline.applyLocals(composer, locals, setLocals, keyHash, composer);
            NodeOps.finishSetup(composer);
            NodeSetter setModifier = LayoutStatics.setModifier;
            NodeOps.set(setModifier, composer, columnModifier);
            AgentEntry entry = agent;
            String name = entry.name;
            boolean alert = this.isAlert;
            Resources res = this.resources;
            // Example: with isAlert false and a live entry, the tone is Live. With isAlert true,
            // the tone is Alert regardless of the entry.
            Labels.header(name, null, null, alert ? StatusTone.Alert : entry.isLive() ? StatusTone.Live : StatusTone.Rest, 0L, null, false, false, false,
                    ComposableLambdaKt.composableLambda(composer, -1336621161, true, new AgentIconLambda(entry, this.tint, res)), composer, 805306368, 502);
            CommonViews.spacer(composer, SizeModifiers.height(base, 12.0F));
            AgentViews.stateMarker(entry.state, showDivider, composer, 0);
            CommonViews.spacer(composer, SizeModifiers.height(base, 4.0F));
            StatusTag tag = this.extra;
            if (tag != null) {
                String key = tag.key;
                composer.startReplaceGroup(511451707);
                // The keys "limit" and "model" get the normal color; any other key gets the
                // highlight color. For example, key "model" yields ColorPalette.normal.
                long color = !Equality.areEqual(key, "limit") && !Equality.areEqual(key, "model") ? ColorPalette.highlight : ColorPalette.normal;
                RowMeasurePolicy rowPolicy = RowPolicies.policy(rowArrangement, rowAlignment, composer, 48);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                Modifier rowModifier = ModifierMaterializer.materialize(composer, base);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeOps.set(setPolicy, composer, rowPolicy);
                ComposeInline.applyLocals(composer, rowLocals, setLocals, rowKeyHash, composer);
                NodeOps.finishSetup(composer);
                NodeOps.set(setModifier, composer, rowModifier);
                StatusViews.dot(11.0F, 384, 2, color, composer, null);
                CommonViews.spacer(composer, SizeModifiers.width(base, 7.0F));
                TextComposables.text(entry.summary, null, Typography.small, color, 1, 2, composer, 221184, 2);
                // end(true) closes the row node, and end(false) closes replace group 511451707.
                composer.end(true);
                composer.end(false);
            } else {
                // A different group key is used when there is no tag, so switching between the two
                // cases replaces the group's contents instead of reusing them.
                composer.startReplaceGroup(986350024);
                // Without a tag, the summary color follows isAlert alone.
                TextComposables.text(entry.summary, null, Typography.small, alert ? ColorPalette.highlight : ColorPalette.normal, 1, 0, composer, 24576, 34);
                composer.end(false);
            }
            CommonViews.spacer(composer, SizeModifiers.height(base, 12.0F));
            RowMeasurePolicy rowPolicy = RowPolicies.policy(rowArrangement, rowAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composer, base);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeOps.set(setPolicy, composer, rowPolicy);
            ComposeInline.applyLocals(composer, rowLocals, setLocals, rowKeyHash, composer);
            NodeOps.finishSetup(composer);
            NodeOps.set(setModifier, composer, rowModifier);
            AgentViews.details(entry, tag, composer, 0, 0);
            int agents = this.count;
            // The chip shows only for a positive count. Zero or negative counts still open and
            // close the empty group 82761147, so later groups keep their positions.
            if (agents > 0) {
                // The end(false) below closes the group this call opens.
                ComposeInline.spacedGroup(6.0F, 82580479, composer, composer, base);
                Labels.chip(StringResources.plural(R.plurals.agents_count, agents, new Object[]{agents}, composer), ColorPalette.subtle, null, true, false, false, null, composer,
                        3072, 116);
                composer.end(false);
            } else {
                composer.startReplaceGroup(82761147);
                composer.end(false);
            }
            int waiting = this.waitingCount;
            Object empty = EmptyMarker.EMPTY;
            if (waiting > 0) {
                composer.startReplaceGroup(82895439);
                // Two strings come from the same count: an accessibility description for the
                // semantics, and the visible chip text.
                String description = StringResources.format(R.string.waiting_a11y, new Object[]{waiting}, composer);
                CommonViews.spacer(composer, SizeModifiers.width(base, 6.0F));
                String chipText = StringResources.format(R.string.waiting_chip, new Object[]{waiting}, composer);
                long chipColor = ColorPalette.normal;
                boolean descriptionChanged = composer.changed(description);
                Object semanticsSlot = composer.rememberedValue();
                // The cached TextLambda is reused unless the description changed or the slot is
                // still EMPTY, as on first composition.
                if (descriptionChanged || semanticsSlot == empty) {
                    semanticsSlot = new TextLambda(22, description);
                    composer.updateRememberedValue(semanticsSlot);
                }
                Labels.chip(chipText, chipColor, SemanticsModifiers.semantics(base, (OneArgFunction) semanticsSlot), false, false, false, DeviceIcon.Laptop, composer, 1572864, 56);
                composer.end(false);
            } else {
                composer.startReplaceGroup(83214491);
                composer.end(false);
            }
            // The badge shows only when the entry carries a notice.
            if (entry.notice != null) {
                ComposeInline.spacedGroup(6.0F, 83344784, composer, composer, base);
                CommonViews.badge(null, composer, 0, 1);
                composer.end(false);
            } else {
                composer.startReplaceGroup(83478363);
                composer.end(false);
            }
            if (showCodex) {
                ComposeInline.spacedGroup(6.0F, 83621273, composer, composer, base);
                String codexLabel = StringResources.get(R.string.cx_agent_codex, composer);
                CommonViews.tag(0, 4, ColorPalette.normal, composer, null, codexLabel);
                composer.end(false);
            } else {
                composer.startReplaceGroup(83807707);
                composer.end(false);
            }
            CommonViews.spacer(composer, SizeModifiers.width(base, 8.0F));
            String label = AgentViews.labelFor(entry.labelValue, composer);
            res.getClass();
            TimeConfig timeConfig = TimeFormat.DEFAULT;
            String rowDescription = StatusViews.describe(res, TimeFormat.convert(entry.timeValue), label);
            // Builds two lists: one holds a single detail lambda, the other holds the keyed label
            // lambda and a second detail lambda.
            List rows = Lists.ofArray(new List[]{Lists.single(ComposableLambdaKt.composableLambda(composer, 1881226870, true, new AgentDetailLambda(entry, 0))),
                    Lists.ofArray(new kotlin.jvm.functions.Function2[]{ComposableLambdaKt.composableLambda(composer, -207844260, true, new KeyedLambda(20, entry, label)), ComposeHelpers.lambdaOf(625086301, new AgentDetailLambda(entry, 1), composer)})});
            int[] spans = {1, 0, 1};
            WeightElement weight = new WeightElement(1.0F, true);
            boolean rowDescriptionChanged = composer.changed(rowDescription);
            Object rowSemantics = composer.rememberedValue();
            // Same remember pattern as the waiting chip, keyed on the row's description string.
            if (rowDescriptionChanged || rowSemantics == empty) {
                rowSemantics = new TextLambda(23, rowDescription);
                composer.updateRememberedValue(rowSemantics);
            }
            UiNodes.groupedRow(rows, spans, SemanticsModifiers.semantics(weight, (OneArgFunction) rowSemantics), 0.0F, true, composer, 24582, 8);
            // The first end(true) closes the chip row node; the second closes the outer column
            // node.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
