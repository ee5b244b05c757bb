package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;
import com.pelritra.hypernova.R;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * PanelContent's kind 1 (a file problem card: AudioDispatcher.problemCard) and its default, the session usage panel
 * (kind 4: Dimens.resetCountdown), with the constructor of kind 1, moved out of PanelContent unchanged. No file
 * builds kind 1 (kind 2, the files switch, is back in PanelContent: the settings' files section builds it), the usage panel is built only by ChatPanelKt.2.java's uncalled usage sheet (as UsageSheetBody),
 * and the composables named here exist nowhere else. AutomationEditor builds kind 0 and TailscaleHelpers kind 3 (as
 * gm); in PanelContent the other numbers fall to the switch's default, which returns Unit. They wait here.
 */
final class PanelContentPart2 {
    public final int kind;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Kind 1. A set flag removes the dismiss action from the problem card.
     */
    PanelContentPart2(FileProblem fileProblem, ServiceRepository repository, ThemeTokens themeTokens,
        boolean flag, Provider2 onDismiss, MutableState retryState, MutableState toggleState) {
        this.kind = 1;
        this.first = fileProblem;
        this.second = repository;
        this.third = themeTokens;
        this.flag = flag;
        this.fourth = onDismiss;
        this.fifth = retryState;
        this.sixth = toggleState;
    }

    public final Object renderPanel(Object receiver, Object composerArg, Object changedArg) {
        int kind = this.kind;
        NodeFactory localProvider2 = ComposeConstants.CONSTRUCTOR;
        boolean flag = this.flag;
        Modifier modifier = ModifierCompanion.INSTANCE;
        UnitSingleton unit = UnitSingleton.INSTANCE;
        // rememberedValue returns this EMPTY marker for a slot that was never written. Comparing
        // by identity against it makes each remember block below also run on first composition.
        Object spriteFactory = EmptyMarker.EMPTY;
        Object fourth = this.fourth;
        Object third = this.third;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object second = this.second;
        Object first = this.first;
        // Kinds 0 to 3 are matched exactly. Every other value, including negatives, falls to the
        // usage panel.
        switch (kind) {
            case 1:
                {
                    FileProblem fileProblem = (FileProblem) first;
                    ServiceRepository serviceRepository = (ServiceRepository) second;
                    ThemeTokens themeTokens = (ThemeTokens) third;
                    Provider2 onDismiss = (Provider2) fourth;
                    MutableState retryState = (MutableState) fifth;
                    MutableState toggleState = (MutableState) sixth;
                    AnimationHolder holder2 = (AnimationHolder) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    holder2.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        Modifier padded = Padding.padding(modifier, 0.0f, 8.0f, 1);
                        String name = serviceRepository.displayName();
                        boolean themeChanged = composer.changedInstance(themeTokens);
                        Object rememberedRoute = composer.rememberedValue();
                        // The route callback is rebuilt only when themeTokens is a different
                        // instance.
                        if (themeChanged || rememberedRoute == spriteFactory) {
                            rememberedRoute = new HostRouteLambda(themeTokens, 1);
                            composer.updateRememberedValue(rememberedRoute);
                        }
                        Mapper2 onRoute = (Mapper2) rememberedRoute;
                        // Remembered once with no key, so the toggle callback keeps the
                        // toggleState it captured at first composition.
                        Object rememberedToggle = composer.rememberedValue();
                        if (rememberedToggle == spriteFactory) {
                            rememberedToggle = new ToggleLambda(7, toggleState);
                            composer.updateRememberedValue(rememberedToggle);
                        }
                        Provider2 onToggle = (Provider2) rememberedToggle;
                        Provider2 dismissAction;
                        // With flag set there is no dismiss action, and problemCard receives null
                        // for it.
                        if (!flag) {
                            composer.startReplaceGroup(-272287200);
                            boolean dismissChanged = composer.changed(onDismiss);
                            Object rememberedDismiss = composer.rememberedValue();
                            if (dismissChanged || rememberedDismiss == spriteFactory) {
                                rememberedDismiss = new DismissLambda(onDismiss, 3);
                                composer.updateRememberedValue(rememberedDismiss);
                            }
                            dismissAction = (Provider2) rememberedDismiss;
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-272272445);
                            composer.end(false);
                            dismissAction = null;
                        }
                        Provider2 wrongKindAction;
                        // The wrong-kind action exists only for WrongKind problems. It is rebuilt
                        // when themeTokens or retryState changes.
                        if (fileProblem.kind == FileErrorKind.WrongKind) {
                            composer.startReplaceGroup(-272193580);
                            boolean wrongKindChanged = composer.changedInstance(themeTokens) | composer.changed(retryState);
                            Object rememberedWrongKind = composer.rememberedValue();
                            if (wrongKindChanged || rememberedWrongKind == spriteFactory) {
                                rememberedWrongKind = new SessionInfo2(3, themeTokens, retryState);
                                composer.updateRememberedValue(rememberedWrongKind);
                            }
                            wrongKindAction = (Provider2) rememberedWrongKind;
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-272167293);
                            composer.end(false);
                            wrongKindAction = null;
                        }
                        Provider2 settingsAction;
                        // The settings action is offered only when allowed equals Boolean.FALSE.
                        // Any other value leaves it null.
                        if (Equality.areEqual(serviceRepository.settings().allowed, Boolean.FALSE)) {
                            composer.startReplaceGroup(-272079748);
                            boolean settingsChanged = composer.changedInstance(themeTokens);
                            Object rememberedSettings = composer.rememberedValue();
                            if (settingsChanged || rememberedSettings == spriteFactory) {
                                rememberedSettings = new SettingsLambda(themeTokens, 2);
                                composer.updateRememberedValue(rememberedSettings);
                            }
                            settingsAction = (Provider2) rememberedSettings;
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-271999645);
                            composer.end(false);
                            settingsAction = null;
                        }
                        // The dismiss, wrong-kind and settings actions are independent, so any of
                        // them may be null in any combination.
                        AudioDispatcher.problemCard(fileProblem, true, padded, name, onRoute, onToggle, null, dismissAction, wrongKindAction, settingsAction, composer, 197040, 64);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
                    NodeUpdater setLocalMap = ComposeConstants.SET_COMPOSITION_LOCALS;
                    NodeUpdater setPolicy = ComposeConstants.SET_MEASURE_POLICY;
                    // For this panel the generic constructor stores SessionUsage in first, Session
                    // in second, ServiceRepository in third, the close callback in fourth,
                    // Resources in fifth and the compact callback in sixth.
                    SessionUsage sessionUsage = (SessionUsage) first;
                    boolean costExact = sessionUsage.costExact;
                    long agentTokens = sessionUsage.agentTokens;
                    boolean contextExact = sessionUsage.contextExact;
                    Integer percent = sessionUsage.contextPercent;
                    Session session = (Session) second;
                    String model = session.model;
                    Resources resources = (Resources) fifth;
                    Provider2 onCompact = (Provider2) sixth;
                    ServiceRepository repository = (ServiceRepository) third;
                    Provider2 onClose = (Provider2) fourth;
                    ModifierFactory rowScope = (ModifierFactory) receiver;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    rowScope.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        String usageTitle = StringResources.get(R.string.chat_usage_title, composer);
                        TextStyle2 displayMedium = Typography.displayMedium;
                        long white = ColorPalette.surfaceWhite;
                        TextComposables.text(usageTitle, null, displayMedium, white, 0, 0, composer, 0, 50);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 2.0f));
                        String defaultModel = resources.getString(R.string.model_default);
                        defaultModel.getClass();
                        String resolvedModel = ChatPanelKt.resolveModelName(sessionUsage, model, defaultModel);
                        String rawModel;
                        // rawModel is the reported id. It falls back to the session model when the
                        // resolved name already equals the session model or when nothing was
                        // reported.
                        if (resolvedModel.equals(model) || (rawModel = sessionUsage.reportedModel) == null) {
                            rawModel = model;
                        }
                        // Only show the raw id when it differs from its normalized form
                        if (ModelNames.normalizeModelId(rawModel).equals(rawModel)) {
                            rawModel = null;
                        }
                        // Lists the resolved name and, if kept, the raw id, joined by ", ".
                        // Resolved "a" with raw null gives "a", and with raw "b" gives "a, b".
                        String modelDescription = resources.getString(R.string.meta_model_said,
                                CollectionUtils.joinToString(ListFactory.nonNulls(new String[]{resolvedModel, rawModel}), ", ", null, null, null, 62));
                        modelDescription.getClass();
                        boolean descriptionChanged = composer.changed(modelDescription);
                        Object rememberedDescription = composer.rememberedValue();
                        // The accessibility callback is rebuilt whenever the description text
                        // changes.
                        if (descriptionChanged || rememberedDescription == spriteFactory) {
                            rememberedDescription = new ScopedInvoker(8, modelDescription);
                            composer.updateRememberedValue(rememberedDescription);
                        }
                        Modifier described = Clickable.describe(modifier, (Mapper2) rememberedDescription);
                        CrossAlignment centerAlignment = ChatRepository.centerAlignment;
                        HorizontalSpacing rowArrangement = AudioDispatcher.rowArrangement;
                        RowPolicy modelRowPolicy = RowPolicies.rowPolicy(rowArrangement, centerAlignment, composer, 48);
                        int modelRowKey = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap modelRowLocals = composer.currentCompositionLocalMap();
                        Modifier modelRowModifier = ModifierMaterializer.materialize(composer, described);
                        ComposerDefaults.companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(localProvider2);
                        } else {
                            composer.useNode();
                        }
                        Applier.set(setPolicy, composer, modelRowPolicy);
                        ComposeUtils.applyWithWriter(composer, modelRowLocals, setLocalMap, modelRowKey, composer);
                        Dimens.finishNode(composer);
                        Applier.set(setModifier, composer, modelRowModifier);
                        // The label always shows the normalized resolved name. The raw id appears
                        // beside it only when it survived the check above.
                        ModelLabel.show(ModelNames.normalizeModelId(resolvedModel), null, false, composer, 0, 6);
                        if (rawModel != null) {
                            ComposeUtils.startGroupWithWidthSpacer(8.0f, 925806994, composer, composer, modifier);
                            TextComposables.text(rawModel, null, Typography.bodyMedium, ColorPalette.surfaceBlueGray, 1, 0, composer, 24576, 34);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(925944417);
                            composer.end(false);
                        }
                        // Closes the model row before the context row begins.
                        ComposeUtils.endThenWidthSpacer(composer, true, modifier, 18.0f, composer);
                        RowPolicy contextRowPolicy = RowPolicies.rowPolicy(rowArrangement, centerAlignment, composer, 48);
                        int contextRowKey = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap contextRowLocals = composer.currentCompositionLocalMap();
                        Modifier contextRowModifier = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(localProvider2);
                        } else {
                            composer.useNode();
                        }
                        Applier.set(setPolicy, composer, contextRowPolicy);
                        ComposeUtils.applyWithWriter(composer, contextRowLocals, setLocalMap, contextRowKey, composer);
                        Dimens.finishNode(composer);
                        Applier.set(setModifier, composer, contextRowModifier);
                        BoxPolicy boxPolicy = BoxLayouts.boxPolicy(ChatRepository.boxAlignment, false);
                        int boxKey = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                        Modifier boxModifier = ModifierMaterializer.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(localProvider2);
                        } else {
                            composer.useNode();
                        }
                        Applier.set(setPolicy, composer, boxPolicy);
                        ComposeUtils.applyWithWriter(composer, boxLocals, setLocalMap, boxKey, composer);
                        Dimens.finishNode(composer);
                        Applier.set(setModifier, composer, boxModifier);
                        // The ring receives the raw, possibly null percent. Only the text below
                        // substitutes a placeholder.
                        ChatPanelKt.contextRing(sessionUsage.contextPercent, 56.0f, 3.0f, composer, 432, 0);
                        String percentText;
                        // A missing percent shows an em dash instead of a number.
                        if (percent == null || (percentText = resources.getString(R.string.percent, Integer.valueOf(percent.intValue())))
                                == null) {
                            percentText = "\u2014";
                        }
                        TextComposables.text(percentText, null, Typography.titleMedium, white, 0, 0, composer, 0, 50);
                        // Closes the box holding the ring and the percentage, so the gap and
                        // column that follow sit beside it in the context row.
                        composer.end(true);
                        Spacers.spacer(composer, SizeModifiers.width(modifier, 14.0f));
                        WeightElement weightModifier = new WeightElement(1.0f, true);
                        ColumnPolicy columnPolicy = ColorScheme.columnPolicy(AudioDispatcher.columnArrangement, ChatRepository.startAlignment, composer, 0);
                        int columnKey = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                        Modifier columnModifier = ModifierMaterializer.materialize(composer, weightModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(localProvider2);
                        } else {
                            composer.useNode();
                        }
                        Applier.set(setPolicy, composer, columnPolicy);
                        ComposeUtils.applyWithWriter(composer, columnLocals, setLocalMap, columnKey, composer);
                        Dimens.finishNode(composer);
                        Applier.set(setModifier, composer, columnModifier);
                        String contextLabel = StringResources.get(R.string.chat_context_label, composer);
                        // Locale.ROOT keeps the uppercase headers independent of the device
                        // language, so a label containing "i" is not given a dotted capital under
                        // a Turkish locale.
                        Locale locale = Locale.ROOT;
                        String contextHeader = contextLabel.toUpperCase(locale);
                        contextHeader.getClass();
                        TextStyle2 titleLarge = Typography.titleLarge;
                        long blueGray = ColorPalette.surfaceBlueGray;
                        TextComposables.text(contextHeader, null, titleLarge, blueGray, 0, 0, composer, 0, 50);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 4.0f));
                        Long contextUsed = sessionUsage.contextUsed;
                        Long contextLimit = sessionUsage.contextLimit;
                        String contextText;
                        // The "of" text needs both used and limit. contextExact only chooses
                        // between the exact and the "about" wording. If either value is null, the
                        // unknown text names the agent instead.
                        if (contextUsed != null && contextLimit != null) {
                            composer.startReplaceGroup(-725086572);
                            int id = contextExact ? R.string.chat_context_of : R.string.chat_context_of_about;
                            Object[] args = new Object[2];
                            args[0] = Formatter2.formatCount(contextUsed);
                            args[1] = Formatter2.formatCount(contextLimit);
                            contextText = StringResources.format(id, args, composer);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-725081668);
                            contextText = StringResources.format(R.string.chat_context_unknown, new Object[]{ColorUtils.agentLabel(session.isCodex(), composer)}, composer);
                            composer.end(false);
                        }
                        TextStyle2 headlineMedium = Typography.headlineMedium;
                        TextComposables.text(contextText, null, headlineMedium, white, 0, 0, composer, 0, 50);
                        // The "about" note needs a known used count, an inexact figure and a
                        // session that is not Codex. It checks contextUsed only, so it can also
                        // appear under the unknown text when the limit alone is missing.
                        if (contextUsed != null && !contextExact && !session.isCodex()) {
                            ComposeUtils.startGroupWithSpacer(2.0f, -1002346538, composer, composer, modifier);
                            TextComposables.text(StringResources.get(R.string.chat_context_about_note, composer), null, headlineMedium, blueGray, 0, 0, composer, 0, 50);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1002169714);
                            composer.end(false);
                        }
                        // The first end closes the weighted column and the second closes the
                        // context row.
                        composer.end(true);
                        composer.end(true);
                        // A null percent counts as 0, so no compact chip is shown. The chip
                        // appears from 50 and switches from Outline to Primary at 85: 62 gives
                        // Outline and 90 gives Primary. Codex sessions never show it.
                        if ((percent != null ? percent.intValue() : 0) >= 50 && !session.isCodex()) {
                            ComposeUtils.startGroupWithSpacer(12.0f, -874167022, composer, composer, modifier);
                            LinkComposablesKt.chip(StringResources.get(R.string.chat_compact_now, composer), onCompact, SizeModifiers.fillMaxWidth(modifier, 1.0f),
                                    (percent != null ? percent.intValue() : 0) >= 85 ? ButtonStyle.Primary : ButtonStyle.Outline, 44.0f, null,
                                    false, composer, 24960, 96);
                            TextComposables.text(ComposeUtils.spacerThenString(4.0f, R.string.chat_compact_note, composer, composer, modifier), null, headlineMedium, blueGray, 0, 0, composer, 0, 50);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-873787427);
                            composer.end(false);
                        }
                        LinkComposablesKt.ring(6, 2, 0L, composer, Helpers.applyModifierAndSize(modifier, 16.0f, composer, modifier, 1.0f));
                        String tokensHeader = ComposeUtils.spacerThenString(10.0f, R.string.chat_tokens_label, composer, composer, modifier).toUpperCase(locale);
                        tokensHeader.getClass();
                        TextComposables.text(tokensHeader, null, titleLarge, blueGray, 0, 0, composer, 0, 50);
                        AgentComposables.statRow(ComposeUtils.spacerThenString(4.0f, R.string.chat_tokens_input, composer, composer, modifier), Formatter2.formatCount(sessionUsage.inputTokens), null, 0L, composer, 0, 12);
                        AgentComposables.statRow(StringResources.get(R.string.chat_tokens_output, composer), Formatter2.formatCount(sessionUsage.outputTokens), null, 0L, composer, 0, 12);
                        AgentComposables.statRow(StringResources.get(R.string.chat_tokens_cache_read, composer), Formatter2.formatCount(sessionUsage.cacheReadTokens), null, 0L, composer, 0, 12);
                        AgentComposables.statRow(StringResources.get(R.string.chat_tokens_cache_write, composer), Formatter2.formatCount(sessionUsage.cacheWriteTokens), null, 0L, composer, 0, 12);
                        AgentComposables.statRow(StringResources.get(R.string.chat_tokens_total, composer), Formatter2.formatCount(sessionUsage.totalTokens()), null, white, composer, 0, 4);
                        // Each branch opens exactly one group, and the single end below closes
                        // whichever was opened. A branch that opened none or two would unbalance
                        // the groups.
                        if (agentTokens > 0L) {
                            composer.startReplaceGroup(248932150);
                            TextComposables.text(StringResources.format(R.string.chat_tokens_agents, new Object[]{Formatter2.formatCount(agentTokens)}, composer), null, headlineMedium, blueGray, 0, 0,
                                    composer, 0, 50);
                        } else {
                            composer.startReplaceGroup(-872929347);
                        }
                        composer.end(false);
                        LinkComposablesKt.ring(6, 2, 0L, composer, Helpers.applyModifierAndSize(modifier, 14.0f, composer, modifier, 1.0f));
                        String costHeader = ComposeUtils.spacerThenString(10.0f, R.string.chat_cost_label, composer, composer, modifier).toUpperCase(locale);
                        costHeader.getClass();
                        TextComposables.text(costHeader, null, titleLarge, blueGray, 0, 0, composer, 0, 50);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 6.0f));
                        // Find the provider matching the session's provider, defaulting to "anthropic"
                        Iterator iterator = repository.providers().iterator();
                        String candidateId;
                        String providerId;
                        Object match;
                        do {
                            // An empty provider list or no matching id leaves match null. When ids
                            // repeat, the first match wins.
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = iterator.next();
                            candidateId = ((ConfigHolder2) match).id;
                            providerId = session.providerId;
                            if (providerId == null) {
                                providerId = "anthropic";
                            }
                        } while (!Equality.areEqual(candidateId, providerId));
                        ConfigHolder2 provider = (ConfigHolder2) match;
                        Double cost = sessionUsage.cost;
                        if (cost == null) {
                            composer.startReplaceGroup(-872504461);
                            String providerName;
                            // Without a matching provider, or when its name is null, the session
                            // model is shown in place of the provider name.
                            if (provider == null || (providerName = provider.name) == null) {
                                providerName = model;
                            }
                            TextComposables.text(StringResources.format(R.string.chat_cost_none, new Object[]{providerName}, composer), null, Typography.headlineMedium, ColorPalette.surfaceGray, 0, 0, composer, 0,
                                    50);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-872349213);
                            String prefix;
                            // An exact cost gets no prefix. Otherwise the "about" word and a space
                            // precede the amount. Both branches still open a group so the
                            // structure stays fixed.
                            if (costExact) {
                                composer.startReplaceGroup(-872328135);
                                composer.end(false);
                                prefix = "";
                            } else {
                                composer.startReplaceGroup(248955342);
                                prefix = StringResources.get(R.string.chat_about, composer) + " ";
                                composer.end(false);
                            }
                            TextComposables.text(prefix.concat(ChatPanelKt.formatDollars(cost)), null, Typography.displayMedium, ColorPalette.surfaceWhite, 0, 0, composer, 0, 50);
                            Spacers.spacer(composer, SizeModifiers.height(modifier, 4.0f));
                            String costNote = StringResources.get(costExact ? R.string.chat_cost_exact_note : R.string.chat_cost_about_note, composer);
                            TextStyle2 noteStyle = Typography.headlineMedium;
                            long noteColor = ColorPalette.surfaceBlueGray;
                            TextComposables.text(costNote, null, noteStyle, noteColor, 0, 0, composer, 0, 50);
                            // For this panel flag adds the plan note under the cost and also gates
                            // the plan usage section below.
                            if (flag) {
                                ComposeUtils.startGroupWithSpacer(2.0f, -872003563, composer, composer, modifier);
                                TextComposables.text(StringResources.get(R.string.chat_cost_plan_note, composer), null, noteStyle, noteColor, 0, 0, composer, 0, 50);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-871842115);
                                composer.end(false);
                            }
                            composer.end(false);
                        }
                        // The plan section needs flag, loaded usage and usage that is not stale.
                        // planUsage() is called separately for each check and again for the reads
                        // below.
                        if (flag && repository.planUsage().loaded && !repository.planUsage().stale) {
                            ComposeUtils.startGroupWithSpacer(14.0f, -871698058, composer, composer, modifier);
                            LinkComposablesKt.ring(6, 2, 0L, composer, SizeModifiers.fillMaxWidth(modifier, 1.0f));
                            Spacers.spacer(composer, SizeModifiers.height(modifier, 12.0f));
                            Long[] resetTimes = new Long[2];
                            PlanUsage planUsage = repository.planUsage();
                            resetTimes[0] = planUsage.fiveHourReset;
                            resetTimes[1] = planUsage.sevenDayReset;
                            // The same now value feeds both windows and the countdown, so all
                            // three measure from one instant.
                            long now = AppUiHelpers.timestampOf(resetTimes, composer);
                            UsageBound fiveHourBound = UsageModel.buildWindow(planUsage, now);
                            ChatPanelKt.renderUsageSection(StringResources.get(R.string.five_hours, composer), fiveHourBound,
                                    ChatPanelKt.usageDescription(StringResources.get(R.string.usage_name_five, composer), fiveHourBound, composer), null, null, null, composer, 64, 56);
                            Spacers.spacer(composer, SizeModifiers.height(modifier, 12.0f));
                            UsageBound sevenDayBound = UsageModel.buildSnapshot(planUsage, now);
                            ChatPanelKt.renderUsageSection(StringResources.get(R.string.seven_days, composer), sevenDayBound,
                                    ChatPanelKt.usageDescription(StringResources.get(R.string.usage_name_seven, composer), sevenDayBound, composer), null, null, null, composer, 64, 56);
                            Dimens.resetCountdown(planUsage.updatedAt, now, 12.0f, composer, 384, 0);
                            TextComposables.text(ComposeUtils.spacerThenString(6.0f, R.string.chat_plan_note, composer, composer, modifier), null, Typography.headlineMedium, ColorPalette.surfaceBlueGray, 0, 0, composer, 0, 50);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-870768771);
                            composer.end(false);
                        }
                        Modifier closeRowSize = Helpers.applyModifierAndSize(modifier, 8.0f, composer, modifier, 1.0f);
                        // Places the close button at the end of its row, aligned to the top.
                        RowPolicy closeRowPolicy = RowPolicies.rowPolicy(AudioDispatcher.endArrangement, ChatRepository.topAlignment, composer, 6);
                        int closeRowKey = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap closeRowLocals = composer.currentCompositionLocalMap();
                        Modifier closeRowModifier = ModifierMaterializer.materialize(composer, closeRowSize);
                        ComposerDefaults.companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(localProvider2);
                        } else {
                            composer.useNode();
                        }
                        Applier.set(setPolicy, composer, closeRowPolicy);
                        ComposeUtils.applyWithWriter(composer, closeRowLocals, setLocalMap, closeRowKey, composer);
                        Dimens.finishNode(composer);
                        Applier.set(setModifier, composer, closeRowModifier);
                        LinkComposablesKt.chip(StringResources.get(R.string.chat_close, composer), onClose, null, ButtonStyle.Ghost, 44.0f, null, false, composer, 27648, 100);
                        composer.end(true);
                        return unit;
                    }
                    // Reached when the mask allows skipping, and keeps the previously drawn usage
                    // panel.
                    composer.skipToGroupEnd();
                    return unit;
                }
        }
    }
}
