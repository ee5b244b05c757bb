/*
 * Draws one of four Compose content blocks, chosen by the tag each constructor fixes: tag 0 is a
 * permission-mode icon with an optional caption, tag 1 a padded column with a title, body text and
 * an action chip, tag 2 a column of usage breakdown cards with an optional token row, and tag 3 a
 * budget settings column. The fields payload, source, flag and title hold different types per tag,
 * so d casts them by tag. Each branch first asks composer.shouldExecute and otherwise calls
 * skipToGroupEnd. Every group or node a branch opens is closed before it returns Unit.
 */
package unnamed;

import kotlin.Pair;

import kotlin.Unit;
import android.content.res.Resources;

import com.pelritra.hypernova.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StatsAndControlLambda implements at0 {
    /**
     * Holds the caption String for tag 0 and the second String for tag 1, which appears in the
     * body and the chip label. For tag 2 it holds the UsageStats, and for tag 3 the Budget, which
     * may be null; a null Budget hides the choice rows.
     */
    public final Object payload;
    /**
     * Holds a Color for tag 0, a Provider2 for tag 1, Resources for tag 2 and a vs0 for tag 3.
     */
    public final Object source;
    /**
     * For tag 0 it shows the caption, and for tag 1 it appends the ts_control_plain suffix. For
     * tag 2 it allows the counting-since note. For tag 3 it is handed to the toggle callback and
     * is one of the keys that decide when that callback is rebuilt.
     */
    public final boolean flag;
    // Selects which content block this lambda renders.
    public final int tag;
    /**
     * For tag 0 this is the mode passed to permissionModeIcon, and for tag 1 the first
     * ts_control_body argument. For tag 2 it is the stats_counting_since argument, and for tag 3
     * an optional footer line that is skipped when null.
     */
    public final String title;

    /**
     * Tag 1 form: str is the title, str2 is the payload shown in the body and chip label, action
     * is the Provider2 given to the chip, and z sets flag.
     */
    public StatsAndControlLambda(Provider2 action, String str, String str2, boolean z) {
        this.tag = 1;
        this.title = str;
        this.payload = str2;
        this.flag = z;
        this.source = action;
    }

    /**
     * Tag 2 form: the stats to show, the Resources that formatLabel needs for tool and token
     * counts, the flag for the counting-since note, and that note's title argument.
     */
    public StatsAndControlLambda(UsageStats usageStats, Resources resources, boolean z, String str) {
        this.tag = 2;
        this.payload = usageStats;
        this.source = resources;
        this.flag = z;
        this.title = str;
    }

    /**
     * Tag 0 form: str picks the icon, color tints the icon and caption and may be null, z controls
     * whether the caption shows, and str2 is the caption text.
     */
    public StatsAndControlLambda(String str, Color color, boolean z, String str2) {
        this.tag = 0;
        this.title = str;
        this.source = color;
        this.flag = z;
        this.payload = str2;
    }

    /**
     * Tag 3 form: budget may be null. z and onChange feed the toggle callback, onChange also feeds
     * both choice-row callbacks, and str is the footer text.
     */
    public StatsAndControlLambda(Budget budget, boolean z, vs0 onChange, String str) {
        this.tag = 3;
        this.payload = budget;
        this.flag = z;
        this.source = onChange;
        this.title = str;
    }

    /**
     * Called with a scope whose type depends on tag, the Composer and the boxed changed mask. The
     * scope is only null-checked by getClass, and unboxing a null mask would throw before any
     * drawing.
     */
    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        Modifier companion = ModifierCompanion.INSTANCE;
        p40 nodeFactory = ComposeConstants.CONSTRUCTOR;
        Unit unit = Unit.INSTANCE;
        switch (this.tag) {
            case 0:
                {
                    Color color = (Color) this.source;
                    String str = (String) this.payload;
                    fk2 rowScope = (fk2) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    rowScope.getClass();
                    // When this check fails the branch draws nothing and only calls composer.skipToGroupEnd().
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // With no Color, the icon tint falls back to ColorPalette.surfaceGray and
                        // the caption below falls back to surfaceWhite, so a null color gives a
                        // gray icon beside white text.
                        ChatPanelKt.renderPermissionIcon(ChatPanelKt.permissionModeIcon(this.title), null, 14.0F,
                                color != null ? color.value : ColorPalette.surfaceGray, 1.3F, composer, 24960, 2);
                        // Both paths open a replace group with its own key and close it with
                        // end(false), so the caption and no-caption cases stay in separate groups.
                        // A spacer of width 6 sits between the icon and the caption.
                        if (this.flag) {
                            composer.startReplaceGroup(1108773843);
                            Spacers.spacer(composer, SizeModifiers.width(companion, 6.0F));
                            ContentScaffold.renderCaption(0, 4, color != null ? color.value : ColorPalette.surfaceWhite,
                                    composer, null, str);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1108888202);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    String str2 = (String) this.payload;
                    Provider2 action = (Provider2) this.source;
                    q10 columnScope = (q10) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    columnScope.getClass();
                    // Same skip test as tag 0; when it fails, nothing in the column is emitted.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Modifier padded = uu2.Z(companion, 16.0F);
                        p10 columnPolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, UiConstants.alignStart, composer, 0);
                        int hash = Long.hashCode(composer.compoundKeyHash);
                        t52 locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, padded);
                        w30.d.getClass();
                        // Opens the column's layout node: createNode with nodeFactory while the
                        // Composer is inserting, otherwise useNode to keep the existing node. Next
                        // the measure policy, the composition locals with the key hash read just
                        // before, and the materialized modifier are set. An end(true) after the
                        // children closes the node. Every column and row in this method is opened
                        // with this same sequence.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, columnPolicy);
                        ComposeUtils.applyWithWriter(composer, locals, ComposeConstants.SET_COMPOSITION_LOCALS, hash, composer);
                        Applier.syncNode(composer);
                        Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);
                        LinkComposablesKt.seam(StringResources.getString(R.string.ts_label, composer), null, null, null, 0L, null, false,
                                false, false, null, composer, 0, 1022);
                        TextComposables.text(ComposeUtils.spacerThenString(12.0F, R.string.ts_control_title, composer, composer, companion),
                                null, Typography.displaySmall, ColorPalette.surfaceWhite, 0, 0, composer, 0, 50);
                        Spacers.spacer(composer, SizeModifiers.height(companion, 4.0F));
                        // The body is ts_control_body formatted with title, then payload. When
                        // flag is set, a space and the ts_control_plain text are appended; when
                        // flag is false, the formatted body stands alone.
                        String strGetFormattedString = StringResources.format(R.string.ts_control_body,
                                new Object[]{this.title, str2}, composer);
                        String str;
                        if (this.flag) {
                            composer.startReplaceGroup(-1069040212);
                            str = " " + StringResources.getString(R.string.ts_control_plain, composer);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1219542977);
                            composer.end(false);
                            str = "";
                        }
                        TextComposables.text(strGetFormattedString + str, null, Typography.headlineMedium,
                                ColorPalette.surfaceGray, 0, 0, composer, 0, 50);
                        Spacers.spacer(composer, SizeModifiers.height(companion, 14.0F));
                        // The chip label formats ts_control_use with payload. The chip spans full
                        // width through fillMaxWidth(1.0F) and receives the constructor's
                        // Provider2 as its action.
                        LinkComposablesKt.chip(StringResources.format(R.string.ts_control_use, new Object[]{str2}, composer), action,
                                SizeModifiers.fillMaxWidth(companion, 1.0F), ButtonStyle.Primary, 48.0F, null, false, composer, 28032, 96);
                        // Closes the column node opened above, pairing with its startReusableNode.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
                    NodeUpdater setCompositeHash = ComposeConstants.SET_COMPOSITION_LOCALS;
                    v30 setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
                    UsageStats usageStats = (UsageStats) this.payload;
                    Resources resources = (Resources) this.source;
                    q10 columnScope = (q10) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    // The prompts row, the files row and the token row all reuse this top
                    // alignment and start arrangement.
                    sq verticalAlignment = Alignment.top;
                    zg horizontalArrangement = Arrangements.start;
                    columnScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Outer column
                        Modifier padded = uu2.Z(companion, 16.0F);
                        p10 columnPolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, UiConstants.alignStart, composer, 0);
                        int hash = Long.hashCode(composer.compoundKeyHash);
                        t52 locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, padded);
                        w30.d.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Applier.set(setMeasurePolicy, composer, columnPolicy);
                        ComposeUtils.applyWithWriter(composer, locals, setCompositeHash, hash, composer);
                        Applier.syncNode(composer);
                        Applier.set(setModifier, composer, materialized);
                        // Row with prompts and tool calls
                        Modifier rowModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
                        MeasurePolicy rowPolicy = IconFactory.rememberRowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 0);
                        int rowHash = Long.hashCode(composer.compoundKeyHash);
                        t52 rowLocals = composer.currentCompositionLocalMap();
                        Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Applier.set(setMeasurePolicy, composer, rowPolicy);
                        ComposeUtils.applyWithWriter(composer, rowLocals, setCompositeHash, rowHash, composer);
                        Applier.syncNode(composer);
                        Applier.set(setModifier, composer, rowMaterialized);
                        // A source line is built only for a count above zero. For example,
                        // fromPhone = 3 yields a Pair of the stats_from_phone text and
                        // formatCount(3), while 0 or a negative count yields null. The three
                        // pairs, nulls included, go to oh.z0 as one array.
                        int i = usageStats.fromPhone;
                        TokenUsage tokenUsage = usageStats.tokens;
                        Integer numValueOf = i > 0 ? Integer.valueOf(i) : null;
                        Pair pair;
                        // Both outcomes open and close a replace group, with keys one apart, so
                        // the Composer keeps separate groups for the null and non-null cases. The
                        // same holds for each source check below.
                        if (numValueOf == null) {
                            composer.startReplaceGroup(543251701);
                            composer.end(false);
                            pair = null;
                        } else {
                            composer.startReplaceGroup(543251702);
                            int iIntValue = numValueOf.intValue();
                            pair = new Pair(StringResources.getString(R.string.stats_from_phone, composer), Formatter2.formatCount(iIntValue));
                            composer.end(false);
                        }
                        int i2 = usageStats.fromGlasses;
                        Integer numValueOf2 = i2 > 0 ? Integer.valueOf(i2) : null;
                        Pair pair2;
                        if (numValueOf2 == null) {
                            composer.startReplaceGroup(543382707);
                            composer.end(false);
                            pair2 = null;
                        } else {
                            composer.startReplaceGroup(543382708);
                            int iIntValue2 = numValueOf2.intValue();
                            pair2 = new Pair(StringResources.getString(R.string.stats_from_glasses, composer), Formatter2.formatCount(iIntValue2));
                            composer.end(false);
                        }
                        int i3 = usageStats.byVoice;
                        Integer numValueOf3 = i3 > 0 ? Integer.valueOf(i3) : null;
                        Pair pair3;
                        if (numValueOf3 == null) {
                            composer.startReplaceGroup(543511543);
                            composer.end(false);
                            pair3 = null;
                        } else {
                            composer.startReplaceGroup(543511544);
                            int iIntValue3 = numValueOf3.intValue();
                            pair3 = new Pair(StringResources.getString(R.string.stats_by_voice, composer), Formatter2.formatCount(iIntValue3));
                            composer.end(false);
                        }
                        ArrayList promptSources = oh.z0(new Pair[]{pair, pair2, pair3});
                        // The prompts card shows the formatted prompt total with no note, followed
                        // by the per-source list built above.
                        BreakdownSection.BreakdownCard(StringResources.getString(R.string.stats_prompts, composer),
                                Formatter2.formatCount(usageStats.prompts), null, fk2.b(1.0F), promptSources, composer,
                                384, 0);
                        Spacers.spacer(composer, SizeModifiers.width(companion, 14.0F));
                        // Top three tools, leaving out the "Other" bucket
                        Iterable tools = usageStats.tools;
                        ArrayList filteredTools = new ArrayList<>();
                        for (Object tool : tools) {
                            if (!o71.q(((ToolCall) tool).name, "Other")) {
                                filteredTools.add(tool);
                            }
                        }
                        Iterable topTools = y00.G0(filteredTools, 3);
                        ArrayList toolRows = new ArrayList<>(z00.b0(topTools, 10));
                        // Tool counts go through formatLabel with Resources, while card totals use
                        // formatCount. The resources.getClass() call inside the loop throws a
                        // NullPointerException if no Resources were given.
                        for (ToolCall toolCall : (Iterable<ToolCall>) topTools) {
                            String name = toolCall.name;
                            resources.getClass();
                            String count = Formatter2.formatLabel(resources, toolCall.count);
                            toolRows.add(new Pair(name, count));
                        }
                        // The card total comes from usageStats.toolCalls, not from the tool rows
                        // listed under it.
                        BreakdownSection.BreakdownCard(StringResources.getString(R.string.stats_tool_calls, composer),
                                Formatter2.formatCount(usageStats.toolCalls), null, fk2.b(1.0F), toolRows, composer,
                                384, 0);
                        ComposeHelpers.endWithSpacer(composer, true, companion, 18.0F, composer);
                        // Row with files and approvals
                        Modifier secondRowModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
                        MeasurePolicy secondRowPolicy = IconFactory.rememberRowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 0);
                        int secondRowHash = Long.hashCode(composer.compoundKeyHash);
                        t52 secondRowLocals = composer.currentCompositionLocalMap();
                        Modifier secondRowMaterialized = ModifierMaterializer.materialize(composer, secondRowModifier);
                        w30.d.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Applier.set(setMeasurePolicy, composer, secondRowPolicy);
                        ComposeUtils.applyWithWriter(composer, secondRowLocals, setCompositeHash, secondRowHash, composer);
                        Applier.syncNode(composer);
                        Applier.set(setModifier, composer, secondRowMaterialized);
                        // The files card passes null where the other cards pass a source list, and
                        // passes 16 as its last argument where they pass 0.
                        BreakdownSection.BreakdownCard(StringResources.getString(R.string.stats_files, composer),
                                Formatter2.formatCount(usageStats.filesEdited), null, fk2.b(1.0F), null, composer, 384,
                                16);
                        Spacers.spacer(composer, SizeModifiers.width(companion, 14.0F));
                        // Approval sources follow the prompts pattern: the phone, glasses and Mac
                        // counts each become a labelled Pair only when above zero, and null
                        // otherwise.
                        int i4 = usageStats.approvalsPhone;
                        Integer numValueOf4 = i4 > 0 ? Integer.valueOf(i4) : null;
                        Pair pair4;
                        if (numValueOf4 == null) {
                            composer.startReplaceGroup(573500206);
                            composer.end(false);
                            pair4 = null;
                        } else {
                            composer.startReplaceGroup(573500207);
                            int iIntValue4 = numValueOf4.intValue();
                            pair4 = new Pair(StringResources.getString(R.string.stats_ap_phone, composer), Formatter2.formatCount(iIntValue4));
                            composer.end(false);
                        }
                        int i5 = usageStats.approvalsGlasses;
                        Integer numValueOf5 = i5 > 0 ? Integer.valueOf(i5) : null;
                        Pair pair7;
                        if (numValueOf5 == null) {
                            composer.startReplaceGroup(573634188);
                            composer.end(false);
                            pair7 = null;
                        } else {
                            composer.startReplaceGroup(573634189);
                            int iIntValue5 = numValueOf5.intValue();
                            pair7 = new Pair(StringResources.getString(R.string.stats_ap_glasses, composer), Formatter2.formatCount(iIntValue5));
                            composer.end(false);
                        }
                        int i6 = usageStats.approvalsMac;
                        Integer numValueOf6 = i6 > 0 ? Integer.valueOf(i6) : null;
                        Pair pair8;
                        if (numValueOf6 == null) {
                            composer.startReplaceGroup(573766000);
                            composer.end(false);
                            pair8 = null;
                        } else {
                            composer.startReplaceGroup(573766001);
                            int iIntValue6 = numValueOf6.intValue();
                            pair8 = new Pair(StringResources.getString(R.string.stats_ap_mac, composer), Formatter2.formatCount(iIntValue6));
                            composer.end(false);
                        }
                        ArrayList approvalSources = oh.z0(new Pair[]{pair4, pair7, pair8});
                        String note;
                        // The note is set only when approvalSources is empty and flag is on, and
                        // then reads stats_counting_since formatted with title. In every other
                        // case the approvals card receives null as its note.
                        if (approvalSources.isEmpty() && this.flag) {
                            composer.startReplaceGroup(434158272);
                            note = StringResources.format(R.string.stats_counting_since, new Object[]{this.title}, composer);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(574060593);
                            composer.end(false);
                            note = null;
                        }
                        BreakdownSection.BreakdownCard(StringResources.getString(R.string.stats_approvals, composer),
                                Formatter2.formatCount(usageStats.approvals), note, fk2.b(1.0F), approvalSources,
                                composer, 0, 0);
                        // This end(true) pairs with the second row's startReusableNode, so the
                        // token section after it belongs to the outer column.
                        composer.end(true);
                        // The token row appears only when totalTokens() is above zero; at 0 the
                        // else branch emits just an empty group. Both branches finish with
                        // end(false), so the group count matches either way.
                        if (tokenUsage.totalTokens() > 0L) {
                            // Token usage row
                            jm0.q(16.0F, -449432095, composer, composer, companion);
                            Modifier dividerModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
                            LinkComposablesKt.ring(6, 0, ColorPalette.accentGreen, composer, dividerModifier);
                            Modifier tokenRowModifier = eo0.g(companion, 12.0F, composer, companion, 1.0F);
                            MeasurePolicy tokenRowPolicy = IconFactory.rememberRowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 0);
                            int tokenRowHash = Long.hashCode(composer.compoundKeyHash);
                            t52 tokenRowLocals = composer.currentCompositionLocalMap();
                            Modifier tokenRowMaterialized = ModifierMaterializer.materialize(composer, tokenRowModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Applier.set(setMeasurePolicy, composer, tokenRowPolicy);
                            ComposeUtils.applyWithWriter(composer, tokenRowLocals, setCompositeHash, tokenRowHash, composer);
                            Applier.syncNode(composer);
                            Applier.set(setModifier, composer, tokenRowMaterialized);
                            resources.getClass();
                            // The labels run output, input, cache read, then cache write, each
                            // value formatted by formatLabel with Resources. The two cache labels
                            // get fk2.b(1.2F) instead of 0.8.
                            BreakdownSection.LabelBlock(Formatter2.formatLabel(resources, tokenUsage.output),
                                    StringResources.getString(R.string.stats_tok_out, composer), fk2.b(0.8F), composer, 0);
                            BreakdownSection.LabelBlock(Formatter2.formatLabel(resources, tokenUsage.input),
                                    StringResources.getString(R.string.stats_tok_in, composer), fk2.b(0.8F), composer, 0);
                            BreakdownSection.LabelBlock(Formatter2.formatLabel(resources, tokenUsage.cacheRead),
                                    StringResources.getString(R.string.stats_tok_cache_read, composer), fk2.b(1.2F), composer, 0);
                            BreakdownSection.LabelBlock(Formatter2.formatLabel(resources, tokenUsage.cacheWrite),
                                    StringResources.getString(R.string.stats_tok_cache_write, composer), fk2.b(1.2F), composer, 0);
                            // Closes the token row node opened above.
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-448576805);
                            composer.end(false);
                        }
                        // Closes the outer column node.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Reached for tag 3, the only other value a constructor sets.
            default:
                {
                    Budget budget = (Budget) this.payload;
                    vs0 onChange = (vs0) this.source;
                    q10 columnScope = (q10) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    columnScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Modifier padded = Padding.padding(companion, 16.0F, 6.0F);
                        p10 columnPolicy = ColumnPolicies.rememberColumnPolicy(Arrangements.top, UiConstants.alignStart, composer, 0);
                        int hash = Long.hashCode(composer.compoundKeyHash);
                        t52 locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, padded);
                        w30.d.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, columnPolicy);
                        ComposeUtils.applyWithWriter(composer, locals, ComposeConstants.SET_COMPOSITION_LOCALS, hash, composer);
                        Applier.syncNode(composer);
                        Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);
                        String strGetString = StringResources.getString(R.string.wf_budget_on, composer);
                        String strGetString2 = StringResources.getString(R.string.wf_budget_body, composer);
                        // The toggle reads on exactly when a Budget is present. A null payload
                        // shows it off and also skips both choice rows below.
                        boolean z = budget != null;
                        // The toggle callback is rebuilt when flag or onChange changes, or when
                        // the stored value equals EmptyMarker.EMPTY. Otherwise the stored instance is reused.
                        boolean zG = composer.changed(this.flag) | composer.changed(onChange);
                        Object objO2 = composer.rememberedValue();
                        f empty = EmptyMarker.EMPTY;
                        if (zG || objO2 == empty) {
                            // The callback captures flag and onChange with kind 3. Both are change
                            // keys above, so a new flag or onChange always yields a fresh
                            // callback.
                            objO2 = new ActionCallback(this.flag, onChange, 3);
                            composer.updateRememberedValue(objO2);
                        }
                        SettingsControls.ToggleCard(strGetString, strGetString2, z, (vs0) objO2, null, composer, 0, 16);
                        if (budget != null) {
                            composer.startReplaceGroup(688503743);
                            String strGetString3 = StringResources.getString(R.string.wf_off, composer);
                            UppercaseLabel.Label(StringResources.getString(R.string.wf_budget_minutes, composer),
                                    Padding.padding(companion, 0.0F, 0.0F, 0.0F, 0.0F, 13), composer, 48, 0);
                            // Minute choices start from the presets 15, 30, 60 and 120. y00.A0
                            // appends j7.K(budget.minutes), and the result runs through y00.k0 and
                            // y00.E0 before labelling, so the budget's current value can join the
                            // presets.
                            Iterable minuteValues = y00.E0(y00.k0(y00.A0(j7.J(new Integer[]{15, 30, 60, 120}),
                                    j7.K(budget.minutes))));
                            // A single Pair of null and the wf_off text is placed ahead of the
                            // labelled options when y00.A0 joins them below.
                            List minuteHead = j7.I(new Pair(null, strGetString3));
                            composer.startReplaceGroup(992052433);
                            ArrayList arrayList = new ArrayList<>(z00.b0(minuteValues, 10));
                            for (Number number : (Iterable<Number>) minuteValues) {
                                int iIntValue7 = number.intValue();
                                Integer boxed = iIntValue7;
                                String label;
                                // Multiples of 60 read as hours, others as minutes. For example,
                                // 120 gives wf_hours with 2, 60 gives wf_hours with 1, and 90
                                // gives wf_min with 90. A value of 0 would also take the hours
                                // path, with 0.
                                if (iIntValue7 % 60 == 0) {
                                    // Each label path opens its own keyed group, and the single
                                    // end(false) after the if closes whichever one was opened.
                                    composer.startReplaceGroup(-1210467077);
                                    label = StringResources.format(R.string.wf_hours, new Object[]{iIntValue7 / 60}, composer);
                                } else {
                                    composer.startReplaceGroup(-1210465548);
                                    label = StringResources.format(R.string.wf_min, new Object[]{iIntValue7}, composer);
                                }
                                composer.end(false);
                                arrayList.add(new Pair(boxed, label));
                            }
                            composer.end(false);
                            ArrayList arrayListPlus = y00.A0(minuteHead, arrayList);
                            Integer num = budget.minutes;
                            // Keyed on onChange and budget, so a different Budget object rebuilds
                            // the callback. The minutes row uses PairEmitter kind 0, and the
                            // percent row below uses kind 1.
                            boolean zF = composer.changed(onChange) | composer.changed(budget);
                            Object objO3 = composer.rememberedValue();
                            if (zF || objO3 == empty) {
                                objO3 = new PairEmitter(onChange, budget, 0);
                                composer.updateRememberedValue(objO3);
                            }
                            // The selected value passed is budget.minutes, the same Integer that
                            // may have been added to the options above.
                            SettingsControls.ChoiceRow(arrayListPlus, num, (vs0) objO3, null, null, composer, 0, 24);
                            UppercaseLabel.Label(StringResources.getString(R.string.wf_budget_pct, composer), null, composer, 0, 2);
                            // Percent choices repeat the minute steps with the presets 10, 25 and
                            // 50 plus windowPct. Every option is labelled with wf_pct, so 25
                            // formats wf_pct with 25, and there is no hours case.
                            Iterable pctValues = y00.E0(y00.k0(y00.A0(j7.J(new Integer[]{10, 25, 50}),
                                    j7.K(budget.windowPct))));
                            List pctHead = j7.I(new Pair(null, strGetString3));
                            composer.startReplaceGroup(992069135);
                            ArrayList arrayList2 = new ArrayList<>(z00.b0(pctValues, 10));
                            Iterator it2 = pctValues.iterator();
                            while (it2.hasNext()) {
                                int iIntValue8 = ((Number) it2.next()).intValue();
                                Integer boxed = iIntValue8;
                                String formattedString2 = StringResources.format(R.string.wf_pct, new Object[]{iIntValue8}, composer);
                                arrayList2.add(new Pair(boxed, formattedString2));
                            }
                            composer.end(false);
                            ArrayList arrayListPlus2 = y00.A0(pctHead, arrayList2);
                            Integer num2 = budget.windowPct;
                            boolean zF2 = composer.changed(onChange) | composer.changed(budget);
                            Object objO4 = composer.rememberedValue();
                            if (zF2 || objO4 == empty) {
                                objO4 = new PairEmitter(onChange, budget, 1);
                                composer.updateRememberedValue(objO4);
                            }
                            SettingsControls.ChoiceRow(arrayListPlus2, num2, (vs0) objO4, null, null, composer, 0, 24);
                            jm0.u(companion, 10.0F, composer, false);
                        } else {
                            // With no budget, this empty group stands in for the choice rows.
                            composer.startReplaceGroup(689615620);
                            composer.end(false);
                        }
                        // The footer is drawn from title only when title is non-null; otherwise
                        // only an empty group is emitted.
                        String footer = this.title;
                        if (footer != null) {
                            composer.startReplaceGroup(689655672);
                            TextComposables.text(footer, null, Typography.headlineMedium, ColorPalette.surfaceLight, 0,
                                    0, composer, 0, 50);
                            jm0.u(companion, 8.0F, composer, false);
                        } else {
                            composer.startReplaceGroup(689790212);
                            composer.end(false);
                        }
                        // Closes the settings column node.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
