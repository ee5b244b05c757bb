package unnamed;

import kotlin.collections.EmptyList;
import android.content.Context;
import android.content.res.Resources;

import com.pelritra.hypernova.R;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * MiscUtils' members that nothing calls, moved out of that file unchanged: setRecomposeScope, which walks the
 * carried slot table (SlotStore, RestartScope); rememberEffectState, whose producer (StateProducer) is in no
 * other file of the first commit; findKeyIndex over the carried key list (KeyList); and AutomationTabSection (an
 * automation's tab: its content AutomationTabContent, its restart TabsContent and UsageModel.rememberViewState exist
 * nowhere; lead, 12:03 and 17:18); and RunsSection, whose only caller, ContentSlotComposable, is constructed by nothing
 * (lead, 20:20). They wait here so that the rest of MiscUtils can compile.
 */
public final class MiscUtils2 {
    public static void setRecomposeScope(SlotStore slotStore, List list, ComposeCallback composeCallback) {
        if (!list.isEmpty()) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                int iIndexOfLocation2 = slotStore.indexOfLocation((Location) list.get(i));
                int iGroupAddress = slotStore.groupAddress(iIndexOfLocation2);
                int iSearchGroup = slotStore.searchGroup(slotStore.groups, iGroupAddress);
                Object obj;
                // A group with no slots yields the empty marker and is skipped. Only a
                // RestartScope in the group's first slot gets the owner.
                if (iSearchGroup < slotStore.groupEnd(slotStore.groups, slotStore.groupAddress(iIndexOfLocation2 + 1))) {
                    int iDataIndex = slotStore.dataIndex(iSearchGroup);
                    obj = slotStore.slots[iDataIndex];
                } else {
                    obj = EmptyMarker.EMPTY;
                }
                RestartScope restartScope;
                if (obj instanceof RestartScope) {
                    restartScope = (RestartScope) obj;
                } else {
                    restartScope = null;
                }
                if (restartScope != null) {
                    restartScope.owner = composeCallback;
                }
            }
        }
    }

    /**
     * Both the state, which starts false, and its producer are created only on first composition.
     * Nothing here rebuilds them when compositionHolder changes.
     */
    public static final UiState rememberEffectState(CompositionHolder compositionHolder, Composer composer) {
        Object objCreateMutableState = composer.rememberedValue();
        Object emptyMarker = EmptyMarker.EMPTY;
        if (objCreateMutableState == emptyMarker) {
            objCreateMutableState = AwakeUiKt.createMutableState(Boolean.FALSE);
            composer.updateRememberedValue(objCreateMutableState);
        }
        UiState mutableState = (UiState) objCreateMutableState;
        Object next = composer.rememberedValue();
        if (next == emptyMarker) {
            next = new StateProducer(compositionHolder, mutableState, null, 8);
            composer.updateRememberedValue(next);
        }
        HypernovaUiUtils.rememberLaunchedEffect((EffectBlock) next, composer, compositionHolder);
        return mutableState;
    }

    public static final int findKeyIndex(int i, KeyList keyList, Object obj) {
        // i is kept when the key is null, the list is empty or the key already sits at i. If a
        // search finds nothing, i is returned unchanged.
        if (obj != null && keyList.size() != 0 && (i >= keyList.size() || !obj.equals(keyList.keyAt(i)))) {
            int iIndexOf = keyList.keyIndex.indexOf(obj);
            if (iIndexOf != -1) {
                return iIndexOf;
            }
        }
        return i;
    }

    public static final void AutomationTabSection(ServiceRepository repository, String automationId, boolean z, UiAction onNewTab, TextTarget onRunTabRename, Composer composer, int i) {
        composer.startRestartGroup(564170029);
        // Each parameter holds its own group of bits in iChanged. The higher of its two bits means
        // the composer saw it change.
        int iChanged = (composer.changed(repository) ? 4 : 2) | i | (composer.changed(automationId) ? 32 : 16) | (composer.changed(z) ? 256 : 128);
        if ((i & 3072) == 0) {
            iChanged |= composer.changedInstance(onNewTab) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            iChanged |= composer.changedInstance(onRunTabRename) ? 16384 : 8192;
        }
        if (composer.shouldExecute(iChanged & 1, (iChanged & 9363) != 9362)) {
            WeakHashMap insets = InsetsHolder.instances;
            float fRememberScaledDimension = FocusTraversalUtils.rememberScaledDimension(UsageModel.rememberViewState(composer).density, composer).getValue();
            Iterable sessions = repository.getSessions();
            ArrayList arrayList = new ArrayList<>();
            Iterator iterator = sessions.iterator();
            String str;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // str is reset on every pass, so it is always null once the loop ends. The title
                // lookup below relies on starting from null.
                str = null;
                if (!hasNext) {
                    break;
                }
                Object obj = iterator.next();
                TabMeta tabMeta = ((Session) obj).automation;
                if (tabMeta != null) {
                    str = tabMeta.automationId;
                }
                // A session with no automation contributes null here, so it matches only when
                // automationId is itself null.
                if (Equality.areEqual(str, automationId)) {
                    arrayList.add(obj);
                }
            }
            Session sessionFirstOrNull = (Session) CollectionUtils.firstOrNull(arrayList);
            if (sessionFirstOrNull != null) {
                TabMeta tabMeta2 = sessionFirstOrNull.automation;
                if (tabMeta2 != null) {
                    str = tabMeta2.title;
                }
            }
            // The key carries the automation id, so tabs for different automations stay distinct.
            String tabKey = "automation:".concat(automationId);
            if (str == null) {
                str = StringResources.stringInGroup(composer, 1001533996, R.string.au_tab, composer, false);
            } else {
                // This empty group keeps the branch that has a title emitting its own group,
                // distinct from the localized fallback.
                composer.startReplaceGroup(1001533748);
                composer.end(false);
            }
            AgentComposables.LabeledIconButton(tabKey, str, onNewTab, null, null, null, null, FocusTraversalUtils.composableLambda(546077835, new AutomationTabContent(fRememberScaledDimension, z, arrayList, onRunTabRename, repository), composer), composer, ((iChanged >> 3) & 896) | 12582912, 120);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // On recomposition the scope calls back with the same arguments.
            restartScope.block = new TabsContent(repository, automationId, z, onNewTab, onRunTabRename, i);
        }
    }

    public static final void RunsSection(ServiceRepository repository, Automation automation, LocalizedContext lca, SummaryContext sca, long j, boolean z, TextTarget onRunTabRename, Mapper2 onOpenSession, Composer composer, int i) {
        ZoneId zone = sca.zone;
        String automationId = automation.automationId;
        composer.startRestartGroup(-443426926);
        int iChanged = i | (composer.changed(repository) ? 4 : 2) | (composer.changed(automation) ? 32 : 16) | (composer.changed(lca) ? 256 : 128) | (composer.changedInstance(sca) ? 2048 : 1024) | (composer.changed(j) ? 16384 : 8192) | (composer.changed(z) ? 131072 : 65536) | (composer.changedInstance(onRunTabRename) ? 1048576 : 524288) | (composer.changedInstance(onOpenSession) ? 8388608 : 4194304);
        if (composer.shouldExecute(iChanged & 1, (4793491 & iChanged) != 4793490)) {
            Context context = (Context) composer.consume(PlatformLocals.LOCAL_CONTEXT);
            Resources resources = context.getResources();
            AuthService authService = repository.getAuthService();
            UiScope scope = (UiScope) composer.consume(Locals.SCOPE);
            Mapper2 action = (Mapper2) composer.consume(Locals.ACTION);
            Mapper2 secondaryAction = (Mapper2) composer.consume(Locals.SECONDARY_ACTION);
            // z3 also enables the retry and load-more buttons, so they are disabled while neither
            // signed in nor connected.
            boolean z3 = repository.isSignedIn() || repository.getConnectionInfo().state == ConnectionState.Connected;
            Boolean objValueOf = z3;
            boolean zChanged = composer.changed(z3) | composer.changedInstance(authService);
            int automationFlags = iChanged & 112;
            // A value of 32 in these bits means the composer saw automation change, because the
            // flags above set 32 for changed and 16 for unchanged.
            boolean zChanged1 = zChanged | automationFlags == 32;
            Object next = composer.rememberedValue();
            Object emptyMarker = EmptyMarker.EMPTY;
            // The fetch effect is rebuilt when connectivity, the auth service or the automation
            // changes. It is keyed on the id and on z3, so regaining a connection runs it again.
            if (zChanged1 || next == emptyMarker) {
                next = new RunFetchAction(0, null, authService, automation, z3);
                composer.updateRememberedValue(next);
            }
            HypernovaUiUtils.rememberKeyedEffect(automationId, objValueOf, (EffectBlock) next, composer);
            AutomationRuns automationRuns = authService.getRunSummary(automationId);
            List listEmptyList = automationRuns != null ? automationRuns.runs : null;
            java.util.List emptyItems = EmptyList.INSTANCE;
            if (listEmptyList == null) {
                listEmptyList = emptyItems;
            }
            // An empty fetched list falls back to a one-element list of the automation's last run.
            List mutableRunsList = listEmptyList.isEmpty() ? ListUtils.listOf(automation.lastRun) : listEmptyList;
            Integer total;
            int i2;
            // Total prefers the summary's total. If there is a summary with no total, the shown
            // list size is used. Only with no summary at all does it fall back to
            // automation.runCount.
            if (automationRuns == null || (total = automationRuns.total) == null) {
                total = mutableRunsList.size();
                if (automationRuns == null) {
                    total = null;
                }
                if (total == null) {
                    i2 = automation.runCount;
                } else {
                    i2 = total;
                }
            } else {
                i2 = total;
            }
            Integer skipped;
            int iIntValue;
            // The summary's skipped count wins. Otherwise skipped states are counted in the shown
            // list, and an int overflow of that count is raised instead of wrapping.
            if (automationRuns != null && (skipped = automationRuns.skippedCount) != null) {
                iIntValue = skipped;
            } else if (mutableRunsList.isEmpty()) {
                iIntValue = 0;
            } else {
                Iterator iterator = mutableRunsList.iterator();
                iIntValue = 0;
                while (iterator.hasNext()) {
                    if (Equality.areEqual(((RunRecord) iterator.next()).state, "skipped") && ++iIntValue < 0) {
                        ListUtils.throwCountOverflow();
                        throw null;
                    }
                }
            }
            String quantityString;
            if (i2 > 0) {
                composer.startReplaceGroup(1188907473);
                quantityString = StringResources.getQuantityString(R.plurals.au_history_runs, i2, new Object[]{i2}, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1188907472);
                composer.end(false);
                quantityString = null;
            }
            String quantityString2;
            if (iIntValue > 0) {
                composer.startReplaceGroup(1189006673);
                quantityString2 = StringResources.getQuantityString(R.plurals.au_runs_skipped, iIntValue, new Object[]{iIntValue}, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1189006672);
                composer.end(false);
                quantityString2 = null;
            }
            // Joins whichever plurals are non-null with ", ". When both counts are zero the header
            // gets no subtitle.
            String str2 = CollectionUtils.joinToString(ListFactory.listOfArray(new String[]{quantityString, quantityString2}), ", ", null, null, null, 62);
            if (str2.length() == 0) {
                str2 = null;
            }
            // Only the last prompt action among the resolved steps decides the approval options
            // and mode.
            Iterable iterableResolveActions = ApprovalSteps.INSTANCE.resolveActions(automation);
            ArrayList arrayList = new ArrayList<>();
            for (Step step : (Iterable<Step>) iterableResolveActions) {
                StepAction stepAction = step.action;
                PromptAction prompt;
                if (stepAction instanceof PromptAction) {
                    prompt = (PromptAction) stepAction;
                } else {
                    prompt = null;
                }
                if (prompt != null) {
                    arrayList.add(prompt);
                }
            }
            PromptAction promptAction = (PromptAction) CollectionUtils.lastOrNull(arrayList);
            int repositoryFlags = iChanged & 14;
            int lcaFlags = (iChanged >> 3) & 112;
            Mapper2 mapperRememberRetryState = HypernovaUiUtils.rememberRetryState(repository, lca, zone, composer, repositoryFlags | lcaFlags);
            // The expanded and collapsed id sets both start empty and are reset whenever
            // automationId changes.
            boolean zChanged2 = composer.changed(automationId);
            Object next2 = composer.rememberedValue();
            EmptyItemSet emptySet = EmptyItemSet.INSTANCE;
            if (zChanged2 || next2 == emptyMarker) {
                next2 = AwakeUiKt.createMutableState(emptySet);
                composer.updateRememberedValue(next2);
            }
            // ids of runs the user expanded
            UiState mutableState = (UiState) next2;
            boolean zChanged3 = composer.changed(automationId);
            Object next3 = composer.rememberedValue();
            if (zChanged3 || next3 == emptyMarker) {
                next3 = AwakeUiKt.createMutableState(emptySet);
                composer.updateRememberedValue(next3);
            }
            // ids of runs the user collapsed
            UiState mutableState2 = (UiState) next3;
            ColumnPolicy columnPolicy = ColorScheme.columnMeasurePolicy(ComposeHelpers.topStart, ChatRepository.TOP, composer, 0);
            int i4 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            BaseModifier modifierRoot = BaseModifier.INSTANCE;
            Modifier modifierRememberBlurModifierGroup = ModifierMaterializer.rememberBlurModifierGroup(composer, modifierRoot);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
            Dimens.updateValue(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater setLocalMap = ComposeConstants.SET_COMPOSITION_LOCALS;
            ComposeUtils.applyWithWriter(composer, localMap, setLocalMap, i4, composer);
            Applier.syncNode(composer);
            NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
            Dimens.updateValue(setModifier, composer, modifierRememberBlurModifierGroup);
            CommonComposables.header(StringResources.getString(R.string.au_runs, composer), Padding.padding(modifierRoot, 4.0f, 18.0f, 4.0f, 4.0f), str2, null, 0L, null, false, false, false, null, composer, 0, 1016);
            String str3;
            if (automationRuns != null) {
                str3 = automationRuns.errorMessage;
            } else {
                str3 = null;
            }
            // An error message takes precedence over the loading and empty states. Its retry
            // differs from load-more only in its last argument.
            if (str3 != null) {
                composer.startReplaceGroup(-453824217);
                Modifier modifierPadSymmetric = Padding.padding(Padding.fillWeight(modifierRoot, 1.0f), 4.0f, 10.0f);
                VerticalAlignment centerVertically = ChatRepository.CENTER_VERTICALLY;
                RowPolicy rowPolicy = IconFactory.rowMeasurePolicy(ComposeHelpers.center, centerVertically, composer, 48);
                int i5 = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap localMap2 = composer.currentCompositionLocalMap();
                Modifier modifierRememberBlurModifierGroup2 = ModifierMaterializer.rememberBlurModifierGroup(composer, modifierPadSymmetric);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                Dimens.updateValue(setMeasurePolicy, composer, rowPolicy);
                ComposeUtils.applyWithWriter(composer, localMap2, setLocalMap, i5, composer);
                Applier.syncNode(composer);
                Dimens.updateValue(setModifier, composer, modifierRememberBlurModifierGroup2);
                TextStyle2 headlineMedium = Typography.headlineMedium;
                long surfaceLight = ColorPalette.surfaceLight;
                TextComposables.text(str3, new WeightElement(1.0f, true), headlineMedium, surfaceLight, 0, 0, composer, 0, 48);
                Spacers.spacer(composer, Padding.padBottom(modifierRoot, 10.0f));
                String string2 = StringResources.getString(R.string.try_again, composer);
                boolean zChanged4 = composer.changedInstance(scope) | composer.changedInstance(authService) | automationFlags == 32;
                Object next4 = composer.rememberedValue();
                if (zChanged4 || next4 == emptyMarker) {
                    next4 = new LoadAction(scope, authService, automation, 1);
                    composer.updateRememberedValue(next4);
                }
                CommonComposables.button(string2, (UiAction) next4, null, ButtonStyle.Outline, 36.0f, null, z3, composer, 27648, 36);
                composer.end(true);
                composer.end(false);
            } else if (mutableRunsList.isEmpty() && (automationRuns == null || automationRuns.loading)) {
                composer.startReplaceGroup(-453809452);
                AgentComposables.LiveBadge(StringResources.getString(R.string.au_runs, composer), Padding.padding(modifierRoot, 4.0f, 12.0f), composer, 48, 0);
                composer.end(false);
            } else if (mutableRunsList.isEmpty()) {
                composer.startReplaceGroup(-1183083459);
                String noneLabel = StringResources.getString(R.string.au_runs_none, composer);
                TextStyle2 headlineMedium = Typography.headlineMedium;
                long surfaceBlueGray = ColorPalette.surfaceBlueGray;
                TextComposables.text(noneLabel, Padding.padding(modifierRoot, 4.0f, 12.0f), headlineMedium, surfaceBlueGray, 0, 0, composer, 48, 48);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1182953414);
                composer.end(false);
            }
            composer.startReplaceGroup(-453797531);
            Iterator it2 = mutableRunsList.iterator();
            int i6 = 0;
            while (it2.hasNext()) {
                int nextIndex = i6 + 1;
                RunRecord runRecord = (RunRecord) it2.next();
                List sessionIds = runRecord.sessionIds;
                String runId = runRecord.id;
                String str4 = (String) CollectionUtils.firstOrNull(sessionIds);
                boolean z4 = runRecord.steps.size() > 1;
                // Only runs with more than one step can expand. A run is open if the user expanded
                // it, or if it is the first run and the user has not collapsed it, so the first
                // run opens by default.
                boolean z5 = z4 && (((Set) mutableState.getValue()).contains(runId) || i6 == 0 && !((Set) mutableState2.getValue()).contains(runId));
                BudgetUsage budgetUsage = runRecord.budgetUsed;
                String strRunTitle = UiHelpers.runTitle(repository, runRecord);
                String strRunSubtitle = UiHelpers.runSubtitle(context, repository, automation);
                boolean zIsExpandable = UiHelpers.isExpandable(automation);
                UiAction onClick;
                // A multi-step run toggles its expansion. A single-step run opens its first
                // session, and a run with no sessions is not clickable.
                if (z4) {
                    composer.startReplaceGroup(-1182529923);
                    boolean zChanged5 = composer.changed(z5) | composer.changed(mutableState2) | composer.changed(runRecord) | composer.changed(mutableState);
                    Object next5 = composer.rememberedValue();
                    if (zChanged5 || next5 == emptyMarker) {
                        next5 = new ToggleRunExpansion(z5, runRecord, mutableState2, mutableState);
                        composer.updateRememberedValue(next5);
                    }
                    onClick = (UiAction) next5;
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1182355641);
                    if (str4 == null) {
                        composer.startReplaceGroup(-1182355642);
                        composer.end(false);
                        onClick = null;
                    } else {
                        composer.startReplaceGroup(-1182355641);
                        // Each masked comparison with a mask over 3 bits is true only when the
                        // composer flagged that parameter as changed.
                        boolean zChanged6 = repositoryFlags == 4 | composer.changed(str4) | (iChanged & 3670016) == 1048576 | composer.changed(action) | composer.changedInstance(resources);
                        Object next6 = composer.rememberedValue();
                        if (zChanged6 || next6 == emptyMarker) {
                            next6 = new OpenSessionAction(repository, str4, onRunTabRename, action, resources, 8);
                            composer.updateRememberedValue(next6);
                        }
                        onClick = (UiAction) next6;
                        composer.end(false);
                    }
                    composer.end(false);
                }
                String stepsToggle;
                if (z4) {
                    stepsToggle = StringResources.stringInGroup(composer, -453771632, R.string.wf_steps_toggle, composer, false);
                } else {
                    composer.startReplaceGroup(-1181974187);
                    composer.end(false);
                    stepsToggle = null;
                }
                String str5 = runRecord.firedDetail;
                ComposableBlock details;
                if (z5) {
                    composer.startReplaceGroup(-453763178);
                    RunStepsContent stepsContent = new RunStepsContent(repository, runRecord, automation, lca, j, onRunTabRename, budgetUsage);
                    details = FocusTraversalUtils.composableLambda(144232613, stepsContent, composer);
                    composer.end(false);
                } else if (budgetUsage != null) {
                    composer.startReplaceGroup(-453752506);
                    details = FocusTraversalUtils.composableLambda(144232613, new BudgetContent(29, budgetUsage, automation), composer);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1181336331);
                    composer.end(false);
                    details = null;
                }
                UiAction onRetry;
                // When z is true no run gets a retry action.
                if (z) {
                    composer.startReplaceGroup(-1181168683);
                    composer.end(false);
                    onRetry = null;
                } else {
                    composer.startReplaceGroup(-1181157522);
                    boolean zChanged7 = composer.changed(mapperRememberRetryState) | composer.changed(runRecord);
                    Object next7 = composer.rememberedValue();
                    if (zChanged7 || next7 == emptyMarker) {
                        next7 = new RetryRunAction(mapperRememberRetryState, runRecord, 1);
                        composer.updateRememberedValue(next7);
                    }
                    onRetry = (UiAction) next7;
                    composer.end(false);
                }
                // true when the prompt is in permission mode and no step runs a shell
                boolean zIsPermissionMode;
                if (promptAction != null) {
                    RegexPattern rulePattern = PermissionRules.RULE_PATTERN;
                    if (PermissionRules.isPermissionMode(promptAction.mode)) {
                        List resolvedSteps = ApprovalSteps.INSTANCE.resolveActions(automation);
                        zIsPermissionMode = true;
                        if (!resolvedSteps.isEmpty()) {
                            Iterator it3 = resolvedSteps.iterator();
                            while (it3.hasNext()) {
                                if (((Step) it3.next()).action instanceof Shell) {
                                    zIsPermissionMode = false;
                                    break;
                                }
                            }
                        }
                    } else {
                        zIsPermissionMode = false;
                    }
                } else {
                    zIsPermissionMode = false;
                }
                List options;
                if (promptAction != null) {
                    options = promptAction.options;
                } else {
                    options = null;
                }
                if (options == null) {
                    options = emptyItems;
                }
                Set set = CollectionUtils.toSet(options);
                Modifier modifierPadXY = Padding.padding(modifierRoot, 4.0f, 0.0f, 2);
                boolean zChanged8 = composer.changedInstance(scope) | composer.changedInstance(authService) | composer.changed(runRecord) | composer.changed(action);
                Object next8 = composer.rememberedValue();
                if (zChanged8 || next8 == emptyMarker) {
                    next8 = new OpenRunAction(scope, authService, runRecord, action, 5);
                    composer.updateRememberedValue(next8);
                }
                UiAction onOpen = (UiAction) next8;
                boolean zChanged9 = (iChanged & 29360128) == 8388608
                        | (composer.changed(promptAction) | (iChanged & 458752) == 131072 | automationFlags == 32 | repositoryFlags == 4 | composer.changedInstance(scope) | composer.changedInstance(authService)) | composer.changed(action)
                        | composer.changedInstance(resources) | composer.changed(secondaryAction);
                Object next9 = composer.rememberedValue();
                if (zChanged9 || next9 == emptyMarker) {
                    next9 = new ApprovalHandler(promptAction, z, automation, repository, secondaryAction, resources, scope, authService, onOpenSession, action, 2);
                    composer.updateRememberedValue(next9);
                }
                ComposeSessionUi.RunCard(runRecord, lca, j, zone, strRunTitle, strRunSubtitle, onClick, onOpen, (Mapper2) next9, zIsPermissionMode, modifierPadXY, onRetry, set, stepsToggle, str5, details, zIsExpandable, composer, lcaFlags | ((iChanged >> 6) & 896));
                // Dividers go only between cards, never after the last one.
                if (i6 < mutableRunsList.size() - 1) {
                    composer.startReplaceGroup(-453675959);
                    CommonComposables.divider(6, 2, 0L, composer, Padding.fillWeight(modifierRoot, 1.0f));
                } else {
                    composer.startReplaceGroup(-1179021126);
                }
                composer.end(false);
                i6 = nextIndex;
            }
            composer.end(false);
            // The load-more button appears only while the summary reports more runs.
            if (automationRuns != null && automationRuns.hasMore) {
                ComposeUtils.drawFormatted(10.0f, -1178971557, composer, composer, modifierRoot);
                String string4 = StringResources.getString(R.string.au_load_more, composer);
                boolean zChanged11 = composer.changedInstance(scope) | composer.changedInstance(authService) | automationFlags == 32;
                Object next11 = composer.rememberedValue();
                if (zChanged11 || next11 == emptyMarker) {
                    next11 = new LoadAction(scope, authService, automation, 0);
                    composer.updateRememberedValue(next11);
                }
                CommonComposables.button(string4, (UiAction) next11, null, ButtonStyle.Ghost, 40.0f, null, z3, composer, 27648, 36);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1178757254);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RunsSectionContent(repository, automation, lca, sca, j, z, onRunTabRename, onOpenSession, i);
        }
    }
}
