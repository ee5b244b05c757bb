/*
 * Holds the bodies of many composable callbacks in one class. Each instance captures a type code
 * and two objects. invoke switches on the code, casts the captured objects and its three arguments
 * to the types that branch expects, and emits UI through the Composer. Most branches read the
 * Composer from the second argument and a change bitmask from the third, then either render or
 * skip, and return the unit singleton; codes 19 to 22 hand off to private methods of the same
 * shape. Code 18 instead sets a typeface span on a Spannable, and code 15 returns a Modifier built
 * from a remembered animation.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.view.View;

import com.pelritra.hypernova.R;

import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;

/**
 * Composable lambda bodies shared by one class; {@link #type} selects which body runs.
 */
public final class ComposeLambda4 implements ComposableLambda {
    /**
     * Picks the branch in invoke. Codes 0 to 22 each have a case, and any other value falls
     * through to the default branch, which expects an AskAction payload and a Mapper2 extra.
     * Nothing checks that payload and extra match the code, so a non-null object of the wrong type
     * fails with a ClassCastException when that branch casts it.
     */
    public final int type;
    /**
     * First captured object, which each branch casts to its own type; for example it is a
     * ServiceRepository for codes 4, 9, 10, 11 and 19.
     */
    public final Object payload;
    /**
     * Second captured object, cast per branch like payload; for code 13 it is the MutableState
     * that holds the pasted text.
     */
    public final Object extra;

