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
 * ComposeLambda4's kinds that nothing builds, moved out of ComposeLambda4 unchanged (lead decisions, Dec 15 12:03,
 * 19:38, 19:40 and 20:20): the mode list rows (1), the chip collector (3), the
 * connection card (8), the host section (9), a run's history row (14: its only builder is ComposeLambda3's kind in
 * ComposeLambda3.2.java), the animated value modifier (15), the month story (21, with
 * renderThinkStory). No file constructs these kinds, and the names they stand on exist nowhere else in the build
 * (TitledItem, ViewItemAction, StringSignal, ChipCollector, StaticLambdas, LambdaBase,
 * ConnectionUi.connectionCard,
 * ScreenSections.hostSection (ScreenSections holds the home list's sections of 7 and 10 to 12, now in ComposeLambda4), the carried Animatable's PackedValue/AnimatableValue, MonthStats, StoryEntry,
 * SessionInfo, TimeFormat). The webhook preset chips (22) and the old default (the ask action's answer list) are back. In ComposeLambda4 their numbers fall to the switch's default.
 * They wait here.
 */
final class ComposeLambda42 {
    public final int type;
    public final Object payload;
    public final Object extra;

    ComposeLambda42(int type, Object payload, Object extra) {
        this.type = type;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * This renders a month's stats. It shows the title, a row with the label and a localized
     * month, and a tappable link row that opens the first story. payload is a MonthStats and extra
     * is the Context used by the click action.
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
            TextComposables.text(stats.title, null, Typography.headlineMedium, ColorPalette.surfaceGray, 0, 0, composer, 0, 50);
            Modifier modifier = ModifierCompanion.INSTANCE;
            Spacers.spacer(composer, SizeModifiers.height(modifier, 10.0F));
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
            TextComposables.text(stats.label, null, Typography.bodyMedium, infoColor, 1, 0, composer, 24576, 34);
            Spacers.spacer(composer, SizeModifiers.width(modifier, 14.0F));
            ChatPanelKt.renderPermissionIcon(IconType.Clock, null, 12.0F, infoColor, 1.1F, composer, 24966, 2);
            Spacers.spacer(composer, SizeModifiers.width(modifier, 5.0F));
            Locale locale = Locale.getDefault();
            String rawMonth = stats.month;
            Object fallback = rawMonth;
            Object monthLabel;
            // Formats "yyyy-MM" as a localized month name and year; falls back to the raw value on failure
            parsed: {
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
                                if (displayName.length() <= 0) {
                                    // An empty month name skips the StringBuilder. The label then
                                    // becomes the empty name, a space and the year, rather than a
                                    // failure.
                                    break titled;
                                }
                                // Only the first character is titlecased using the default locale.
                                // The rest of the name is appended unchanged, so the locale's
                                // casing for later letters is kept.
                                builder = new StringBuilder().append((Object) Arrangements.titlecase(displayName.charAt(0), locale));
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            try {
                                displayName = builder.append(displayName.substring(1)).toString();
                            } catch (Throwable e) {
                                error = e;
                                break failedAfterTitlecase;
                            }
                        }
                        try {
                            monthLabel = displayName + " " + month.getYear();
                            break parsed;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                }
                // Every failure path lands here with the caught Throwable. The label check below
                // treats any FailureResult as a signal to show the raw stored month string
                // instead.
                monthLabel = new ResultFailure(error);
            }
            // This shows the raw stats.month text whenever formatting failed, so a malformed value
            // is still displayed rather than dropped.
            TextComposables.text((String) (!(monthLabel instanceof ResultFailure) ? monthLabel : fallback), null,
                    Typography.bodyMedium, ColorPalette.surfaceBlueGray, 1, 0, composer, 24576, 34);
            composer.end(true);
            Object[] args = new Object[1];
            // The first story supplies both the description's format argument and the target of
            // the click action.
            StoryEntry firstStory = (StoryEntry) ListUtils.first(stats.stories);
            args[0] = firstStory.text;
            String description = StringResources.formatResource(R.string.think_story_desc, args, composer);
            // The link row has a minimum height of 44 and 4 of top padding.
            Modifier linkModifier = SizeModifiers.heightIn(Padding.padding(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), 44.0F, 0.0F, 2);
            Object cachedSource = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            InteractionSource interactionSource = (InteractionSource) (cachedSource == empty ? ComposeHelpers.rememberInteraction(composer) : cachedSource);
            SemanticRole role = new SemanticRole(0);
            // The click action is rebuilt when either the context or the story instance changes,
            // so it never opens an outdated story.
            boolean clickChanged = composer.changedInstance(context) | composer.changedInstance(firstStory);
            Object onClick = composer.rememberedValue();
            if (clickChanged || onClick == empty) {
                onClick = new ContextPairAction(7, context, firstStory);
                composer.updateRememberedValue(onClick);
            }
            Modifier clickable = FocusTraversalUtils.clickable(linkModifier, interactionSource, false, null, role, (Provider2) onClick, 12);
            boolean descriptionChanged = composer.changed(description);
            Object semanticsBlock = composer.rememberedValue();
            // The semantics block carries the formatted description and is rebuilt whenever that
            // text changes.
            if (descriptionChanged || semanticsBlock == empty) {
                semanticsBlock = new StringCallback(28, description);
                composer.updateRememberedValue(semanticsBlock);
            }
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
            ChatPanelKt.renderPermissionIcon(IconType.Globe, null, 13.0F, linkColor, 0.0F, composer, 390, 18);
            Spacers.spacer(composer, SizeModifiers.width(modifier, 7.0F));
            TextComposables.text(StringResources.stringResource(R.string.think_story, composer), null,
                    TextStyle2.copy(Typography.headlineMedium, 0L, 0L, new FontWeight(600), 0L, null, 0, 0L, 16777211),
                    linkColor, 0, 0, composer, 0, 50);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitSingleton.INSTANCE;
    }



    public final Object invoke(Object first, Object second, Object third) {
        int kind = type;
        String missingZone = null;
        NodeFactory nodeFactory = ComposeConstants.RECOMPOSE_HOOK;
        Modifier modifier = ModifierCompanion.INSTANCE;
        Object empty = EmptyMarker.EMPTY;
        UnitSingleton unit = UnitSingleton.INSTANCE;
        Object extra = this.extra;
        Object payload = this.payload;
        int zero = 0;
        switch (kind) {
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
                            // Remembered values inside the loop are read by slot position, one set
                            // per item. The changed checks on item and itemView rebuild the click
                            // action if the list reorders.
                            Object cachedSource = composer.rememberedValue();
                            if (cachedSource == empty) {
                                cachedSource = ComposeHelpers.rememberInteraction(composer);
                            }
                            InteractionSource interactionSource = (InteractionSource) cachedSource;
                            SemanticRole role = new SemanticRole(0);
                            boolean itemChanged = composer.changedInstance(itemView) | composer.changed(item);
                            Object onClick = composer.rememberedValue();
                            if (itemChanged || onClick == empty) {
                                onClick = new ViewItemAction(10, itemView, item);
                                composer.updateRememberedValue(onClick);
                            }
                            Modifier clickable = FocusTraversalUtils.clickable(sized, interactionSource, false, null, role, (Provider2) onClick, 12);
                            Modifier described;
                            if (subtitle != null) {
                                // Each branch uses a distinct replace-group key. This lets the
                                // composer tell a subtitle row from a plain row when the subtitle
                                // appears or disappears between recompositions.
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
                                // This empty group keeps the group structure balanced when there
                                // is no subtitle.
                                composer.startReplaceGroup(748829109);
                                composer.end(false);
                                described = modifier;
                            }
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
                            if (item.icon != null) {
                                composer.startReplaceGroup(-1409002639);
                                ChatPanelKt.renderPermissionIcon(item.icon, null, 12.0F, ColorPalette.surfaceSlate, 0.0F, composer, 384, 18);
                                Spacers.spacer(composer, SizeModifiers.width(modifier, 6.0F));
                                composer.end(false);
                            } else {
                                // This empty group stands in for the icon branch, so rows with and
                                // without an icon keep matching group keys.
                                composer.startReplaceGroup(-1408870021);
                                composer.end(false);
                            }
                            TextComposables.text(item.label, null,
                                    TextStyle2.copy(Typography.headlineMedium, 0L, 0L, new FontWeight(600), 0L, null, 0, 0L, 16777211),
                                    ColorPalette.surfaceSlate, 1, 0, composer, 24576, 34);
                            composer.end(true);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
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
                        // The collector is remembered across recompositions, so its items are
                        // cleared before config refills it. Without this, chips would pile up with
                        // each recomposition.
                        chipCollector.items.clear();
                        config.invoke(chipCollector);
                        chipCollector.render(style, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    ConnectionInfo connection = (ConnectionInfo) payload;
                    ServiceRepository repository = (ServiceRepository) extra;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The card is told whether the status mode is exactly "remote".
                        ConnectionUi.connectionCard(connection, repository.getStatus().mode.equals("remote"), null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    ServiceRepository repository = (ServiceRepository) payload;
                    String host = (String) extra;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // The fallback operand is always false because zero is 0, so this test behaves
                    // exactly like the plain 0x11 != 16 check used by the other bodies.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16 ? true : zero != 0)) {
                        ScreenSections.hostSection(repository, host, null, null, composer, 0, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    HistoryEntry entry = (HistoryEntry) payload;
                    ServiceRepository repository = (ServiceRepository) extra;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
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
                        // Weight 1 with fill true lets the text column take all remaining row
                        // width. The trailing chevron keeps only its own size.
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
                        // The current time is read during composition. The relative label is
                        // recomputed only when this body recomposes, not as time passes.
                        long currentTimeMillis = System.currentTimeMillis();
                        SessionInfo session = repository.sessions().current();
                        String when = TimeFormat.relative(strings, timestamp, currentTimeMillis,
                                LineMeasurement.resolveZone(session != null ? session.zone : missingZone));
                        TextStyle2 captionStyle = Typography.bodyMedium;
                        long captionColor = ColorPalette.surfaceBlueGray;
                        TextComposables.text(when, null, captionStyle, captionColor, 1, 0, composer, 24576, 34);
                        // This closes the inner weighted column. The chevron that follows is
                        // emitted into the outer row, to the right of the text column.
                        composer.end(true);
                        ChatPanelKt.renderPermissionIcon(IconType.Chevron, null, 12.0F, captionColor, 0.0F, composer, 390, 18);
                        // This closes the outer row opened above. The two endGroup(true) calls
                        // must match the two startReusableNode calls.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    Provider2 targetProvider = (Provider2) payload;
                    Mapper2 modifierFactory = (Mapper2) extra;
                    Composer composer = (Composer) second;
                    // This body is not gated by shouldExecute and returns a modifier rather than
                    // Unit. It must always run so the remembered slots below are read in the same
                    // order on every call.
                    composer.startReplaceGroup(759876635);
                    Object cachedTarget = composer.rememberedValue();
                    if (cachedTarget == empty) {
                        cachedTarget = StateFactory.derived(targetProvider);
                        composer.updateRememberedValue(cachedTarget);
                    }
                    State target = (State) cachedTarget;
                    Object cachedAnimatable = composer.rememberedValue();
                    if (cachedAnimatable == empty) {
                        // The animatable starts at the target's current value. This runs only
                        // once, since later changes to the target reach it through the effect
                        // rather than by recreating it.
                        long initial = ((PackedValue) target.getValue()).value;
                        PackedValue initialValue = new PackedValue(initial);
                        ValueConverter converter = PackedAnimation.CONVERTER;
                        long threshold = PackedAnimation.THRESHOLD;
                        PackedValue thresholdValue = new PackedValue(threshold);
                        cachedAnimatable = new AnimatableValue(initialValue, converter, thresholdValue, 8);
                        composer.updateRememberedValue(cachedAnimatable);
                    }
                    AnimatableValue animatable = (AnimatableValue) cachedAnimatable;
                    boolean animatableChanged = composer.changedInstance(animatable);
                    Object effect = composer.rememberedValue();
                    if (animatableChanged || effect == empty) {
                        // The effect is rebuilt only when a different animatable instance appears.
                        // It is launched with the unit key.
                        effect = new AnimateEffect(target, animatable, null, 6);
                        composer.updateRememberedValue(effect);
                    }
                    LayoutUtils.launchedEffect((EffectBlock) effect, composer, unit);
                    AnimationState animationState = animatable.state;
                    boolean stateChanged = composer.changed(animationState);
                    Object reader = composer.rememberedValue();
                    if (stateChanged || reader == empty) {
                        // The reader wraps the animatable's state and is rebuilt if that state
                        // object changes. modifierFactory reads the animated value through it.
                        reader = new AnimatableReader(animationState, 0);
                        composer.updateRememberedValue(reader);
                    }
                    Modifier result = (Modifier) modifierFactory.invoke((Provider2) reader);
                    composer.end(false);
                    return result;
                }
            case 21:
                return renderThinkStory(first, second, third);
        }
    }
}