    /**
     * Stores the three values as given. The caller must pair the code with a payload and an extra
     * of the types that branch casts to.
     */
    public ComposeLambda4(int type, Object payload, Object extra) {
        this.type = type;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Shorthand for the pairing-paste branch: it fixes the code to 13 and puts the state in extra
     * and the pair callback in payload, the reverse of the order they are passed in.
     */
    public ComposeLambda4(MutableState extra, Mapper2 payload) {
        type = 13;
        this.extra = extra;
        this.payload = payload;
    }

    /**
     * Draws the stats footer text. In demo mode it shows a fixed demo string; otherwise it shows a
     * footer chosen by the AgentChoice ordinal, formatted with the repository's display name. The
     * text is shown full width in a copy of headlineMedium, in blue-gray.
     */
    private final Object renderStatsFooter(Object scope, Object composerArg, Object changedArg) {
        ServiceRepository repository = (ServiceRepository) this.payload;
        AgentChoice agentChoice = (AgentChoice) this.extra;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bit 0 of changed is passed on as a force flag, and the second argument is false only
        // when bits 0 and 4 read exactly 16. With changed 16, 16 & 0x11 = 16, so the body may be
        // skipped; 17 gives 17 and 0 gives 0, and both run the body. The same test guards most
        // composable branches below.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            String text;
            // Demo mode takes precedence over the agent choice, so agentChoice is not read at all
            // on this path.
            if (repository.isDemoMode()) {
                text = StringResources.stringInGroup(composer, 1539092409, R.string.stats_footer_demo, composer, false);
            } else {
                // The non-demo path opens its own replace group with a distinct key. Switching
                // between demo and non-demo text therefore swaps whole groups instead of mixing
                // their remembered state.
                composer.startReplaceGroup(1539095223);
                // Ordinal 0 maps to stats_footer, 1 to stats_footer_agents and 2 to
                // stats_footer_codex; any higher ordinal reaches Unreachable.fail.
                int ordinal = agentChoice.ordinal();
                int resId;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Unreachable.fail();
                            return null;
                        }
                        resId = R.string.stats_footer_codex;
                    } else {
                        resId = R.string.stats_footer_agents;
                    }
                } else {
                    resId = R.string.stats_footer;
                }
                // The display name is the only format argument, so each of the three footer
                // resources is filled from that one value.
                text = StringResources.formatResource(resId, new Object[]{repository.displayName()}, composer);
                // Closes the replace group opened before the ordinal switch, on the path where a
                // resource was found.
                composer.end(false);
            }
            TextStyle2 textStyle = TextStyle2.copy(Typography.headlineMedium, 0L, 0L, null, 0L, null, 3, 0L, 16744447);
            long textColor = ColorPalette.surfaceBlueGray;
            // The 48 passed as the modifier mask matches the other padded full-width texts in this
            // class, such as the history empty message.
            TextComposables.text(text,
                    Padding.padding(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 24.0F, 10.0F),
                    textStyle, textColor, 0, 0, composer, 48, 48);
        } else {
            // On a skip the body emits nothing new for this group, and the footer text is neither
            // looked up nor formatted again.
            composer.skipToGroupEnd();
        }
        return UnitSingleton.INSTANCE;
    }

    /**
     * Renders a padded column: the title in white displayLarge, a 14-unit spacer, then the
     * caller's details block. The block runs inside the column, so whatever it emits becomes the
     * column's children.
     */
    private final Object renderWorkspaceItem(Object scope, Object composerArg, Object changedArg) {
        String title = (String) this.payload;
        ComposableBlock detailsLambda = (ComposableBlock) this.extra;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier contentPadding = Padding.padding(modifier, 18.0F, 16.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.of(Arrangements.top, LayoutConstants.startAlignment, composer, 0);
            // The key hash, the current composition locals and the materialized modifier are
            // captured before the node opens, then written into it just after.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, contentPadding);
            // Opens the column node: on first insertion a new node is created from RECOMPOSE_HOOK,
            // otherwise the existing node is reused. The end(true) further down closes it after
            // the children.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeConstants.RECOMPOSE_HOOK);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals and modifier are written in this order, with
            // syncNode between the locals and the modifier. Every node emission in this class uses
            // the same sequence.
            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, columnPolicy);
            ComposeUtils.applyWithWriter(composer, locals, ComposeConstants.SET_COMPOSITION_LOCALS, keyHash, composer);
            Applier.syncNode(composer);
            Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);
            // The title takes no modifier of its own; its placement comes from the column's start
            // alignment and padding.
            TextComposables.text(title, null, Typography.displayLarge, ColorPalette.surfaceWhite, 0, 0, composer, 0, 50);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 14.0F));
            // The block receives the composer and a zero change mask, and emits its content
            // between the spacer and the end of the column.
            detailsLambda.invoke(composer, 0);
            // Closes the column node opened by startReusableNode, after the details block has
            // added its children.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitSingleton.INSTANCE;
    }

    /**
     * Emits one preset chip per entry of Paragraph2.presets and labels each one. The chip equal to
     * the form's current preset is marked selected. Each chip's click lambda is remembered and is
     * rebuilt only when the preset, the form instance or onSelect changes.
     */
    private final Object renderPresetChips(Object scope, Object composerArg, Object changedArg) {
        Webhook form = (Webhook) this.payload;
        Mapper2 onSelect = (Mapper2) this.extra;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The chip list comes from the shared Paragraph2.presets list, not from the form, so
            // every form shows the same set of chips.
            for (String preset : (List<String>) Paragraph2.presets) {
                String label;
                // The post preset takes its label from a fixed resource in its own group. Every
                // other preset gets a localized name from AutomationSummary.webhookPresetName in a
                // separate replace group, which keeps the two label paths' state apart.
                if (Equality.equal(preset, "post")) {
                    label = StringResources.stringInGroup(composer, -39925533, R.string.wf_p_post, composer, false);
                } else {
                    composer.startReplaceGroup(-39924001);
                    List presetNames = AutomationSummary.PRESETS;
                    label = AutomationSummary.webhookPresetName(LineMeasurement.localizedContext(composer), preset);
                    composer.end(false);
                }
                // Selection is a string comparison between the form's stored preset and this
                // chip's preset, so at most the chips equal to that value appear selected.
                boolean selected = Equality.equal(((Webhook) form).preset, preset);
                // The checks are joined with | rather than ||, so all three changed calls run on
                // every pass even after one of them returns true. This keeps the composer's
                // per-call records in step from pass to pass.
                boolean presetChanged = composer.changed(preset) | composer.changedInstance(form) | composer.changed(onSelect);
                Object onClick = composer.rememberedValue();
                // A fresh ToggleLambda is built on first composition, when the remembered slot
                // holds EmptyMarker.EMPTY, or when any captured input has changed. Otherwise the
                // remembered lambda is reused, so the chip sees a stable callback.
                if (presetChanged || onClick == EmptyMarker.EMPTY) {
                    onClick = new ToggleLambda(preset, form, onSelect, 11);
                    composer.updateRememberedValue(onClick);
                }
                CloseUtil.presetChip(0, (Mapper2) onClick, composer, null, label, selected);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitSingleton.INSTANCE;
    }

    /**
     * Renders the think-story card. It shows a gray title, then an info row with a terminal icon
     * and the stats label, followed by a clock icon and the localized month. Below that is a
     * clickable link row. Its click action captures the context and the first story, and its
     * semantics carry a description formatted from that story's text.
     */
    private final Object renderThinkStory(Object scope, Object composerArg, Object changedArg) {
        NodeUpdater modifierSetter = ComposeConstants.SET_MODIFIER;
        NodeUpdater hashSetter = ComposeConstants.SET_COMPOSITION_LOCALS;
        NodeUpdater policySetter = ComposeConstants.SET_MEASURE_POLICY;
        MonthStats stats = (MonthStats) this.payload;
        Context context = (Context) this.extra;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        HorizontalArrangement start = Arrangements.start;
        VerticalAlignment centerVertically = LayoutConstants.centerVertically;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The title and the 10-unit spacer are emitted directly into the caller's layout,
            // before either row node is opened.
            TextComposables.text(stats.title, null, Typography.headlineMedium, ColorPalette.surfaceGray, 0, 0, composer, 0, 50);
            Modifier modifier = ModifierCompanion.INSTANCE;
            Spacers.spacer(composer, SizeModifiers.height(modifier, 10.0F));
            // The info row lays its children out from the start, centered vertically, and is
            // closed by the end(true) after the month text.
            RowPolicy infoPolicy = RowPolicies.of(start, centerVertically, composer, 48);
            int infoHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap infoLocals = composer.currentCompositionLocalMap();
            Modifier infoModifier = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = ComposeConstants.RECOMPOSE_HOOK;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Applier.set(policySetter, composer, infoPolicy);
            ComposeUtils.applyWithWriter(composer, infoLocals, hashSetter, infoHash, composer);
            Applier.syncNode(composer);
            Applier.set(modifierSetter, composer, infoModifier);
            long infoColor = ColorPalette.surfaceBlueGray;
            ChatPanelKt.renderPermissionIcon(IconType.Terminal, null, 12.0F, infoColor, 1.1F, composer, 24966, 2);
            Spacers.spacer(composer, SizeModifiers.width(modifier, 5.0F));
            // A maximum of one line keeps a long label from pushing the clock icon and month onto
            // more rows.
            TextComposables.text(stats.label, null, Typography.bodyMedium, infoColor, 1, 0, composer, 24576, 34);
            Spacers.spacer(composer, SizeModifiers.width(modifier, 14.0F));
            ChatPanelKt.renderPermissionIcon(IconType.Clock, null, 12.0F, infoColor, 1.1F, composer, 24966, 2);
            Spacers.spacer(composer, SizeModifiers.width(modifier, 5.0F));
            // The default locale is read on each pass and drives both the month name and its
            // titlecasing.
            Locale locale = Locale.getDefault();
            String rawMonth = stats.month;
            Object fallback = rawMonth;
            Object monthLabel;
            // Formats "yyyy-MM" as a localized month name and year; falls back to the raw value on failure
            parsed: {
                // The labeled blocks act as a try/catch that yields either a label string or a
                // ResultFailure. A Throwable from parsing, from titlecasing or from building the
                // final label lands in error and reaches the ResultFailure line. Only the final
                // concatenation breaks out of parsed with a string. For example, a month of abc
                // makes YearMonth.parse throw, so monthLabel becomes a ResultFailure and abc
                // itself is shown.
                Throwable error;
                failed: {
                    failedAfterTitlecase: {
                        YearMonth month;
                        String displayName;
                        titled: {
                            StringBuilder builder;
                            try {
                                month = YearMonth.parse(rawMonth);
                                displayName = month.getMonth().getDisplayName(TextStyle.FULL_STANDALONE, locale);
                                // An empty display name skips titlecasing and goes straight to
                                // joining the name with the year.
                                if (displayName.length() <= 0) {
                                    break titled;
                                }
                                // Only the first character is titlecased, using the locale; the
                                // rest of the name is appended unchanged in the next try.
                                builder = new StringBuilder().append((Object) Arrangements.titlecase(displayName.charAt(0), locale));
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            try {
                                // A separate try lets a failure here take its own exit while still
                                // ending in the same ResultFailure.
                                displayName = builder.append(displayName.substring(1)).toString();
                            } catch (Throwable e) {
                                error = e;
                                break failedAfterTitlecase;
                            }
                        }
                        try {
                            // Joins the standalone month name, one space and the numeric year.
                            monthLabel = displayName + " " + month.getYear();
                            break parsed;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                }
                // Reached from all three failure exits; the caught Throwable is wrapped, not
                // rethrown, so composition goes on.
                monthLabel = new ResultFailure(error);
            }
            // A ResultFailure is replaced with the raw month string, so the row shows the input as
            // given when it cannot be formatted.
            TextComposables.text((String) (!(monthLabel instanceof ResultFailure) ? monthLabel : fallback), null,
                    Typography.bodyMedium, ColorPalette.surfaceBlueGray, 1, 0, composer, 24576, 34);
            // Closes the info row opened above.
            composer.end(true);
            Object[] args = new Object[1];
            // The link uses the first entry of stats.stories for both its description text and its
            // click action.
            StoryEntry firstStory = (StoryEntry) ListUtils.first(stats.stories);
            args[0] = firstStory.text;
            // The first story's text is the single format argument of think_story_desc.
            String description = StringResources.formatResource(R.string.think_story_desc, args, composer);
            // Gives the link row a minimum height of 44, in addition to its padding.
            Modifier linkModifier = SizeModifiers.heightIn(Padding.padding(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), 44.0F, 0.0F, 2);
            Object cachedSource = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            // An interaction source already in the remembered slot is reused; otherwise a new one
            // is obtained from rememberInteraction.
            InteractionSource interactionSource = (InteractionSource) (cachedSource == empty ? ComposeHelpers.rememberInteraction(composer) : cachedSource);
            SemanticRole role = new SemanticRole(0);
            // The click action captures the context and the first story, so it is rebuilt only
            // when either instance changes.
            boolean clickChanged = composer.changedInstance(context) | composer.changedInstance(firstStory);
            Object onClick = composer.rememberedValue();
            if (clickChanged || onClick == empty) {
                onClick = new ContextPairAction(7, context, firstStory);
                composer.updateRememberedValue(onClick);
            }
            // The clickable modifier combines the interaction source, the role and the remembered
            // action.
            Modifier clickable = FocusTraversalUtils.clickable(linkModifier, interactionSource, false, null, role, (Provider2) onClick, 12);
            // The semantics block is keyed on the formatted description, so it is rebuilt only
            // when that text changes.
            boolean descriptionChanged = composer.changed(description);
            Object semanticsBlock = composer.rememberedValue();
            if (descriptionChanged || semanticsBlock == empty) {
                semanticsBlock = new StringCallback(28, description);
                composer.updateRememberedValue(semanticsBlock);
            }
            // Semantics are layered on top of the clickable modifier, so the description applies
            // to the whole link row rather than to one child.
            Modifier described = Semantics.semantics(clickable, false, (Mapper2) semanticsBlock);
            RowPolicy linkPolicy = RowPolicies.of(start, centerVertically, composer, 48);
            int linkHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap linkLocals = composer.currentCompositionLocalMap();
            Modifier linkMaterialized = ModifierMaterializer.materialize(composer, described);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Applier.set(policySetter, composer, linkPolicy);
            ComposeUtils.applyWithWriter(composer, linkLocals, hashSetter, linkHash, composer);
            Applier.syncNode(composer);
            Applier.set(modifierSetter, composer, linkMaterialized);
            long linkColor = ColorPalette.surfaceAccent;
            // The link row shows a 13-unit globe icon, a 7-unit gap, then the think_story label in
            // weight 600, both in the accent color.
            ChatPanelKt.renderPermissionIcon(IconType.Globe, null, 13.0F, linkColor, 0.0F, composer, 390, 18);
            Spacers.spacer(composer, SizeModifiers.width(modifier, 7.0F));
            TextComposables.text(StringResources.stringResource(R.string.think_story, composer), null,
                    TextStyle2.copy(Typography.headlineMedium, 0L, 0L, new FontWeight(600), 0L, null, 0, 0L, 16777211),
                    linkColor, 0, 0, composer, 0, 50);
            // Closes the link row.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitSingleton.INSTANCE;
    }

    /**
     * Dispatches on type. In composable branches the second argument is the Composer and the third
     * is its change mask. The first argument is used only as the item scope in codes 7, 10, 11 and
     * 12, and as the text style spec in code 18, where the second and third arguments are instead
     * the span's start and end.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int kind = type;
        // Stays null; case 14 passes it to resolveZone when there is no current automation state.
        String missingZone = null;
        NodeFactory nodeFactory = ComposeConstants.RECOMPOSE_HOOK;
        Modifier modifier = ModifierCompanion.INSTANCE;
        Object empty = EmptyMarker.EMPTY;
        UnitSingleton unit = UnitSingleton.INSTANCE;
        Object extra = this.extra;
        Object payload = this.payload;
        // Used as an int 0: it is the default font style in case 18 and a constant false term in
        // the skip tests of cases 9 and 16.
        int zero = 0;
        switch (kind) {
            // Shows the icon for the current permission mode, a 6-unit gap and the mode's title. A
            // null tint falls back to gray for the icon and to white for the caption.
            case 0:
                {
                    Color tint = (Color) payload;
                    State mode = (MutableState) extra;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The mode is read twice, once for the icon and once for the title, so
                        // both come from the state's value at this pass.
                        ChatPanelKt.renderPermissionIcon(ChatPanelKt.permissionModeIcon((String) mode.getValue()), null, 14.0F,
                                tint != null ? tint.value : ColorPalette.surfaceGray, 1.3F, composer, 24960, 2);
                        Spacers.spacer(composer, SizeModifiers.width(modifier, 6.0F));
                        String label = ContentScaffold.modeTitle((String) mode.getValue(), composer);
                        ContentScaffold.renderCaption(0, 4, tint != null ? tint.value : ColorPalette.surfaceWhite, composer, null, label);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Shows a pluralized count of the other changes next to a show-all action that toggles
            // the expanded state.
            case 2:
                {
                    WorkChangesSummary summary = (WorkChangesSummary) payload;
                    MutableState expanded = (MutableState) extra;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Object[] args = new Object[1];
                        int others = summary.others;
                        args[0] = others;
                        // The others count both chooses the plural form and fills its placeholder,
                        // so a count of 1 and a count of 5 can select different plural strings.
                        String summaryText = StringResources.pluralResource(R.plurals.changes_others, others, args, composer);
                        String showAll = StringResources.stringResource(R.string.changes_show_all, composer);
                        // The toggle lambda is keyed on the expanded state object, not on its
                        // current value.
                        boolean expandedChanged = composer.changed(expanded);
                        Object onToggle = composer.rememberedValue();
                        if (expandedChanged || onToggle == empty) {
                            onToggle = new StateLambda(2, expanded);
                            composer.updateRememberedValue(onToggle);
                        }
                        ChangesViewKt.LabeledText(summaryText, showAll, (Provider2) onToggle, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Wraps GlassesCards in a plain column. The handler passed to it is remembered once as
            // GlassesLambdas.noop; it has no key, so it is reused on every later pass.
            case 4:
                {
                    ServiceRepository repository = (ServiceRepository) payload;
                    GlassesSettings settings = (GlassesSettings) extra;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ColumnPolicy columnPolicy = ColumnPolicies.of(Arrangements.top, LayoutConstants.startAlignment, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, columnPolicy);
                        ComposeUtils.applyWithWriter(composer, locals, ComposeConstants.SET_COMPOSITION_LOCALS, keyHash, composer);
                        Applier.syncNode(composer);
                        Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);
                        Object handler = composer.rememberedValue();
                        if (handler == empty) {
                            handler = GlassesLambdas.noop;
                            composer.updateRememberedValue(handler);
                        }
                        // The remembered handler is cast through FunctionBase to Lambda1 before
                        // GlassesCards receives it.
                        HypernovaUiUtils.GlassesCards(repository, settings, (Lambda1) (FunctionBase) handler, composer, 384);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Lists one toggle card per popup key under a section title and a description, inside
            // a column with symmetric padding of 16.
            case 5:
                {
                    GlassesSettings settings = (GlassesSettings) payload;
                    Mapper2 onToggle = (Mapper2) extra;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Modifier padding = LayoutUtils.paddingSymmetricDefaults(modifier, 16.0F, 0.0F, 2);
                        ColumnPolicy columnPolicy = ColumnPolicies.of(Arrangements.top, LayoutConstants.startAlignment, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, padding);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, columnPolicy);
                        ComposeUtils.applyWithWriter(composer, locals, ComposeConstants.SET_COMPOSITION_LOCALS, keyHash, composer);
                        Applier.syncNode(composer);
                        Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);
                        AgentComposables.SectionTitle(0, 6, composer, null,
                                ComposeHelpers.spacedString(12.0F, R.string.glasses_popups, composer, composer, modifier), null);
                        TextComposables.text(ComposeHelpers.spacedString(4.0F, R.string.glasses_popups_desc, composer, composer, modifier),
                                null, Typography.headlineMedium, ColorPalette.surfaceBlueGray, 0, 0, composer, 0, 50);
                        // The loop over popup keys runs inside its own replace group, so the cards
                        // it emits form one group between the description and the closing spacer.
                        composer.startReplaceGroup(-1428181151);
                        for (String popupKey : (List<String>) GlassesSettings.popupKeys) {
                            // A key with no entry in settings.popups takes its value from
                            // GlassesSettings.defaultPopups instead.
                            Boolean enabledValue = (Boolean) settings.popups.get(popupKey);
                            if (enabledValue == null) {
                                enabledValue = (Boolean) MapUtils.getValue(popupKey, GlassesSettings.defaultPopups);
                            }
                            boolean enabled = enabledValue;
                            int labelRes;
                            // Six known keys map to their own labels; any other key is labeled
                            // with glasses_pop_note.
                            switch (popupKey) {
                                case "stopped":
                                    labelRes = R.string.glasses_pop_stopped;
                                    break;
                                case "battery":
                                    labelRes = R.string.glasses_pop_battery;
                                    break;
                                case "done":
                                    labelRes = R.string.glasses_pop_done;
                                    break;
                                case "limit":
                                    labelRes = R.string.glasses_pop_limit;
                                    break;
                                case "needs":
                                    labelRes = R.string.glasses_pop_needs;
                                    break;
                                case "sleep":
                                    labelRes = R.string.glasses_pop_sleep;
                                    break;
                                default:
                                    labelRes = R.string.glasses_pop_note;
                                    break;
                            }
                            String label = StringResources.stringResource(labelRes, composer);
                            // Keyed on both onToggle and the popup key, so each card holds a
                            // KeyedAction bound to its own key.
                            boolean keyChanged = composer.changed(onToggle) | composer.changed(popupKey);
                            Object onChange = composer.rememberedValue();
                            if (keyChanged || onChange == empty) {
                                onChange = new KeyedAction(25, onToggle, popupKey);
                                composer.updateRememberedValue(onChange);
                            }
                            // The card shows the resolved enabled value, which may come from the
                            // defaults when the key is unset in settings.
                            AgentComposables.StatusCard(label, null, enabled, (Mapper2) onChange, null, composer, 48, 16);
                        }
                        ComposeHelpers.endWithSpacer(composer, false, modifier, 4.0F, composer);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Shows the empty-history message. With a blank query it names the folder; otherwise
            // it quotes the trimmed query.
            case 6:
                {
                    String folder = (String) payload;
                    State query = (MutableState) extra;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        String message;
                        // A null folder becomes an empty string in the message. The query is
                        // trimmed, so a query of padded foo is shown as plain foo.
                        if (StringUtils.isBlank((String) query.getValue())) {
                            composer.startReplaceGroup(1644605193);
                            message = StringResources.formatResource(R.string.history_none_in, new Object[]{folder == null ? "" : folder}, composer);
                        } else {
                            composer.startReplaceGroup(1644607300);
                            message = StringResources.formatResource(R.string.history_no_match,
                                    new Object[]{StringUtils.trim((String) query.getValue()).toString()}, composer);
                        }
                        // One end call closes whichever of the two replace groups was opened.
                        composer.end(false);
                        TextStyle2 textStyle = Typography.headlineMedium;
                        long textColor = ColorPalette.surfaceBlueGray;
                        TextComposables.text(message, Padding.padding(modifier, 24.0F, 10.0F), textStyle, textColor, 0, 0, composer, 48, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Shows the attach options for the item with a padded modifier; the click runs a
            // StateLambda over the selection state.
            case 16:
                {
                    AttachActions item = (AttachActions) payload;
                    MutableState selection = (MutableState) extra;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // zero is 0, so the extra term is false and the test reduces to the usual
                    // (changed & 0x11) != 16.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : zero != 0)) {
                        Modifier padded = Padding.padding(ModifierCompanion.INSTANCE, 4.0F, 0.0F, 0.0F, 10.0F, 6);
                        boolean selectionChanged = composer.changed(selection);
                        Object onClick = composer.rememberedValue();
                        if (selectionChanged || onClick == empty) {
                            onClick = new StateLambda(22, selection);
                            composer.updateRememberedValue(onClick);
                        }
                        AttachmentUi.AttachOptions(item, padded, null, 0.0F, (Provider2) onClick, composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Below a 10-unit spacer: while a control URL is known but not yet confirmed, it shows
            // the control prompt with pairing.macName. Otherwise it shows the account row for
            // pairing.tailnetAccount.
            case 17:
                {
                    Pairing pairing = (Pairing) payload;
                    AgentSessionRepository session = (AgentSessionRepository) extra;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 10.0F));
                        if (pairing.controlUrl != null && !pairing.controlConfirmed) {
                            composer.startReplaceGroup(1784230509);
                            String controlUrl = pairing.controlUrl;
                            String macName = pairing.macName;
                            Object onDismiss = composer.rememberedValue();
                            // The dismiss action has no inputs, so it is built once and then kept.
                            if (onDismiss == empty) {
                                onDismiss = new SimpleLambda(14);
                                composer.updateRememberedValue(onDismiss);
                            }
                            ConnectionUi.controlPrompt(controlUrl, macName, (Provider2) onDismiss, composer, 384);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1784235989);
                            // The account row is flagged as connected only when the session's
                            // connection state is Connected.
                            TailscaleHelpers.accountRow(pairing.tailnetAccount, pairing.controlUrl, null,
                                    session.getConnection().state == ConnectionState.Connected, composer, 0, 12);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Not a composable branch: first is the style spec, and second and third are the
            // span's start and end. The typeface is resolved from spec.fontFeatures, from the
            // spec's weight or else NORMAL, from its style value or else 0, and from its synthesis
            // value or else 65535.
            case 18:
                {
                    Spannable spannable = (Spannable) payload;
                    TextLayoutOwner owner = (TextLayoutOwner) extra;
                    TextStyleSpec spec = (TextStyleSpec) first;
                    int start = (Integer) second;
                    int end = (Integer) third;
                    Defaults4 family = spec.fontFeatures;
                    FontWeight specWeight = spec.fontWeight;
                    FontWeight weight = specWeight == null ? FontWeight.NORMAL : specWeight;
                    FontStyleValue style = spec.fontStyle;
                    int styleValue = style != null ? style.value : zero;
                    FontSynthesisValue synthesis = spec.fontSynthesis;
                    int synthesisValue = synthesis != null ? synthesis.value : 65535;
                    TypefaceCache cache = (TypefaceCache) owner.cache;
                    TypefaceResult resolved = ((FontResolver) cache.resolver).resolve(family, weight, styleValue, synthesisValue);
                    Typeface typeface;
                    // A result other than ImmutableTypeface is wrapped in a new TypefaceRef linked
                    // to the previous cache.lastResult and stored back as lastResult, and the
                    // typeface is read from that ref's value. An ImmutableTypeface's value is used
                    // directly.
                    if (!(resolved instanceof ImmutableTypeface)) {
                        TypefaceRef previous = cache.lastResult;
                        Object value = (cache.lastResult = new TypefaceRef(resolved, previous)).value;
                        typeface = (Typeface) value;
                    } else {
                        Object value = ((ImmutableTypeface) resolved).value;
                        typeface = (Typeface) value;
                    }
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
                    // of the start-to-end range does not take the typeface.
                    spannable.setSpan(new TypefaceSpanCompat(1, typeface), start, end, 33);
                    return unit;
                }
            // Onboarding paste step: help text, then an input field bound to the pasted state with
            // a paste action, then a full-width primary pair button. The button is enabled only
            // while the pasted text is not blank.
            case 13:
                {
                    MutableState pasted = (MutableState) extra;
                    Mapper2 onPair = (Mapper2) payload;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Modifier baseModifier = ModifierCompanion.INSTANCE;
                        Modifier padded = Padding.padding(baseModifier, 0.0F, 14.0F, 0.0F, 0.0F, 13);
                        ColumnPolicy columnPolicy = ColumnPolicies.of(Arrangements.top, LayoutConstants.startAlignment, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, padded);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, columnPolicy);
                        ComposeUtils.applyWithWriter(composer, locals, ComposeConstants.SET_COMPOSITION_LOCALS, keyHash, composer);
                        Applier.syncNode(composer);
                        Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);
                        TextComposables.text(StringResources.stringResource(R.string.onb_paste_help, composer), null,
                                Typography.headlineMedium, ColorPalette.surfaceGray, 0, 0, composer, 0, 50);
                        Spacers.spacer(composer, SizeModifiers.height(baseModifier, 10.0F));
                        // The field shows the state's current value, so the text it displays comes
                        // from pasted.
                        String value = (String) pasted.getValue();
                        String hint = StringResources.stringResource(R.string.onb_paste_hint, composer);
                        InputOptions inputOptions = new InputOptions(0, 5, 7, 113);
                        String pasteLabel = StringResources.stringResource(R.string.onb_paste, composer);
                        // The value-change setter is keyed on the pasted state object and is
                        // rebuilt only when that object changes.
                        boolean pastedChanged = composer.changed(pasted);
                        Object onValueChange = composer.rememberedValue();
                        if (pastedChanged || onValueChange == empty) {
                            onValueChange = new StateSetter(21, pasted);
                            composer.updateRememberedValue(onValueChange);
                        }
                        Mapper2 valueCallback = (Mapper2) onValueChange;
                        // The paste and pair actions both capture onPair and pasted and are
                        // remembered in separate slots. The codes 1 and 2 tell the two
                        // SubmitAction instances apart.
                        boolean pasteChanged = composer.changed(pasted) | composer.changed(onPair);
                        Object onPaste = composer.rememberedValue();
                        if (pasteChanged || onPaste == empty) {
                            onPaste = new SubmitAction(onPair, pasted, 1);
                            composer.updateRememberedValue(onPaste);
                        }
                        SettingsWidgets.inputField(value, valueCallback, null, hint, false, 0, 4, true, false, false, inputOptions, pasteLabel,
                                (Provider2) onPaste, false, composer, 14180352, 0, 8996);
                        String pairLabel = ComposeHelpers.spacedString(10.0F, R.string.onb_pair, composer, composer, baseModifier);
                        boolean pairChanged = composer.changed(pasted) | composer.changed(onPair);
                        Object onPairClick = composer.rememberedValue();
                        if (pairChanged || onPairClick == empty) {
                            onPairClick = new SubmitAction(onPair, pasted, 2);
                            composer.updateRememberedValue(onPairClick);
                        }
                        Provider2 pairCallback = (Provider2) onPairClick;
                        Modifier fullWidth = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
                        // Whitespace-only input counts as blank, so text of three spaces leaves
                        // the pair button disabled.
                        boolean hasInput = !StringUtils.isBlank((String) pasted.getValue());
                        Buttons.button(pairLabel, pairCallback, fullWidth, ButtonStyle.Primary, 48.0F, null, hasInput, composer, 28032, 32);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                return renderStatsFooter(first, second, third);
            case 20:
                return renderWorkspaceItem(first, second, third);
            // Renders the entries list section inside the item scope from the first argument. The
            // scope's animation is applied to a modifier with symmetric padding of 16 and a
            // further padding of 6.
            case 7:
                {
                    List entries = (List) payload;
                    EntryCallbacks callbacks = (EntryCallbacks) extra;
                    AnimationHolder itemScope = (AnimationHolder) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // When bits 1 and 2 are both clear, the caller left the scope's state unknown,
                    // so the composer checks it: 4 marks the scope changed, 2 marks it unchanged.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(itemScope) ? 4 : 2;
                    }
                    // Bits 0, 1 and 4 decide, and only 18 allows a skip: an unchanged scope, bit 4
                    // set and no force bit. Starting from changed 16, an unchanged scope gives 18
                    // & 0x13 = 18, a skip candidate; a changed scope gives 20 & 0x13 = 16, so the
                    // body runs.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        ScreenSections.listSection(entries, callbacks,
                                AnimationHolder.applyAnimation(itemScope,
                                        Padding.padding(LayoutUtils.paddingSymmetricDefaults(modifier, 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 6.0F, 7)),
                                composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Shows the host section for the repository and the captured host string.
            case 9:
                {
                    ServiceRepository repository = (ServiceRepository) payload;
                    String host = (String) extra;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : zero != 0)) {
                        ScreenSections.hostSection(repository, host, null, null, composer, 0, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // State section whose click runs a StateLambda over isLocked, keyed on that state
            // object. The scope's animation is applied before symmetric padding of 16.
            case 10:
                {
                    ServiceRepository repository = (ServiceRepository) payload;
                    MutableState isLocked = (MutableState) extra;
                    AnimationHolder itemScope = (AnimationHolder) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(itemScope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        boolean lockedChanged = composer.changed(isLocked);
                        Object onClick = composer.rememberedValue();
                        if (lockedChanged || onClick == empty) {
                            onClick = new StateLambda(18, isLocked);
                            composer.updateRememberedValue(onClick);
                        }
                        ScreenSections.stateSection(repository, (Provider2) onClick,
                                LayoutUtils.paddingSymmetricDefaults(AnimationHolder.applyAnimation(itemScope, modifier), 16.0F, 0.0F, 2), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Usage section for the repository. The animated modifier gets symmetric padding of
            // 16, then a further padding of 8.
            case 11:
                {
                    ServiceRepository repository = (ServiceRepository) payload;
                    UsageCards usage = (UsageCards) extra;
                    AnimationHolder itemScope = (AnimationHolder) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(itemScope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        ScreenSections.usageSection(repository, usage,
                                Padding.padding(LayoutUtils.paddingSymmetricDefaults(AnimationHolder.applyAnimation(itemScope, modifier), 16.0F, 0.0F, 2), 0.0F, 8.0F, 0.0F, 0.0F, 13),
                                composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Same modifier chain as the usage branch, used for the credits section with the
            // credits and usage cards.
            case 12:
                {
                    Credits credits = (Credits) payload;
                    UsageCards usage = (UsageCards) extra;
                    AnimationHolder itemScope = (AnimationHolder) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(itemScope) ? 4 : 2;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        ScreenSections.creditsSection(credits, usage,
                                Padding.padding(LayoutUtils.paddingSymmetricDefaults(AnimationHolder.applyAnimation(itemScope, modifier), 16.0F, 0.0F, 2), 0.0F, 8.0F, 0.0F, 0.0F, 13),
                                composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // History row: a row holding a weighted column with the entry title and its relative
            // time, followed by a chevron icon.
            case 14:
                {
                    HistoryEntry entry = (HistoryEntry) payload;
                    ServiceRepository repository = (ServiceRepository) extra;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // This outer modifier pads the row, while the inner column's only modifier
                        // is its weight.
                        Modifier padded = Padding.padding(modifier, 16.0F, 14.0F);
                        VerticalAlignment centerVertically = LayoutConstants.centerVertically;
                        RowPolicy rowPolicy = RowPolicies.of(Arrangements.start, centerVertically, composer, 48);
                        int rowHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                        Modifier rowModifier = ModifierMaterializer.materialize(composer, padded);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater policySetter = ComposeConstants.SET_MEASURE_POLICY;
                        Applier.set(policySetter, composer, rowPolicy);
                        NodeUpdater hashSetter = ComposeConstants.SET_COMPOSITION_LOCALS;
                        ComposeUtils.applyWithWriter(composer, rowLocals, hashSetter, rowHash, composer);
                        Applier.syncNode(composer);
                        NodeUpdater modifierSetter = ComposeConstants.SET_MODIFIER;
                        Applier.set(modifierSetter, composer, rowModifier);
                        // The column carries a weight of 1 with fill set, and it is placed ahead
                        // of the chevron in the row.
                        Modifier weight = new WeightElement(1.0F, true);
                        ColumnPolicy columnPolicy = ColumnPolicies.of(Arrangements.top, LayoutConstants.startAlignment, composer, 0);
                        int columnHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                        Modifier columnModifier = ModifierMaterializer.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Applier.set(policySetter, composer, columnPolicy);
                        ComposeUtils.applyWithWriter(composer, columnLocals, hashSetter, columnHash, composer);
                        Applier.syncNode(composer);
                        Applier.set(modifierSetter, composer, columnModifier);
                        TextComposables.text(entry.title, null, Typography.displayLarge, ColorPalette.surfaceWhite, 1, 0, composer, 24576, 34);
                        LocalizedStrings strings = LineMeasurement.localizedContext(composer);
                        long timestamp = entry.timestamp;
                        // The current time is read during composition, so the relative label
                        // refreshes only when this row is composed again.
                        long currentTimeMillis = System.currentTimeMillis();
                        // When there is no current automation state, null is passed to
                        // resolveZone.
                        AutomationsState session = repository.automationStore().current();
                        String when = TimeFormat.relative(strings, timestamp, currentTimeMillis,
                                LineMeasurement.resolveZone(session != null ? session.zone : missingZone));
                        TextStyle2 captionStyle = Typography.bodyMedium;
                        long captionColor = ColorPalette.surfaceBlueGray;
                        TextComposables.text(when, null, captionStyle, captionColor, 1, 0, composer, 24576, 34);
                        // This end closes the column; the next end closes the row after the
                        // chevron has been added to it.
                        composer.end(true);
                        ChatPanelKt.renderPermissionIcon(IconType.Chevron, null, 12.0F, captionColor, 0.0F, composer, 390, 18);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                return renderPresetChips(first, second, third);
            // Chip group filled by a config callback: a ChipCollector is remembered once, emptied
            // on each pass, refilled by config and rendered with the style.
            case 3:
                {
                    Mapper2 config = (Mapper2) payload;
                    ChipSpec style = (ChipSpec) extra;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Object cached = composer.rememberedValue();
                        if (cached == empty) {
                            cached = new ChipCollector();
                            composer.updateRememberedValue(cached);
                        }
                        ChipCollector chipCollector = (ChipCollector) cached;
                        // Clearing first means each pass lists only the chips config adds now;
                        // without it, every recomposition would append duplicates to the
                        // remembered collector.
                        chipCollector.items.clear();
                        config.invoke(chipCollector);
                        chipCollector.render(style, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // One clickable row per TitledItem: a minimum height of 40, an optional icon, and the
            // label in weight 600 slate. Each row's click action captures the view and the item.
            case 1:
                {
                    List modes = (List) payload;
                    View itemView = (View) extra;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        for (TitledItem item : (List<TitledItem>) modes) {
                            String subtitle = item.subtitle;
                            Modifier sized = SizeModifiers.heightIn(modifier, 40.0F, 0.0F, 2);
                            Object cachedSource = composer.rememberedValue();
                            if (cachedSource == empty) {
                                cachedSource = ComposeHelpers.rememberInteraction(composer);
                            }
                            InteractionSource interactionSource = (InteractionSource) cachedSource;
                            SemanticRole role = new SemanticRole(0);
                            // The click action is rebuilt when the view instance or the item
                            // changes, and is remembered per row of the loop.
                            boolean itemChanged = composer.changedInstance(itemView) | composer.changed(item);
                            Object onClick = composer.rememberedValue();
                            if (itemChanged || onClick == empty) {
                                onClick = new ViewItemAction(10, itemView, item);
                                composer.updateRememberedValue(onClick);
                            }
                            Modifier clickable = FocusTraversalUtils.clickable(sized, interactionSource, false, null, role, (Provider2) onClick, 12);
                            Modifier described;
                            // A subtitle adds a semantics block on a fresh modifier, which is
                            // chained after the clickable one. Items without a subtitle open an
                            // empty group with a different key, so both branches keep the same
                            // group shape.
                            if (subtitle != null) {
                                composer.startReplaceGroup(748827700);
                                boolean subtitleChanged = composer.changed(subtitle);
                                Object semanticsBlock = composer.rememberedValue();
                                if (subtitleChanged || semanticsBlock == empty) {
                                    semanticsBlock = new StringSignal(7, subtitle);
                                    composer.updateRememberedValue(semanticsBlock);
                                }
                                described = Semantics.semantics(modifier, false, (Mapper2) semanticsBlock);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(748829109);
                                composer.end(false);
                                described = modifier;
                            }
                            // Clickable comes first in the chain, with the subtitle semantics
                            // appended after it.
                            Modifier combined = clickable.andThen(described);
                            VerticalAlignment centerVertically = LayoutConstants.centerVertically;
                            RowPolicy rowPolicy = RowPolicies.of(Arrangements.start, centerVertically, composer, 48);
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap locals = composer.currentCompositionLocalMap();
                            Modifier materialized = ModifierMaterializer.materialize(composer, combined);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Applier.set(ComposeConstants.SET_MEASURE_POLICY, composer, rowPolicy);
                            ComposeUtils.applyWithWriter(composer, locals, ComposeConstants.SET_COMPOSITION_LOCALS, keyHash, composer);
                            Applier.syncNode(composer);
                            Applier.set(ComposeConstants.SET_MODIFIER, composer, materialized);
                            // The icon and its 6-unit gap appear only for items that have an icon;
                            // the else branch's empty group mirrors the icon branch.
                            if (item.icon != null) {
                                composer.startReplaceGroup(-1409002639);
                                ChatPanelKt.renderPermissionIcon(item.icon, null, 12.0F, ColorPalette.surfaceSlate, 0.0F, composer, 384, 18);
                                Spacers.spacer(composer, SizeModifiers.width(modifier, 6.0F));
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-1408870021);
                                composer.end(false);
                            }
                            TextComposables.text(item.label, null,
                                    TextStyle2.copy(Typography.headlineMedium, 0L, 0L, new FontWeight(600), 0L, null, 0, 0L, 16777211),
                                    ColorPalette.surfaceSlate, 1, 0, composer, 24576, 34);
                            // Closes this item's row before the next item opens its own.
                            composer.end(true);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                return renderThinkStory(first, second, third);
            // Shows a connection card that is flagged remote when the connections state's
            // transport equals remote. The extra object must be an AgentSessionRepository for the
            // cast on the next line.
            case 8:
                {
                    ConnectionInfo connection = (ConnectionInfo) payload;
                    ServiceRepository repository = (ServiceRepository) extra;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        ConnectionUi.connectionCard(connection, ((AgentSessionRepository) repository).connections.getState().transport.equals("remote"), null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Builds and returns a Modifier instead of the unit, and runs no skip test. A derived
            // state of the target provider and an AnimatableValue that starts at the target's
            // packed value are each remembered once. An effect built from both is then launched,
            // and modifierFactory receives a reader over the animation state.
            case 15:
                {
                    Provider2 targetProvider = (Provider2) payload;
                    Mapper2 modifierFactory = (Mapper2) extra;
                    Composer composer = (Composer) second;
                    composer.startReplaceGroup(759876635);
                    Object cachedTarget = composer.rememberedValue();
                    if (cachedTarget == empty) {
                        // Built only on first composition, so a later, different targetProvider is
                        // not picked up by this remembered state.
                        cachedTarget = StateFactory.derived(targetProvider);
                        composer.updateRememberedValue(cachedTarget);
                    }
                    State target = (State) cachedTarget;
                    Object cachedAnimatable = composer.rememberedValue();
                    if (cachedAnimatable == empty) {
                        // The animatable starts from the target's value at first composition, with
                        // the shared converter and threshold.
                        long initial = ((PackedValue) target.getValue()).value;
                        PackedValue initialValue = new PackedValue(initial);
                        ScreenPair converter = PackedAnimation.CONVERTER;
                        long threshold = PackedAnimation.THRESHOLD;
                        PackedValue thresholdValue = new PackedValue(threshold);
                        cachedAnimatable = new AnimatableValue(initialValue, converter, thresholdValue, 8);
                        composer.updateRememberedValue(cachedAnimatable);
                    }
                    AnimatableValue animatable = (AnimatableValue) cachedAnimatable;
                    boolean animatableChanged = composer.changedInstance(animatable);
                    Object effect = composer.rememberedValue();
                    if (animatableChanged || effect == empty) {
                        // The effect is rebuilt only when the animatable instance changes; since
                        // that instance is remembered once, this normally happens on first
                        // composition only.
                        effect = new AnimateEffect(target, animatable, null, 6);
                        composer.updateRememberedValue(effect);
                    }
                    // The unit singleton is the effect's key, so the key itself never differs
                    // between passes.
                    LayoutUtils.launchedEffect((EffectBlock) effect, composer, unit);
                    AnimationState animationState = animatable.state;
                    boolean stateChanged = composer.changed(animationState);
                    Object reader = composer.rememberedValue();
                    if (stateChanged || reader == empty) {
                        // The reader is keyed on the animation state object and is rebuilt if a
                        // different state object appears.
                        reader = new AnimatableReader(animationState, 0);
                        composer.updateRememberedValue(reader);
                    }
                    // The factory receives a reader rather than a current value, and the Modifier
                    // it returns is handed back after the replace group closes.
                    Modifier result = (Modifier) modifierFactory.invoke((Provider2) reader);
                    composer.end(false);
                    return result;
                }
            // Lists the question's answers. When there are more than two, each answer gets a cross
            // icon and a remove action; otherwise none is removable. With three answers all three
            // show the cross; with two, neither does.
            default:
                {
                    AskAction question = (AskAction) payload;
                    Mapper2 taskHandler = (Mapper2) extra;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        for (String answer : (List<String>) question.answers) {
                            int removable;
                            // The size test is repeated for each answer, but it gives the same
                            // result for every answer in one pass.
                            if (question.answers.size() > 2) {
                                removable = 1;
                            } else {
                                removable = 0;
                            }
                            // The remove description is formatted for every answer, even when no
                            // remove icon is shown.
                            String description = StringResources.formatResource(R.string.wf_remove_answer, new Object[]{answer}, composer);
                            IconType icon = removable != 0 ? IconType.Cross : null;
                            Provider2 onRemove;
                            if (removable != 0) {
                                composer.startReplaceGroup(-1216369013);
                                // Keyed on the question, the answer and the handler, so each
                                // answer's remove task captures its own text.
                                boolean answerChanged = composer.changed(question) | composer.changed(answer) | composer.changed(taskHandler);
                                Object cached = composer.rememberedValue();
                                if (answerChanged || cached == empty) {
                                    cached = new ActionTask2(question, answer, taskHandler, 10);
                                    composer.updateRememberedValue(cached);
                                }
                                onRemove = (Provider2) cached;
                                composer.end(false);
                            } else {
                                // The empty group keeps this branch's group structure parallel to
                                // the removable branch.
                                composer.startReplaceGroup(-1216200498);
                                composer.end(false);
                                onRemove = null;
                            }
                            // A null icon and a null onRemove together show the answer with no
                            // remove control.
                            ComposeSessionUi.renderAnswer(answer, description, null, icon, onRemove, composer, 0, 4);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
